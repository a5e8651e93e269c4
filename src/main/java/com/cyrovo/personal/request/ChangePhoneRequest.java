package com.cyrovo.personal.request;

/**
 * The new phone number and the SMS code sent to it.
 */
public class ChangePhoneRequest {
    private String phone;
    private String code;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
