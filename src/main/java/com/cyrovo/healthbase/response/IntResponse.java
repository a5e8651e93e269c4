/*
 * Response bean that carries a single int result, read and written through getData and setData.
 */
package com.cyrovo.healthbase.response;

import com.cyrovo.common.bean.BaseBean;

public class IntResponse extends BaseBean{
    int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
