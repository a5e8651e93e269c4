/*
 * Response body carrying one question record, typed as PatientQuestionListResponse.Data so that
 * single and list responses share their fields.
 */
package com.cyrovo.workshop.bean.response;

import com.cyrovo.common.bean.BaseBean;

public class QuestionDetailResponse extends BaseBean {

    private PatientQuestionListResponse.Data data;

    public PatientQuestionListResponse.Data getData() {
        return data;
    }

    public void setData(PatientQuestionListResponse.Data data) {
        this.data = data;
    }
}
