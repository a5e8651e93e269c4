/*
 * Response bean extending BaseBean whose data field holds a RegisterBean, null until set.
 */
package com.cyrovo.doctor.bean.response;

import com.cyrovo.common.bean.BaseBean;

public class RegisterResponse extends BaseBean {

    private RegisterBean data;

    public RegisterBean getData() {
        return data;
    }

    public void setData(RegisterBean data) {
        this.data = data;
    }
}
