/*
 * Supplies a ShareCallBack whose methods all do nothing except onSelect, which returns true. The
 * class is public and not final, so a caller can extend it and override only the events it needs.
 */
package com.cyrovo.dynamic.dialog;

import cn.sharesdk.framework.Platform;

import com.cyrovo.sharesdk.ShareCallBack;

import java.util.HashMap;

public class DefaultShareCallBack implements ShareCallBack {

    @Override
    public void onFinish(Platform platform, boolean isSuccess) {
    }

    @Override
    public void onSuccess(Platform platform, int currentAct, HashMap hashMap) {
    }

    @Override
    public void onError(Platform platform, int currentAct, Throwable throwable) {
    }

    @Override
    public void onCancel(Platform platform, int currentAct) {
    }

    @Override
    public boolean onSelect(Platform platform) {
        // Answers true for every platform given; no other method here returns a value.
        return true;
    }

    @Override
    public void onDismissPop() {
    }

    @Override
    public void toPlatform(String platform) {

    }

    @Override
    public void onBindPopup() {

    }

}
