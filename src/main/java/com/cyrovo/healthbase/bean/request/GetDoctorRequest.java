/*
 * Collects a user id and four boolean flags, and renders all of them except hasFeedsData as a
 * query-style string.
 */
package com.cyrovo.healthbase.bean.request;

public class GetDoctorRequest {
    private long userId;
    private boolean hasConfirmInfo;
    private boolean hasPropertyInfo;
    private boolean hasAttachmentInfo;
    private boolean hasFeedsData;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isHasFeedsData() {
        return hasFeedsData;
    }

    public void setHasFeedsData(boolean hasFeedsData) {
        this.hasFeedsData = hasFeedsData;
    }

    /**
     * An int overload that widens into the same long field; a caller passing an int argument
     * resolves to this one.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isHasConfirmInfo() {
        return hasConfirmInfo;
    }

    public void setHasConfirmInfo(boolean hasConfirmInfo) {
        this.hasConfirmInfo = hasConfirmInfo;
    }

    public boolean isHasPropertyInfo() {
        return hasPropertyInfo;
    }

    public void setHasPropertyInfo(boolean hasPropertyInfo) {
        this.hasPropertyInfo = hasPropertyInfo;
    }

    public boolean isHasAttachmentInfo() {
        return hasAttachmentInfo;
    }

    public void setHasAttachmentInfo(boolean hasAttachmentInfo) {
        this.hasAttachmentInfo = hasAttachmentInfo;
    }

    public String getParams() {
        // Joins key=value pairs with &. A userId of 0 drops the userId pair, so userId 5 with
        // every flag false gives
        // userId=5&hasConfirmInfo=false&hasPropertyInfo=false&hasAttachmentInfo=false.
        String str = userId == 0 ?
                "hasConfirmInfo=" + hasConfirmInfo +
                        "&hasPropertyInfo=" + hasPropertyInfo +
                        "&hasAttachmentInfo=" + hasAttachmentInfo
                : "userId=" + userId +
                "&hasConfirmInfo=" + hasConfirmInfo +
                "&hasPropertyInfo=" + hasPropertyInfo +
                        "&hasAttachmentInfo=" + hasAttachmentInfo;
        return str;
    }
}
