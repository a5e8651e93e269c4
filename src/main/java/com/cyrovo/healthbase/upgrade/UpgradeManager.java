/*
 * Checks a server for a newer app build and drives its download. startUpgrade fetches the version
 * record, doNewVersionUpdate picks a forced or an optional prompt by comparing version names, and
 * downloadFile and requestDownloadManager hand the APK to the system DownloadManager, asking first
 * when the network is not Wi-Fi. One process-wide instance lives in a static field, and every
 * getInstance call replaces its activity reference, so UI and system-service calls use the
 * activity passed last. The parsed server record in upgradeResponse and the id in mDownloadId are
 * shared between these steps. The id is also saved in SharedStorage so a later check can find a
 * download that is still running.
 */
package com.cyrovo.healthbase.upgrade;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.dialog.AlertConfirmDialog;
import com.cyrovo.common.utils.PermissionUtil;
import com.cyrovo.core.Config;
import com.cyrovo.core.FileUtils;
import com.cyrovo.core.Network;
import com.cyrovo.core.SharedStorage;
import com.cyrovo.core.ToastUtil;
import com.cyrovo.core.Utils;
import com.cyrovo.healthbase.R;
import com.cyrovo.healthbase.activity.AboutAppActivity;
import com.cyrovo.healthbase.api.Upgrade;
import com.cyrovo.healthbase.callback.DialogListener;
import com.cyrovo.healthbase.dialog.BaseNewDialog;
import com.cyrovo.healthbase.dialog.UpGradeProgressDialog;
import com.cyrovo.healthbase.dialog.UsegUpdateDialog;
import com.cyrovo.healthbase.response.UpgradeResponse;
import com.cyrovo.healthbase.utils.DialogUtils;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.callback.HttpCallback;
import com.cyrovo.http.entity.ResponseModel;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;

public class UpgradeManager {
    /**
     * Created on the first getInstance call; getFileDir reads it statically, so getInstance must
     * run before getFileDir.
     */
    private static UpgradeManager manager;
    /**
     * Held weakly so the manager does not keep a closed activity alive; get() returns null once
     * that activity has been collected.
     */
    private WeakReference<BaseActivity> activity;
    /**
     * SharedStorage key: false is stored when the user accepts a forced update, true when they
     * accept an optional one.
     */
    public final static String ISCHOOSE = "is_choose";
    /**
     * SharedStorage key for the DownloadManager id of the last enqueued APK, read back to detect a
     * running download.
     */
    public final static String UPGRADEDOWNID = "upgradedownid";
    /**
     * SharedStorage key for the hash code from the server record, saved when the user accepts an
     * update.
     */
    public final static String HASHCODE = "hashcode";
    /**
     * Latest parsed server record; replaced on each successful response and read by the dialogs
     * and to build the download URL.
     */
    public UpgradeResponse upgradeResponse = new UpgradeResponse();
    private AlertConfirmDialog mDialog;
    private static final String META_CHANNEL = "CHANNEL";
    /**
     * Stays -1 until an id is loaded from storage or returned by enqueue; all the status queries
     * filter on this value.
     */
    long mDownloadId = -1;
    /**
     * SharedStorage key where the target version is saved each time the optional prompt is shown.
     */
    private final static String VERSION_ALERT = "UPGRADE_VERSION_ALERT";
    public static final String APK_NAME = "cyrovoDr.apk";


    /**
     * Asks for permission to write external storage as soon as the singleton is built, because the
     * APK is saved there whenever external media is mounted.
     */
    private UpgradeManager(BaseActivity context){
        activity = new WeakReference<>(context);
        ActivityCompat.requestPermissions(activity.get(),
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PermissionUtil.TAG_CONFIG.get(Manifest.permission.WRITE_EXTERNAL_STORAGE));

    }

    public static UpgradeManager getInstance(BaseActivity context){
        if (manager == null){
            manager = new UpgradeManager(context);
        }
        //  持有对象会改变,之前持有的所有变量都需要重新指定
        manager.activity = new WeakReference<>(context);
        return manager;
    }

    /**
     * Returns the full APK file path, not a directory: under the external storage root when media
     * is mounted, otherwise in the current activity's cache directory.
     */
    public static String getFileDir(){
        String dir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CyroVo/"+APK_NAME;
        } else {
            dir = manager.activity.get().getCacheDir().getAbsolutePath() + "/" + APK_NAME;
        }
        return dir;
    }


    /**
     * Fetches the version record for the app's market channel, or for "default" when useDefault is
     * set, and reacts on the UI thread. alertevertytime decides whether an optional-update check
     * that finds a running download shows a toast.
     */
    public synchronized void startUpgrade(final boolean alertevertytime,boolean useDefault){
        String channel;
        if(useDefault){
            channel="default";
        }else{
            channel = getAppMetaData(activity.get(), META_CHANNEL);
        }

        Upgrade.requestNewlyVersion(channel, new HttpCallback() {
            @Override
            public void response(ResponseModel responseModel) {
                // Clears the cache-control header on the shared client as soon as any response
                // arrives.
                HttpRequest.getJAVAInstance().removeHeader("cache-control");
                if(responseModel.getIoException()!= null){
                    // A 404 for a market channel retries once with the default channel; the retry
                    // passes useDefault true, so it cannot repeat itself.
                    if(responseModel.getCode() == 404 && !useDefault){
                        startUpgrade( true,true);
                    }
                    return;
                }

                String content = responseModel.getContent().toString();

                // An empty body is ignored, and any parse or decode failure is swallowed by the
                // catch below, so a bad response shows nothing.
                if(!TextUtils.isEmpty(content)){
                    try{
                        upgradeResponse = JSON.parseObject(responseModel.getContent().toString(), UpgradeResponse.class);
                        if(upgradeResponse == null){
                            return;
                        }
                        int vercode = getPackageInfo(activity.get()).versionCode;
                        // The note arrives URL-encoded and is decoded as UTF-8 in place before any
                        // dialog shows it.
                        if(!TextUtils.isEmpty(upgradeResponse.getNote())) {
                            String urlStr = URLDecoder.decode(upgradeResponse.getNote(), "UTF-8");
                            upgradeResponse.setNote(urlStr);
                        }

                        // The integer version code decides whether to prompt at all;
                        // doNewVersionUpdate then compares version-name strings to choose forced
                        // or optional.
                        if(upgradeResponse.getVersion()>vercode){
                            activity.get().runOnUiThread(() -> doNewVersionUpdate(alertevertytime));

                        }else{
                            activity.get().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // An up-to-date result is reported only on the about screen,
                                    // so checks started anywhere else stay silent.
                                    if(activity.get() instanceof AboutAppActivity){
                                        notNewVersionShow();
                                    }
                                }
                            });

                        }
                    }catch (Exception e){

                    }
                }

            }
        });
    }

    /**
     * True only when the stored download's status is STATUS_SUCCESSFUL; if no row matches
     * mDownloadId it returns false.
     */
    private boolean isDownloadCompleted(){
        DownloadManager dm = (DownloadManager) activity.get().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(mDownloadId);
        Cursor c = dm.query(query);
        boolean iscompleted = false;
        if (c != null && c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    iscompleted = true;
                    break;
            }
        }
        if(c != null){
            c.close();
        }
        return iscompleted;
    }


    /**
     * True only for STATUS_RUNNING; pending, paused, failed and finished downloads all count as
     * not running, so a new prompt is shown for them.
     */
    private boolean isDownloadRunning(){
        DownloadManager dm = (DownloadManager) activity.get().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(mDownloadId);
        Cursor c = dm.query(query);
        boolean iscompleted = false;
        if (c != null && c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_RUNNING:
                    iscompleted = true;
                    break;
            }
        }
        if(c != null){
            c.close();
        }
        return iscompleted;
    }


    /**
     * Returns the local URI column of the download row as a string, or null when the id matches no
     * row.
     */
    private String getDownloadPath(){
        DownloadManager dm = (DownloadManager) activity.get().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(mDownloadId);
        Cursor c = dm.query(query);
        if (c != null) {
            if (c.moveToFirst()) {
                return c.getString(c.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
            }
            c.close();
        }
        return null;
    }



    /**
     * Forced-update dialog: it cannot be dismissed and offers only the update button, whose
     * download starts with isforcing set to true.
     */
    private void alertUpdateDialog(String title){
        mDialog = AlertConfirmDialog.create(activity.get());

        mDialog.setIsDismiss(false)
                .disableDismiss(1)
                .setTitle("发现新版本")
                .setCloseIsShow(false)
                .setContent(title)
                .setOnPositiveClick("立即更新", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean needdownload = true;
                        if(needdownload){
                            // 强更
                            SharedStorage.getInstance().putBoolean(ISCHOOSE,false).commit();
                            // The hash is committed together with the forced flag before the
                            // download is enqueued.
                            SharedStorage.getInstance().putString(HASHCODE,upgradeResponse.getHashCode()).commit();

                            downloadFile(Config.UPDATE_PREFIX+Config.UPDATE_SERVER+upgradeResponse.getPackageName(), true);

                        }
                    }
                }).excute();
    }

    private void notNewVersionShow(){
        ToastUtil.showToast(R.string.notUpgrade);
    }




    /**
     * Returns null when the package manager cannot find this app's own package.
     */
    private PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        return pi;
    }


    /**
     * Picks the prompt by version name. An installed name below minVersion forces an update, one
     * below targetVersion offers an optional update, and otherwise nothing is shown. With
     * minVersion 2.1 and installed 2.0.5 the comparison gives 1, so the forced path runs.
     */
    private void doNewVersionUpdate(boolean alertevertytime){
        int versionCode = getPackageInfo(activity.get()).versionCode;
        String verName = getPackageInfo(activity.get()).versionName;




        StringBuffer sb = new StringBuffer();
        String tipFormat = activity.get().getResources().getString(R.string.upgradeTint);
        // upgradeTint is a format string filled with the server's version name; the decoded note
        // follows it on a new line.
        String versionTip = String.format(tipFormat,upgradeResponse.getVersionName());

        if(compareVersionName(upgradeResponse.getMinVersion(),verName)>0){

            sb.append(versionTip);
            sb.append("\n");//换行
            sb.append(upgradeResponse.getNote());
            // 检测下载是否进行中
            mDownloadId = SharedStorage.getInstance().getValue().getLong(UPGRADEDOWNID, 0);
            // 存在未完成下载
            if(mDownloadId != 0 && isDownloadRunning() ){

                // A forced download that is still running reopens its progress dialog instead of
                // prompting again.
                UpGradeProgressDialog.show(activity.get(), mDownloadId);
                return;
            }


            alertUpdateDialog(sb.toString());


        }else if(compareVersionName(upgradeResponse.getTargetVersion(),verName)>0){

            // 检测下载是否进行中
            mDownloadId = SharedStorage.getInstance().getValue().getLong(UPGRADEDOWNID, 0);
            // 存在未完成下载
            if(mDownloadId!= 0 && isDownloadRunning()){
                // On the optional path a running download produces only a toast, and only when the
                // caller asked to be alerted every time.
                if(alertevertytime){
                    ToastUtil.showToast(R.string.updateingnow);
                }
                return;
            }

            // Records the target version that was offered, using apply so the write does not block
            // the UI thread.
            SharedStorage.getInstance().putString(VERSION_ALERT,  upgradeResponse.getTargetVersion()).apply();


            sb.append(versionTip);
            sb.append("\n");//换行
            sb.append(upgradeResponse.getNote());

            mDialog = AlertConfirmDialog.create(activity.get());

            // Unlike the forced dialog, this one can be dismissed and adds a later button whose
            // handler does nothing itself.
            mDialog.setIsDismiss(true)
                    .disableDismiss(1)
                    .setCloseIsShow(false)
                    .setTitle("发现新版本")
                    .setContent(sb.toString())
                    .setOnPositiveClick("立即更新", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // ISCHOOSE true marks this as an optional update the user chose to
                            // install.
                            SharedStorage.getInstance().putBoolean(ISCHOOSE, true).commit();
                            SharedStorage.getInstance().putString(HASHCODE,upgradeResponse.getHashCode()).commit();
                            downloadFile(Config.UPDATE_PREFIX + Config.UPDATE_SERVER + upgradeResponse.getPackageName(), false);
                        }
                    })
                    .setOnNegativeClick("稍后再说", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).excute();

        }

    }




    /**
     * Compares dotted numeric version names segment by segment and returns the first non-zero
     * difference, so 1.2.10 against 1.2.9 gives 1. When one name is a prefix of the other, the
     * longer one is greater, so 1.2 against 1.2.0 gives -1. A null name or a non-numeric segment
     * throws, and the catch returns 0, which callers treat as no update.
     */
    private int compareVersionName(String version1,String version2){
        try {
            String[] version1Arr = version1.split("\\.");
            String[] version2Arr = version2.split("\\.");
            int  diff = 0, idx = 0, minLength = Math.min(version1Arr.length, version2Arr.length);
            for (; idx != minLength; ++idx) {
                diff=Integer.valueOf(version1Arr[idx])
                        - Integer.valueOf(version2Arr[idx]);
                if (diff!=0) {
                    return diff;
                }
            }
            return version1Arr.length - version2Arr.length;
        } catch (Exception e) {
            return 0;
        }
    }



    /**
     * Starts the download only when a download-capable network is connected. On Wi-Fi it enqueues
     * at once; on any other network it closes the update dialog and asks for confirmation first,
     * through UsegUpdateDialog for forced updates and DialogUtils for optional ones. With no
     * connection nothing happens.
     */
    public void downloadFile(final String url, final boolean isforcing){

        NetworkInfo networkInfo = Network.isDownloadNetworkConnected(activity.get());
        if (networkInfo!=null && networkInfo.isConnected()){


            if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI){
                requestDownloadManager(url, isforcing);
            }else{
                if(mDialog != null ){
                    mDialog.close();
                }

                if(isforcing){

                    UsegUpdateDialog.create(activity.get(), new UsegUpdateDialog.OnSafetySure() {
                        @Override
                        public void clickSure() {
                            requestDownloadManager(url,isforcing);
                        }
                    }, "", activity.get().getResources().getString(R.string.no_wifi))
                            ;
                }else{
                    DialogUtils.showUpgradeNoWifi(activity.get(), activity.get().toolBarImageView, new DialogListener() {
                        @Override
                        public void onPositiveClick(BaseNewDialog dialog) {
                            requestDownloadManager(url,isforcing);
                        }

                        @Override
                        public void onNegativeClick(BaseNewDialog dialog) {
                            dialog.close();
                        }

                        @Override
                        public void onDismiss(BaseNewDialog dialog) {

                        }
                    });
                }

            }
        }

    }





    /**
     * Enqueues the APK with the system DownloadManager at the getFileDir path, with a notification
     * that stays visible through and after completion.
     */
    private void requestDownloadManager(String url,boolean isforcing){

        DownloadManager.Request req = new DownloadManager.Request(Uri.parse(url));
        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        FileUtils.checkDirectory(getFileDir());
        File file = new File(getFileDir());
        // Any earlier APK at the target path is deleted first, so the new download writes a fresh
        // file at the same path.
        if(file.exists()){
            file.delete();
        }
        req.setDestinationUri(Uri.fromFile(file));

        req.setTitle(activity.get().getResources().getString(R.string.app_name));
        req.setDescription("下载完后请点击打开");
        req.setMimeType("application/vnd.android.package-archive");

        DownloadManager dm = (DownloadManager) activity.get().getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id replaces mDownloadId and is committed to storage at once, so a later
        // doNewVersionUpdate call can see this download as running.
        mDownloadId = dm.enqueue(req);

        SharedStorage.getInstance().putLong(UPGRADEDOWNID,mDownloadId).commit();


        // Only forced updates show a progress dialog; optional downloads continue with just the
        // system notification.
        if(isforcing){
            UpGradeProgressDialog.show(activity.get(), mDownloadId);
        }
    }






    /**
     * Returns null for a null context or an empty key; otherwise it returns the market name from
     * Utils.getMarket, and the key is used only for that check.
     */
    public static String getAppMetaData(Context ctx, String key) {
        if (ctx == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String resultData = null;

        resultData = Utils.getMarket(ctx);
        return resultData;
    }



}
