/*
 * Response wrapping a single answer, of the same Data type as the items in
 * DoctorAnswerListResponse.
 */
package com.cyrovo.workshop.bean.response;

import com.cyrovo.common.bean.BaseBean;

public class AnswerDetailResponse extends BaseBean {

    private DoctorAnswerListResponse.Data data;

    public DoctorAnswerListResponse.Data getData() {
        return data;
    }

    public void setData(DoctorAnswerListResponse.Data data) {
        this.data = data;
    }
}
