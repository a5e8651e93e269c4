/*
 * Uploads the app's log files to an OSS bucket, either when the stored last-upload date differs
 * from today or at once when an urgent-upload local broadcast arrives. putFile queues a task that
 * picks files from the log directory, copies them into an update subfolder, zips that folder and
 * uploads the zip, blocking until the OSS callback runs. On success it records today's date in
 * SharedStorage and deletes the zip, the copies and the originals. On failure it deletes only the
 * zip and copies, so the originals are offered again next time. A volatile lock flag plus
 * start/end broadcasts mark an upload in progress.
 */
package com.zallario;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bugtags.library.Bugtags;
import com.tencent.mars.xlog.XLogUtils;
import com.cyrovo.core.FileUtils;
import com.cyrovo.core.PhoneInfo;
import com.cyrovo.core.SharedStorage;
import com.cyrovo.core.THLog;
import com.utils.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class PutMonitor {
    /**
     * OSS endpoint, overridable through the cyrovo.ossEndpoint system property.
     */
    private static final String endpoint = System.getProperty("cyrovo.ossEndpoint", "http://oss-cn-beijing.aliyuncs.com");
    /**
     * SharedStorage key holding the yyyyMMdd date of the last successful upload, or of first
     * construction.
     */
    private static final String LAST_TIME_UPDATE_MONITOR = "LAST_TIME_UPDATE_MONITOR";

    private static final String accessKey = "YOUR_ACCESS_KEY_ID";
    private static final String secretKey = "YOUR_ACCESS_KEY_SECRET";

    private static final String bucketName = "thjk-app-log";
    /**
     * Source log directory: the app cache dir plus the XLogUtils log subdirectory, ending in a
     * slash so bare file names can be appended directly.
     */
    private static String oriLogPath;
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile PutMonitor INSTANCE = null;
    /**
     * Appended to the uploaded object name; it is empty until setAppEnv is called.
     */
    private static String appEnv = "";
    private OSS oss;
    /**
     * The Context is held softly, so the singleton does not keep it strongly reachable.
     */
    private SoftReference<Context> mContext;
    /**
     * Absolute paths of the originals copied in the current run; they are deleted only after a
     * successful upload.
     */
    private List<String> oriUpdateFileList = new ArrayList<>();
    private ThreadPoolExecutor executor;
    /**
     * True while an upload is running. upFileTask sets it, and every path that set it clears it
     * again.
     */
    private volatile boolean lock = false;
    /**
     * Folder holding this run's copies; the success and failure callbacks both delete it.
     */
    private String updateFileDirPath = "";
    private OnLineMonitorReceiver onLineMonitorReceiver;

    public static String getAppEnv() {
        return appEnv;
    }

    public static void setAppEnv(String appEnv) {
        PutMonitor.appEnv = appEnv;
    }

    private PutMonitor(Context contexts) {
        mContext = new SoftReference<>(contexts);
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKey, secretKey);
        ClientConfiguration conf = new ClientConfiguration();
        // 15 s connect and socket timeouts, at most 5 concurrent requests and 2 retries per
        // request.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(1000 * 15);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        oss = new OSSClient(mContext.get().getApplicationContext(),
                endpoint, credentialProvider, conf);
        oriLogPath = FileUtils.getAppCacheDir(mContext.get()) + XLogUtils.getLogDirSubFix() + "/";
        THLog.d("rl_log_ori log path..." + oriLogPath);
        // Seeds the last-upload date with today on first run, so a fresh install makes no
        // non-urgent upload until the date changes.
        if (TextUtils.isEmpty(SharedStorage.getInstance().getValue().getString(LAST_TIME_UPDATE_MONITOR, ""))) {
            SharedStorage.getInstance().putString(LAST_TIME_UPDATE_MONITOR, getDateString(new Date().getTime())).commit();
        }

        unReceiver(mContext.get());
        initReceiver(mContext.get());

        // Core size 1 with an unbounded queue: extra threads are created only when the queue
        // rejects a task, which never happens here, so tasks run one at a time in submission
        // order.
        executor = new ThreadPoolExecutor(1, 10, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue());
    }

    /**
     * The context is used only by the first call; later calls ignore their argument.
     */
    public static PutMonitor getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (PutMonitor.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PutMonitor(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Registers through LocalBroadcastManager, so only in-process broadcasts of the urgency action
     * reach the receiver.
     */
    private void initReceiver(Context context) {
        onLineMonitorReceiver = new OnLineMonitorReceiver();
        IntentFilter refreshFilter = new IntentFilter();
        refreshFilter.addAction("com.cyrovo.doctor.INTENT_URGENCY_LOG_UPLOAD_ACTION");
        LocalBroadcastManager.getInstance(context).registerReceiver(onLineMonitorReceiver, refreshFilter);
    }

    /**
     * Any exception from unregistering is swallowed.
     */
    private void unReceiver(Context context) {
        try {
            if (onLineMonitorReceiver != null)
                LocalBroadcastManager.getInstance(context).unregisterReceiver(onLineMonitorReceiver);
        } catch (Exception e) {

        }
    }

    /**
     * Tells in-process listeners that an upload started by sending isUpLoading=true; endUpdateFile
     * sends the same action with false.
     */
    private void beginUploadFile() {
        THLog.d("rl_log_beginUploadFile");
        Intent intent = new Intent();
        intent.setAction("com.cyrovo.doctor.INTENT_LOG_UPLOADED_ACTION");
        intent.putExtra("isUpLoading", true);
        LocalBroadcastManager.getInstance(mContext.get()).sendBroadcast(intent);
    }


    /**
     * description 更新Log文件完成 接口
     */
    private void endUpdateFile() {
        THLog.d("rl_log_endUpdateFile");
        Intent intent = new Intent();
        intent.setAction("com.cyrovo.doctor.INTENT_LOG_UPLOADED_ACTION");
        intent.putExtra("isUpLoading", false);
        LocalBroadcastManager.getInstance(mContext.get()).sendBroadcast(intent);
    }

    /**
     * synchronized covers only the task submission; the upload itself runs on the executor thread.
     */
    public synchronized void putFile(boolean isUrgent) {
        executor.execute(() -> {
            upFileTask(isUrgent);
        });
    }

    private void upFileTask(boolean isUrgent) {
        try {
            // Proceeds if the upload is urgent or if the stored date is from an earlier day than
            // today.
            if (isUrgent || !TextUtils.equals(SharedStorage.getInstance().getValue().getString(LAST_TIME_UPDATE_MONITOR, ""),
                    getDateString(new Date().getTime()))) {
                THLog.d("rl_log_uploading log file...." + lock);
                // Stops a second upload from starting while one is marked as running.
                if (!lock) {
                    beginUploadFile();
                    lock = true;

                    // Returns the zip path, or an empty string when no file qualified, none
                    // copied, or zipping failed.
                    String finalUpdateZipFile = removeToDirAndZip(isUrgent);
                    THLog.d("rl_log_uploading log file...." + finalUpdateZipFile);
                    if (!TextUtils.isEmpty(finalUpdateZipFile)) {
                        // The object key is the OSS dir prefix plus a yyyyMMddHHmmssS timestamp,
                        // the device ID and appEnv, joined by underscores.
                        String updateFileName = getMSTime(new Date().getTime()) + "_" + PhoneInfo.getInstance().getDeviceID() + "_" + appEnv + ".zip";
                        PutObjectRequest put = new PutObjectRequest(bucketName, XLogUtils.getOssDir() + updateFileName, finalUpdateZipFile);

                        OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                THLog.d("rl_log_uploading log file....done!!!");

                                // Today is recorded only on success, so a failed upload is retried
                                // on the next putFile.
                                SharedStorage.getInstance().putString(LAST_TIME_UPDATE_MONITOR, getDateString(new Date().getTime())).commit();
                                File file = new File(finalUpdateZipFile);
                                file.delete();
                                File updateFileDir = new File(updateFileDirPath);
                                FileUtils.deleteFile(updateFileDir);
                                // Originals are removed only here, after the upload is confirmed.
                                for (int i = 0; i < oriUpdateFileList.size(); i++) {
                                    File oriFile = new File(oriUpdateFileList.get(i));
                                    oriFile.delete();
                                }
                                lock = false;
                                endUpdateFile();
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                THLog.d("rl_log_uploading log file....Error!!!");
                                // On failure only the zip and the copies are removed; the
                                // originals stay for the next attempt.
                                File updateFileDir = new File(updateFileDirPath);
                                FileUtils.deleteFile(updateFileDir);
                                File file = new File(finalUpdateZipFile);
                                file.delete();
                                lock = false;
                                endUpdateFile();
                            }
                        });

                        // Blocks the executor thread until the upload finishes, keeping uploads
                        // strictly one at a time.
                        task.waitUntilFinished(); // 可以等待直到任务完成
                    } else {
                        // With nothing to upload, the lock is released and the end is announced
                        // without touching the stored date.
                        lock = false;
                        endUpdateFile();
                    }
                }
            }
        } catch (Throwable e) {
            // Any throwable releases the lock and is reported to Bugtags.
            lock = false;
            Bugtags.sendException(e);
        }
    }

    private String removeToDirAndZip(boolean isUrgent) {
        List<String> updateFileList = getUpdateFile(isUrgent);
        String updateFileZipDir = "";
        if (updateFileList.size() != 0) {
            // oriLogPath already ends in a slash, so the path holds a doubled separator, which the
            // file system reads as one.
            updateFileDirPath = oriLogPath + "/" + "update" + "/";
            File fileDir = new File(updateFileDirPath);
            fileDir.mkdirs();

            // Reset so that only this run's originals are deleted after success.
            oriUpdateFileList.clear();
            for (int i = 0; i < updateFileList.size(); i++) {
                // Only files that copied successfully are recorded, so a file whose copy failed is
                // never deleted afterwards.
                if (FileUtils.copyFile(oriLogPath + updateFileList.get(i), updateFileDirPath + updateFileList.get(i))) {
                    oriUpdateFileList.add(oriLogPath + updateFileList.get(i));
                }
            }
            if (oriUpdateFileList.size() != 0) {
                // The zip is written beside the logs in oriLogPath and named by millisecond
                // timestamp and device ID.
                updateFileZipDir = oriLogPath + getMSTime(new Date().getTime()) + "_" + PhoneInfo.getInstance().getDeviceID() + ".zip";

                try {
                    ZipUtils.zip(updateFileDirPath, updateFileZipDir);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failed zip yields an empty path, which upFileTask treats as nothing to
                    // upload.
                    updateFileZipDir = "";
                }
            }
        }
        return updateFileZipDir;
    }

    /**
     * Returns bare names from oriLogPath. Urgent mode takes every entry. Otherwise it takes only
     * names with exactly three underscore-separated parts whose third part does not begin with
     * today's yyyyMMdd, so x_y_<today>... is skipped while x_y_<earlier day>... is taken.
     */
    private List<String> getUpdateFile(boolean isUrgent) {
        File fileDoc = new File(oriLogPath);
        File[] allFileList = fileDoc.listFiles();
        List<String> updateFileList;
        // listFiles returns null for a missing or unreadable directory; that case and an empty
        // listing both give an empty list.
        if (allFileList == null || allFileList.length == 0) {
            updateFileList = new ArrayList<>();
        } else {
            String todayDate = getDateString(new Date().getTime());
            updateFileList = new ArrayList<>();
            for (int i = 0; i < allFileList.length; i++) {
                if (allFileList[i].exists()) {
                    String fileName = allFileList[i].getName();

                    if (!isUrgent) {
                        String[] fileNameArray = fileName.split("_");
                        if (fileNameArray.length == 3 && !todayDate.equals(fileNameArray[2].substring(0, 8))) {
                            updateFileList.add(fileName);
                        }
                    } else {
                        updateFileList.add(fileName);
                    }

                }
            }
        }
        return updateFileList;
    }

    /**
     * Calendar day as yyyyMMdd, compared against the stored last-upload date.
     */
    public static String getDateString(long milliseconds) {
        return getDateTimeString(milliseconds, "yyyyMMdd");
    }

    /**
     * Timestamp down to milliseconds; S is not zero-padded, so the length can vary.
     */
    public static String getMSTime(long milliseconds) {
        return getDateTimeString(milliseconds, "yyyyMMddHHmmssS");
    }

    /**
     * Builds a new SimpleDateFormat per call, using the default locale and time zone.
     */
    public static String getDateTimeString(long milliseconds, String format) {
        Date date = new Date(milliseconds);
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        return formatter.format(date);
    }

    /**
     * Starts an urgent upload when the urgency action arrives and ignores any other action.
     */
    public class OnLineMonitorReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if ("com.cyrovo.doctor.INTENT_URGENCY_LOG_UPLOAD_ACTION".equals(action)) {
                putFile(true);
            }
        }
    }
}
