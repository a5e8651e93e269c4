/*
 * One post in the doctor feed: author level, name and avatar, text, attachment ids, update time,
 * like and share counts, and whether the current user liked it. Equality and hashing use the id
 * alone.
 */
package com.cyrovo.dynamic.entity;

import java.util.List;

/**
 * Title: 医生动态
 */
public class Dynamic {

    private long id;
    private String doctorLevelLabel;
    public String name;
    public String avatarIcon;
    public String content;
    /**
     * 图片id
     */
    public List<String> attachmentList;
    public String updateTime;
    public int likeTimes;
    public int shareTimes;
    public boolean isLike;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDoctorLevelLabel() {
        return doctorLevelLabel;
    }

    public void setDoctorLevelLabel(String doctorLevelLabel) {
        this.doctorLevelLabel = doctorLevelLabel;
    }

    public int getLikeTimes() {
        return likeTimes;
    }

    public void setLikeTimes(int likeTimes) {
        this.likeTimes = likeTimes;
    }

    public int getShareTimes() {
        return shareTimes;
    }

    public void setShareTimes(int shareTimes) {
        this.shareTimes = shareTimes;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    /**
     * The same post is the same id, so a post reloaded from the server still matches its row.
     */
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        return this == o || o instanceof Dynamic && ((Dynamic) o).id == id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits so equal ids hash alike; e.g. id 2^32 + 5 gives (2^32 +
        // 5) ^ 1 = 2^32 + 4, which the int cast cuts to 4.
        return (int) (id ^ (id >>> 32));
    }
}
