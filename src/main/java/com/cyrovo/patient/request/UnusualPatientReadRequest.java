/*
 * Carries a user id and a numeric type, both longs defaulting to zero; no values are checked when
 * set.
 */
package com.cyrovo.patient.request;

public class UnusualPatientReadRequest {

    private long userId;
    private long type;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }
}
