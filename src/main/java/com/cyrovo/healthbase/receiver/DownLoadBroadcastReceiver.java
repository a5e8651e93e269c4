/*
 * Reacts to a download-completed broadcast, but only for the download whose id was stored under
 * "upgradedownid". It then compares the downloaded file's MD5 with the stored "hashcode". When
 * they match, it opens the package installer on the file. Android N and later get a FileProvider
 * content URI with a read grant, while older releases get a plain file URI. When the hashes
 * differ, it reports an exception to Bugtags and then either removes the download (when
 * "is_choose" is set) or reopens the progress dialog activity. The field ref is set in onReceive
 * and later read by the failure path.
 */
package com.cyrovo.healthbase.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.bugtags.library.Bugtags;
import com.cyrovo.core.SharedStorage;
import com.cyrovo.core.ToastUtil;
import com.cyrovo.core.Utils;
import com.cyrovo.healthbase.dialog.UpGradeProgressDialog;
import com.cyrovo.healthbase.upgrade.UpgradeManager;

import java.io.File;

public class DownLoadBroadcastReceiver extends BroadcastReceiver {
    public long ref;

    @Override
    public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra yields -1 and an absent stored id yields 0, so those
            // two defaults never match each other. Broadcasts for other downloads are ignored.
            long myDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            ref = SharedStorage.getInstance().getValue().getLong("upgradedownid",0);
            if(ref==myDownloadId){
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setupWithNougat(context);
                } else {
                    setup(context);
                }
        }
    }

    private void setupWithNougat(Context context){
        try {
            String code = SharedStorage.getInstance().getValue().getString("hashcode", "");

            // The comparison ignores case, so a stored hash in upper-case hex still matches a
            // lower-case checksum. getMD5Checksum reads the file at UpgradeManager.getFileDir(),
            // and any failure lands in the catch below.
            if (Utils.getMD5Checksum(UpgradeManager.getFileDir()).equalsIgnoreCase(code)) {
                File file = new File(UpgradeManager.getFileDir());
                Intent intentupdate = new Intent(Intent.ACTION_VIEW);
                // The authority is the package name plus ".fileprovider". getUriForFile throws
                // IllegalArgumentException if no provider with that authority covers this file.
                Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                intentupdate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Without this grant, the installer activity could not read the content URI.
                intentupdate.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intentupdate.setDataAndType(contentUri, "application/vnd.android.package-archive");
                context.startActivity(intentupdate);

            } else {
                Bugtags.sendException(new Exception("下载升级包不完整"));
                // If "is_choose" is true, the download entry is dropped and the user is told to
                // try later. Otherwise the progress dialog activity is started again so the
                // download can be retried.
                if (SharedStorage.getInstance().getValue().getBoolean("is_choose", false)) {
                    DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    // This removes the download whose id onReceive has just loaded into ref.
                    dm.remove(ref);
                    ToastUtil.showToast("下载失败，请稍后再试");
                } else {
                    ToastUtil.showToast("下载失败，请重试");
                    Intent intent1 = new Intent(context, UpGradeProgressDialog.class);
                    // NEW_TASK is required because a receiver's context is not an activity.
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                }

            }
        }catch (Exception e){
            // Any exception, from the checksum, the URI or startActivity, is only printed, so the
            // broadcast ends with no message to the user.
            e.printStackTrace();
        }
    }
    /**
     * This is the pre-N path: the same check and failure handling as setupWithNougat, but the
     * installer gets a file URI and no read-permission flag.
     */
    private void setup(Context context){
        try {
            String code = SharedStorage.getInstance().getValue().getString("hashcode", "");

            if (Utils.getMD5Checksum(UpgradeManager.getFileDir()).equalsIgnoreCase(code)) {
                String path = UpgradeManager.getFileDir();
                Intent intentupdate = new Intent(Intent.ACTION_VIEW);
                Uri contentUri = Uri.fromFile(new File(path));
                intentupdate.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentupdate.setDataAndType(contentUri, "application/vnd.android.package-archive");
                context.startActivity(intentupdate);

            } else {
                Bugtags.sendException(new Exception("下载升级包不完整"));
                if (SharedStorage.getInstance().getValue().getBoolean("is_choose", false)) {
                    DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    dm.remove(ref);
                    ToastUtil.showToast("下载失败，请稍后再试");
                } else {
                    ToastUtil.showToast("下载失败，请重试");
                    Intent intent1 = new Intent(context, UpGradeProgressDialog.class);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
