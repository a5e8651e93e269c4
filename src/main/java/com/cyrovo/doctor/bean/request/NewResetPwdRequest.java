/*
 * Carries the phone, the received code and the new password for a password reset. All three are
 * Strings that start as null, and nothing here checks them.
 */
package com.cyrovo.doctor.bean.request;

public class NewResetPwdRequest {

    private String phone;
    private String code;
    private String newpwd;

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

    public String getNewpwd() {
        return newpwd;
    }

    public void setNewpwd(String newpwd) {
        this.newpwd = newpwd;
    }
}
