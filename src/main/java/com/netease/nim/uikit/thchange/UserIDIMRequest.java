/*
 * Request body that carries only a user id; an id that was never set is 0.
 */
package com.netease.nim.uikit.thchange;

public class UserIDIMRequest {

    private long userId;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
