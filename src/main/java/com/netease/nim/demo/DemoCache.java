/*
 * Process-wide static holder for the IM login account; clear resets it to null.
 */
package com.netease.nim.demo;

/**
 * 云信登录账号缓存, 注销时清除
 */
public class DemoCache {
    private static String account;

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static void clear() {
        account = null;
    }
}
