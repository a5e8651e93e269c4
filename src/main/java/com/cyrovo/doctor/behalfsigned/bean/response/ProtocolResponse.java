/*
 * Holds one string payload on top of BaseBean, exposed as data, which stays null until setData
 * runs.
 */
package com.cyrovo.doctor.behalfsigned.bean.response;

import com.cyrovo.common.bean.BaseBean;

/**
 * 服务包协议内容
 */
public class ProtocolResponse extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
