/*
 * Response to the doctor's switch setting; its boolean data result stays false unless set.
 */
package com.cyrovo.consult.entity.response;

import com.cyrovo.common.bean.BaseBean;

/**
 * 医生开关的设置
 */
public class SwitchServiceRes extends BaseBean {
    public boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
