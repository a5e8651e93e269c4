/*
 * Pairs a user id with a group id string; both are plain fields, set and read back unchanged with
 * no checks.
 */
package com.cyrovo.patient.request;

/**
 * groupIds 以逗号分隔
 */
public class SaveUserGroupRequest {

    private long userId;
    private String groupIds;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(String groupIds) {
        this.groupIds = groupIds;
    }
}
