package com.tencent.mars.xlog;

import com.alibaba.fastjson.JSON;
import com.component.ExceptionListener;
import com.utils.LogModelFactory;

/**
 * The app's log over xlog. n, w and h write one JSON LogModel line of priority N, W or H through
 * the log implementation that XLogUtils sets; an H line also goes to the exception listener, which
 * schedules a flush and an upload. Before setLogImp nothing is written.
 */
public class THXLog {

    /**
     * What XLogUtils hands over: Xlog, the appender it opened.
     */
    public interface LogImp {
        void write(String line);

        void appenderFlush(boolean isSync);

        void appenderClose();
    }

    private static LogImp logImp;
    private static ExceptionListener exceptionListener;
    private static String uid;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void setExceptionListener(ExceptionListener listener) {
        exceptionListener = listener;
    }

    public static void setUID(String id) {
        uid = id;
    }

    public static String getUID() {
        return uid;
    }

    /**
     * Normal: a business log line.
     */
    public static void n(String msg) {
        if (logImp != null) {
            logImp.write(JSON.toJSONString(LogModelFactory.composeBusinessModel(msg)));
        }
    }

    /**
     * Warning.
     */
    public static void w(String msg) {
        if (logImp != null) {
            logImp.write(JSON.toJSONString(LogModelFactory.newLogModel("B", "W", null, msg)));
        }
    }

    /**
     * High: written, then reported to the exception listener.
     */
    public static void h(String msg) {
        if (logImp != null) {
            logImp.write(JSON.toJSONString(LogModelFactory.newLogModel("B", "H", null, msg)));
            if (exceptionListener != null) {
                exceptionListener.onExceptionLog("B", "H", msg);
            }
        }
    }

    public static void appenderFlush(boolean isSync) {
        if (logImp != null) {
            logImp.appenderFlush(isSync);
        }
    }

    public static void appenderClose() {
        if (logImp != null) {
            logImp.appenderClose();
        }
    }
}
