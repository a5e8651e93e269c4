package com.cyrovo.healthbase.uncaughtException;

import android.content.Context;

import com.cyrovo.core.DiskStorage;
import com.cyrovo.core.THLog;

/**
 * Logs an uncaught exception and has the app started again on its splash screen (through
 * AssistantService's job, or else an alarm), then hands the exception on to the handler that was
 * there before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler mThis;
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;

    public static synchronized CrashHandler getInstance() {
        if (mThis == null) {
            mThis = new CrashHandler();
        }
        return mThis;
    }

    public void init(Context context) {
        mContext = context;
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        THLog.e(ex);
        if (!DiskStorage.startJobScheduler(mContext, ex)) {
            DiskStorage.startAlarmManager(mContext, ex);
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
