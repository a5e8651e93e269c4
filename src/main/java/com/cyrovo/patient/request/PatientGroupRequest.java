/*
 * Carries a single user id, zero by default and read back through getUserId.
 */
package com.cyrovo.patient.request;

public class PatientGroupRequest {

    private long userId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
