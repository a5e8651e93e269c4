/*
 * Carries only a patient id for deleting a message item; it stays 0 until set.
 */
package com.cyrovo.doctor.bean.request;

public class DeleteItemMsgRequest {

    private long patientId;

    public long getPatientId() {
        return patientId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }
}
