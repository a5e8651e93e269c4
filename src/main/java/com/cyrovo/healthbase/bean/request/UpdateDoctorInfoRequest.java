package com.cyrovo.healthbase.bean.request;

/**
 * 修改医生头像
 */
public class UpdateDoctorInfoRequest {

    private long userId;
    private String avatarIcon;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAvatarIcon() {
        return avatarIcon;
    }

    public void setAvatarIcon(String avatarIcon) {
        this.avatarIcon = avatarIcon;
    }
}
