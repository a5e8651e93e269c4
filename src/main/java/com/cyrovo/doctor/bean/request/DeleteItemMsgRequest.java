package com.cyrovo.doctor.bean.request;

public class DeleteItemMsgRequest {

    private String patientId;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
