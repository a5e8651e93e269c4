/*
 * Carries the team id that TeamMemberActivity sends when it loads a team's members.
 */
package com.cyrovo.doctor.bean.request;

public class GetfdgroupmemberinfoRequest {

    private long fdGroupId;

    public long getFdGroupId() {
        return fdGroupId;
    }

    public void setFdGroupId(long fdGroupId) {
        this.fdGroupId = fdGroupId;
    }
}
