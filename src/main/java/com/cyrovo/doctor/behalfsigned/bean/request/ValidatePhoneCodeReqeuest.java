/*
 * Carries a phone number and a code as two string properties; both read null until their setters
 * run.
 */
package com.cyrovo.doctor.behalfsigned.bean.request;

public class ValidatePhoneCodeReqeuest {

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
