/*
 * Carries the id of one feed entry to delete. The constructor sets the id, and the setter can
 * change it later.
 */
package com.cyrovo.dynamic.entity.request;

/**
 * Title: 删除动态
 */
public class DeleteDynamicRequest {

    private long doctorFeedsId;

    public long getDoctorFeedsId() {
        return doctorFeedsId;
    }

    public void setDoctorFeedsId(long doctorFeedsId) {
        this.doctorFeedsId = doctorFeedsId;
    }

    public DeleteDynamicRequest(long doctorFeedsId) {
        this.doctorFeedsId = doctorFeedsId;
    }
}
