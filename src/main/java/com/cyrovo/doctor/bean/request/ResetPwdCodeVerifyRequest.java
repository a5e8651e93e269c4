/*
 * Holds a phone and a code for checking a reset code, and can write both as a query string.
 */
package com.cyrovo.doctor.bean.request;

public class ResetPwdCodeVerifyRequest {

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

    /**
     * Joins the values as given: phone "1390" with code "42" gives "phone=1390&code=42", and a
     * null field becomes the word null.
     */
    public String getParams() {
        return "phone=" + phone + "&code=" + code;
    }
}
