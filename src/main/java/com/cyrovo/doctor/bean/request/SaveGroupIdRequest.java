/*
 * Holds the team id to save; it is set once in the constructor and has no setter.
 */
package com.cyrovo.doctor.bean.request;

/**
 * 保存切换到的团队
 */
public class SaveGroupIdRequest {

    private long teamId;

    public SaveGroupIdRequest(long teamId) {
        this.teamId = teamId;
    }

    public long getTeamId() {
        return teamId;
    }
}
