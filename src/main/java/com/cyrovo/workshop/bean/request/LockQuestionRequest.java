/*
 * Request body for MedicalConstultationApi.lockQuestion; consultId stays 0 until setConsultId is
 * called.
 */
package com.cyrovo.workshop.bean.request;

public class LockQuestionRequest {
    /**
     * 问题id
     */
    private long consultId;

    public long getConsultId() {
        return consultId;
    }

    public void setConsultId(long consultId) {
        this.consultId = consultId;
    }
}
