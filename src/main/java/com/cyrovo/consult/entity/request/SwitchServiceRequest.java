/*
 * Request body for a doctor's consult-service switch: isEnabled defaults to 0 (not accepting), and
 * 1 means accepting.
 */
package com.cyrovo.consult.entity.request;

/**
 * 医生咨询开关
 */
public class SwitchServiceRequest {

    private int isEnabled=0;//0 不接受服务，1 接受服务

    public int getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(int isEnabled) {
        this.isEnabled = isEnabled;
    }
}
