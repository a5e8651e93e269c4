/*
 * Request body pairing a team group id with a patient id; both are long and stay 0 until set.
 */
package com.cyrovo.doctor.bean.request;

/**
 * 签约详情
 *
 */
public class FamilyDrTeamByPatientResRequest {
    private long fdGroupId;
    private long patientId;

    public long getFdGroupId() {
        return fdGroupId;
    }

    public void setFdGroupId(long fdGroupId) {
        this.fdGroupId = fdGroupId;
    }

    public long getPatientId() {
        return patientId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }
}
