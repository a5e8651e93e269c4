/*
 * Response bean that adds one string payload, Data, to what BaseBean provides, and is
 * serializable.
 */
package com.cyrovo.common.response;

import com.cyrovo.common.bean.BaseBean;

import java.io.Serializable;

public class StringResponse extends BaseBean implements Serializable {
    String Data;

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }
}
