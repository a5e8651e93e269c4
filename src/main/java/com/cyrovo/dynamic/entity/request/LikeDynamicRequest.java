/*
 * Carries a feed entry id and whether that entry should be liked or unliked.
 */
package com.cyrovo.dynamic.entity.request;

/**
 * Title: 给指定动态点赞或取消点赞
 */
public class LikeDynamicRequest {

    private long doctorFeedsId;
    /**
     * Defaults to true, so the one-argument constructor builds a like. Pass false to the
     * two-argument constructor or to setLike to unlike.
     */
    private boolean isLike = true;

    public long getDoctorFeedsId() {
        return doctorFeedsId;
    }

    public LikeDynamicRequest(long doctorFeedsId) {
        this.doctorFeedsId = doctorFeedsId;
    }

    public LikeDynamicRequest(boolean isLike, long doctorFeedsId) {
        this.isLike = isLike;
        this.doctorFeedsId = doctorFeedsId;
    }

    public void setDoctorFeedsId(long doctorFeedsId) {
        this.doctorFeedsId = doctorFeedsId;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }
}
