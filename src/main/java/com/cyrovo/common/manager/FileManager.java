/*
 * Builds the path for a downloaded APK under external storage when it is mounted, otherwise under
 * the app's cache directory.
 */
package com.cyrovo.common.manager;

import android.content.Context;
import android.os.Environment;

public class FileManager {
    private static FileManager manager;
    private Context context;
    private String SDPath = "";
    public static final String PROJECT_NAME = "/cyrovoDr";
    public static final String CACHE = "/cache";
    public static final String APK = "/apk/";
    public static final String APK_NAME = "cyrovoDr.apk";

    private FileManager() {
    }

    /**
     * Reuses one instance, but each call replaces its context and recomputes the root path. This
     * means the root follows the storage state at the most recent call.
     */
    public static FileManager getInstance(Context context) {
        if (manager == null) {
            manager = new FileManager();
        }
        manager.context = context;
        manager.SDPath = manager.getSDPath();
        return manager;
    }

    /**
     * External storage is used only when its state is exactly MEDIA_MOUNTED. Any other state, such
     * as read-only, falls back to the internal cache directory.
     */
    private String getSDPath() {
        boolean sdCardExist = Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED);

        if (sdCardExist) {
            return Environment.getExternalStorageDirectory().toString();
        } else {
            return context.getCacheDir().getAbsolutePath();
        }
    }

    public String getAPKPath() {
        // For example, with root "/sdcard" this gives "/sdcard/cyrovoDr/cache/apk/cyrovoDr.apk".
        return SDPath + FileManager.PROJECT_NAME + FileManager.CACHE + FileManager.APK + FileManager.APK_NAME;
    }
}
