/*
 * Request body for MedicalConstultationApi.getQuestionDetail, holding only consultId, which
 * defaults to 0.
 */
package com.cyrovo.workshop.bean.request;

public class QuestionDetailRequest {
    private long consultId;

    public long getConsultId() {
        return consultId;
    }

    public void setConsultId(long consultId) {
        this.consultId = consultId;
    }
}
