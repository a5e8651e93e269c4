/*
 * Carries a record id and the phone number to call from for a call-back request; the id is 0 until
 * set.
 */
package com.cyrovo.doctor.bean.request;

/**
 * 电话回拨
 */
public class CallBackRequest {

    private long id;
    private String fromPhone;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFromPhone() {
        return fromPhone;
    }

    public void setFromPhone(String fromPhone) {
        this.fromPhone = fromPhone;
    }
}
