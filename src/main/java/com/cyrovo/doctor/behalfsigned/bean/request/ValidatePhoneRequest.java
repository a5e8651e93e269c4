/*
 * Carries a phone number and a long group id as request properties: phone reads null and fdGroupId
 * reads 0 until set.
 */
package com.cyrovo.doctor.behalfsigned.bean.request;

public class ValidatePhoneRequest {

    private String phone;
    private long fdGroupId;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getFdGroupId() {
        return fdGroupId;
    }

    public void setFdGroupId(long fdGroupId) {
        this.fdGroupId = fdGroupId;
    }
}
