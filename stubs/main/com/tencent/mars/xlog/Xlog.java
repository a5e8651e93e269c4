// Stand-in for Tencent Mars xlog's native appender: a plain Java file appender. Lines go to
// logDir/prefix_yyyyMMdd.xlog as plain UTF-8 text (level, mode, cache dir and public key are not
// used: nothing is buffered in a cache file or encrypted); with the console open they also go to
// android.util.Log. After appenderClose lines are dropped until the next appenderOpen.
package com.tencent.mars.xlog;

import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog implements THXLog.LogImp {
    private static boolean consoleLogOpen;
    private static String logDir;
    private static String prefix;
    private static Writer writer;
    private static String writerDay;

    public static synchronized void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    public static synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir, String prefix, String pubKey) {
        closeWriter();
        Xlog.logDir = logDir;
        Xlog.prefix = prefix;
    }

    @Override
    public void write(String line) {
        synchronized (Xlog.class) {
            if (consoleLogOpen) {
                Log.i("Xlog", line);
            }
            if (logDir == null) {
                return;
            }
            String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
            try {
                if (writer == null || !day.equals(writerDay)) {
                    closeWriter();
                    File dir = new File(logDir);
                    dir.mkdirs();
                    writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(
                            new File(dir, prefix + "_" + day + ".xlog"), true), StandardCharsets.UTF_8));
                    writerDay = day;
                }
                writer.write(line);
                writer.write('\n');
            } catch (IOException e) {
                Log.e("Xlog", "write failed", e);
            }
        }
    }

    @Override
    public void appenderFlush(boolean isSync) {
        synchronized (Xlog.class) {
            try {
                if (writer != null) {
                    writer.flush();
                }
            } catch (IOException e) {
                Log.e("Xlog", "flush failed", e);
            }
        }
    }

    @Override
    public void appenderClose() {
        synchronized (Xlog.class) {
            closeWriter();
            logDir = null;
        }
    }

    private static void closeWriter() {
        try {
            if (writer != null) {
                writer.close();
            }
        } catch (IOException e) {
            Log.e("Xlog", "close failed", e);
        }
        writer = null;
    }
}
