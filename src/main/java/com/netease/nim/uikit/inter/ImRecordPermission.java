/*
 * Host-implemented hook that handles audio-record permission for an activity and returns a
 * boolean.
 */
package com.netease.nim.uikit.inter;

import android.app.Activity;

public interface ImRecordPermission {

    // 授权录音
    boolean handleImRecordPermission(Activity activity);
}
