/*
 * Pairs a user id with the introduction text to save for that user; the text is stored as given
 * and is null until set.
 */
package com.cyrovo.doctor.bean.request;

public class UpdateIntroduceRequest {

    private long userId;
    private String introduction;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
