/*
 * Hooks that ShareSDKUtil.showShare drives: first toPlatform with a short target code, then for
 * each result onError, onSuccess or onCancel, followed by onFinish.
 */
package com.cyrovo.sharesdk;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

public interface ShareCallBack {
    void toPlatform(String platform);

    void onError(Platform platform, int i, Throwable throwable);

    void onSuccess(Platform platform, int i, HashMap hashMap);

    void onCancel(Platform platform, int i);

    void onFinish(Platform platform,boolean isSuccess);

    boolean onSelect(Platform platForm);

    void onBindPopup();

    void onDismissPop();
}
