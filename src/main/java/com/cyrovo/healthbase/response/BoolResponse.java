/*
 * Response bean that carries a single boolean result in its Data field, read through isData.
 */
package com.cyrovo.healthbase.response;

import com.cyrovo.common.bean.BaseBean;

public class BoolResponse extends BaseBean{
    boolean Data;

    public boolean isData() {
        return Data;
    }

    public void setData(boolean data) {
        Data = data;
    }
}
