/*
 * Carries the id of one feed entry whose share data is requested. The constructor sets the id, and
 * the setter can replace it.
 */
package com.cyrovo.dynamic.entity.request;

/**
 * Title: 获取分享数据
 */
public class GetShareDynamicRequest {

    private long doctorFeedsId;

    public long getDoctorFeedsId() {
        return doctorFeedsId;
    }

    public void setDoctorFeedsId(long doctorFeedsId) {
        this.doctorFeedsId = doctorFeedsId;
    }

    public GetShareDynamicRequest(long doctorFeedsId) {
        this.doctorFeedsId = doctorFeedsId;
    }
}
