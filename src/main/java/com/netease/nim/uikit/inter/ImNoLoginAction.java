/*
 * Single-method callback the host implements to send the user to login.
 */
package com.netease.nim.uikit.inter;

public interface ImNoLoginAction {

    // 跳转到登录
    void jumpToLogin();
}
