/*
 * Carries a reply whose data part is a single int, which stays 0 until setData is called.
 */
package com.cyrovo.doctor.bean.response;

import com.cyrovo.common.bean.BaseBean;

public class UnusualHealthNumResponse extends BaseBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
