// Stand-in for the NIM SDK's user info.
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo {
    String getAccount();

    String getName();
}
