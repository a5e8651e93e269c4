/*
 * Holds one patient id for a request; it stays zero until setPatientId sets it.
 */
package com.cyrovo.patient.request;

public class GetUserSignPackageRequest {

    private long patientId;

    public long getPatientId() {
        return patientId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }
}
