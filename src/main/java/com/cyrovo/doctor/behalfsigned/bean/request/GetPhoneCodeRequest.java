package com.cyrovo.doctor.behalfsigned.bean.request;

public class GetPhoneCodeRequest {

    private String phone;
    /**
     * Which code is asked for; MainModel picks the endpoint by it.
     */
    public GET_CODE_TYPE VAILDATE_TYPE;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public enum GET_CODE_TYPE {
        REGISTER, RESET_PWD
    }
}
