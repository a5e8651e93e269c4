/*
 * Logs elapsed milliseconds since the last startTimer call, using one static start time shared by
 * all callers.
 */
package com.cyrovo.common.utils;

import com.cyrovo.core.THLog;

public class TestUtils {
    /**
     * If startTimer has not run, the logged value is the full current time in milliseconds.
     */
    static long mStartTime = 0;
    public static void startTimer(){
        mStartTime = System.currentTimeMillis();
        THLog.d("T Begin");
    }

    public static void logger(){
        THLog.d("T:"+(System.currentTimeMillis() - mStartTime));
    }

    public static void logger(String mark){
        THLog.d("T "+ mark + ":"+(System.currentTimeMillis() - mStartTime));
    }


}
