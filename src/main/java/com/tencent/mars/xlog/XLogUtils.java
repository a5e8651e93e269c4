/*
 * Sets up the native xlog appender with cache and log directories under app storage, routes
 * logging through THXLog, and ties flushing to local broadcasts for an upload cycle. After
 * initXLog, each exception report from THXLog's listener can schedule one delayed message on a
 * lazily created background handler thread; when it fires, LogHandler flushes the log and
 * broadcasts an urgent upload request. AcceptOnLineMonitorReceiver tracks upload status and, once
 * an upload reports finished, reopens the appender using the paths saved by initXLog. All state
 * lives in static fields, so initXLog must run before the reopen, close or handler paths that read
 * them.
 */
package com.tencent.mars.xlog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;

import com.component.ExceptionListener;
import com.component.PhoneStatusListener;
import com.cyrovo.core.FileUtils;
import com.cyrovo.core.THLog;
import com.zallario.PutMonitor;

public class XLogUtils {

    private static final String TAG = "XLogUtils";
    private static String CACHE_DIR_SUB_FIX = "/xlog";
    private static String LOG_DIR_SUB_FIX = "/tuhuandr/xlog";
    private static String NAME_PREFIX;
    private static String KEY;
    private static Context mContext;
    private static String FULL_LOG_PATH;
    private static String FULL_CACHE_PATH;
    private static String OSS_DIR = "android/THDoctor/";
    /**
     * Computed once at class load from the default log subdirectory, so a different logDirSubFix
     * passed to initXLog does not change it.
     */
    private static String UPLOAD_DIR = LOG_DIR_SUB_FIX + "/upload";
    private static boolean isUpLoading = false;
    public static ExceptionListener exceptionListener;
    private static Handler handler;
    static AcceptOnLineMonitorReceiver acceptOnLineMonitorReceiver;

    static {
        // Both native libraries load when the class initializes, before any Xlog call from this
        // class.
        System.loadLibrary("stlport_shared");
        System.loadLibrary("marsxlog");
    }

    public static void initXLog(Context context, boolean isDEBUG, String cacheDirSubFix, String logDirSubFix, String nameprefix, String pubkey) {
        // A null context returns at once, leaving every static path and listener as it was.
        if (context == null) {
            return;
        }
        mContext = context;
        CACHE_DIR_SUB_FIX = cacheDirSubFix;
        LOG_DIR_SUB_FIX = logDirSubFix;
        NAME_PREFIX = nameprefix;
        KEY = pubkey;
        String SDCARD = FileUtils.getAppCacheDir(context);
        // For example, an app cache dir "/c" with logDirSubFix "/tuhuandr/xlog" gives
        // "/c/tuhuandr/xlog".
        FULL_LOG_PATH = SDCARD + logDirSubFix;
        THLog.d("rl_log_init log path....."+FULL_LOG_PATH);
        FULL_CACHE_PATH = context.getFilesDir() + cacheDirSubFix;
        // Debug builds enable the console before opening the appender; release builds open it and
        // then turn the console off.
        if (isDEBUG) {
            Xlog.setConsoleLogOpen(true);
            Xlog.appenderOpen(0, 1, FULL_CACHE_PATH, FULL_LOG_PATH, nameprefix, pubkey);
        } else {
            //open the xlog
            Xlog.appenderOpen(0, 1, FULL_CACHE_PATH, FULL_LOG_PATH, nameprefix, pubkey);
            //close the console
            Xlog.setConsoleLogOpen(false);
        }
        // Drops any receiver left by an earlier init so repeated calls don't keep two registered;
        // failures there are ignored.
        unregisterReceiver();
        PutMonitor.getInstance(context);
        acceptOnLineMonitorReceiver = new AcceptOnLineMonitorReceiver();
        IntentFilter intentFilter = new IntentFilter("com.cyrovo.doctor.INTENT_LOG_UPLOADED_ACTION");
        LocalBroadcastManager.getInstance(context).registerReceiver(acceptOnLineMonitorReceiver, intentFilter);
        exceptionListener = new ExceptionListener() {
            @Override public void onExceptionLog(String type, String priority, String msg) {
                // While an upload is reported in progress, exception reports schedule nothing.
                if (!isUpLoading) {
                    // The class lock keeps concurrent first reports from starting more than one
                    // handler thread.
                    synchronized (XLogUtils.class) {
                        if (handler == null) {
                            HandlerThread handlerThread = new HandlerThread("logHandler");
                            handlerThread.start();
                            handler = new LogHandler(handlerThread.getLooper());
                        }
                    }
                    // Coalesces bursts: several exceptions within five seconds yield one flush and
                    // one upload request, 5000 ms after the first.
                    if (!handler.hasMessages(0)) {
                        handler.sendEmptyMessageDelayed(0, 5 * 1000);
                    }
                }
            }
        };

        Xlog xlog = new Xlog();
        THXLog.setExceptionListener(exceptionListener);
        THXLog.setLogImp(xlog);
        PhoneStatusListener.getInstance().startTask();
    }

    /**
     * 刷新并关闭当前日志，再用已保存的路径重新打开
     */
    private static void reopenXlog() {
        THXLog.appenderFlush(true);
        THXLog.appenderClose();
        // Reuses the paths, prefix and key stored by initXLog; the console setting is left
        // untouched.
        Xlog.appenderOpen(0, 1, FULL_CACHE_PATH, FULL_LOG_PATH, NAME_PREFIX, KEY);
    }

    /**
     * 注销日志上传广播接收器
    */
    public static void unregisterReceiver() {
        try {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(acceptOnLineMonitorReceiver);
        } catch (Exception e) {

        }
    }


    /**
     * Stops listening for upload status before the appender is flushed and closed.
     */
    public static void close() {
        unregisterReceiver();
        PhoneStatusListener.getInstance().stopTask();
        appenderClose();
    }

    public static void appenderClose() {
        THLog.d("rl_log_close log ....."+getLogDirSubFix());
        THXLog.appenderFlush(true);
        THXLog.appenderClose();
    }

    public static String getOssDir() {
        return OSS_DIR;
    }

    public static String getCacheDirSubFix() {
        return CACHE_DIR_SUB_FIX;
    }


    public static String getLogDirSubFix() {
        return LOG_DIR_SUB_FIX;
    }

    public static String getUploadDir() {
        return UPLOAD_DIR;
    }

    public static class LogHandler extends Handler {
        public LogHandler() {
            super();
        }

        public LogHandler(Callback callback) {
            super(callback);
        }

        public LogHandler(Looper looper) {
            super(looper);
        }

        public LogHandler(Looper looper, Callback callback) {
            super(looper, callback);
        }

        /**
         * Runs on the logHandler thread; flushing first puts buffered entries on disk before the
         * upload is requested.
         */
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            THXLog.appenderFlush(true);
            Intent intent = new Intent();
            intent.setAction("com.cyrovo.doctor.INTENT_URGENCY_LOG_UPLOAD_ACTION");
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }
    }

    /**
     * 接收日志上传状态广播，上传结束后重新打开日志
     */
    public static class AcceptOnLineMonitorReceiver extends BroadcastReceiver {
        @Override public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.cyrovo.doctor.INTENT_LOG_UPLOADED_ACTION".equals(action)) {
                // A missing extra counts as false, which triggers a reopen.
                isUpLoading = intent.getBooleanExtra("isUpLoading", false);
                if (!isUpLoading) {
                    reopenXlog();
                }
            }
        }
    }



}
