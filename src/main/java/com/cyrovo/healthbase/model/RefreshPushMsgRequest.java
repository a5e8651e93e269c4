/*
 * Holds a device string and a logout flag, both public and set together by the constructor.
 */
package com.cyrovo.healthbase.model;

public class RefreshPushMsgRequest {
    public String device;
    // 退出登录标记位
    public boolean isLogOut = false;

    public RefreshPushMsgRequest(String device, boolean isLogOut) {
        this.device = device;
        this.isLogOut = isLogOut;
    }
}
