/*
 * Mutable request holding one patient id and one package-id string, which
 * PatientViewModel.updateUserSignedInfo passes unchanged to the patient main model as its request
 * content.
 */
package com.cyrovo.patient.request;

public class UpdateUserSignPackagesRequest {

    private long patientId;

    /**
     * Kept as a single String rather than a list, and its format is not checked here.
     */
    private String packageIds;

    public UpdateUserSignPackagesRequest(long patientId, String packageIds) {
        this.patientId = patientId;
        this.packageIds = packageIds;
    }

    public long getPatientId() {
        return patientId;
    }

    public void setPatientId(long patientId) {
        this.patientId = patientId;
    }

    public String getPackageIds() {
        return packageIds;
    }

    public void setPackageIds(String packageIds) {
        this.packageIds = packageIds;
    }
}
