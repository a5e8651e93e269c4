package com.cyrovo.core;

import android.util.Log;

/**
 * App log to logcat under the tag "THLog".
 */
public class THLog {
    private static final String TAG = "THLog";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(Throwable t) {
        Log.d(TAG, String.valueOf(t), t);
    }

    /**
     * Debug line that also names the calling file and line.
     */
    public static void dd(String msg) {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.d(TAG, caller.getFileName() + ":" + caller.getLineNumber() + " " + msg);
    }

    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
