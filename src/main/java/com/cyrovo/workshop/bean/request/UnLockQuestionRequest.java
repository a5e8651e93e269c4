/*
 * Request body for MedicalConstultationApi.unLockQuestion; consultId defaults to 0 until it is
 * set.
 */
package com.cyrovo.workshop.bean.request;

public class UnLockQuestionRequest {
    private long consultId;

    public long getConsultId() {
        return consultId;
    }

    public void setConsultId(long consultId) {
        this.consultId = consultId;
    }
}
