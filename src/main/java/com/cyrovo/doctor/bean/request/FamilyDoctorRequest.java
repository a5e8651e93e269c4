/*
 * Request body carrying a single hospital id.
 */
package com.cyrovo.doctor.bean.request;

public class FamilyDoctorRequest {

    /**
     * hospitalId : 0
     */

    private long hospitalId;

    public FamilyDoctorRequest(long hospitalId) {
        this.hospitalId = hospitalId;
    }

    /**
     * The no-arg constructor leaves hospitalId at 0; the other sets it directly.
     */
    public FamilyDoctorRequest() {
    }

    public long getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(long hospitalId) {
        this.hospitalId = hospitalId;
    }
}
