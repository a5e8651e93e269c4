/*
 * Carries just a doctor id for a confirm-state request; it stays 0 if never set.
 */
package com.cyrovo.doctor.bean.request;

public class ConfirmStateRequest {

    private long doctorId;

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }
}
