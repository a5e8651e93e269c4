/*
 * Holds the id of one feed entry whose detail is requested. There is no constructor, so the id
 * stays 0 until it is set.
 */
package com.cyrovo.dynamic.entity.request;

/**
 * Title: 获取指定动态详情
 */
public class GetDynamicDetailRequest {

    private long doctorFeedsId;

    public long getDoctorFeedsId() {
        return doctorFeedsId;
    }

    public void setDoctorFeedsId(long doctorFeedsId) {
        this.doctorFeedsId = doctorFeedsId;
    }
}
