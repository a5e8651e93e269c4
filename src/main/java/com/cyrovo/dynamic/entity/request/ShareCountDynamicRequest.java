/*
 * Reports that one feed entry was shared, with the entry id and a numeric share type. Both fields
 * stay 0 until their setters are called.
 */
package com.cyrovo.dynamic.entity.request;

/**
 * Title: 动态的平台分享统计
 */
public class ShareCountDynamicRequest {

    private long doctorFeedsId;
    private long sharetype;

    public long getDoctorFeedsId() {
        return doctorFeedsId;
    }

    public void setDoctorFeedsId(long doctorFeedsId) {
        this.doctorFeedsId = doctorFeedsId;
    }

    public long getSharetype() {
        return sharetype;
    }

    public void setSharetype(long sharetype) {
        this.sharetype = sharetype;
    }
}
