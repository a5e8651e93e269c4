/*
 * Holds a phone number and an int type for a code request; the phone is null and the type 0 until
 * set.
 */
package com.cyrovo.doctor.bean.request;

public class GetCodeRequest {

    private String phone;
    private int type;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
