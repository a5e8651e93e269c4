/*
 * Holds the application context in one process-wide instance and reads the app's version name and
 * version code from the package manager. init must run before getVersion or getCode, because both
 * read the static instance directly.
 */
package com.cyrovo.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.common.base.Strings;

public class AppInfo {
    int _code = -1;
    String _strCode;
    String _version;
    Context _context;
    private static AppInfo _appInfo;

    public AppInfo(Context context) {
        _context = context;
    }

    public static void init(Context context) {
        if (context == null) {
            throw new RuntimeException("context required");
        }

        // Double-checked creation: only the first non-null context is kept, and later init calls
        // are ignored.
        if (_appInfo == null) {
            synchronized (AppInfo.class) {
                if (_appInfo == null) {
                    _appInfo = new AppInfo(context);
                }
            }
        }

    }

    public static String getVersion() {

        Context context = _appInfo._context;
        String version = _appInfo._version;

        // A null or empty stored version falls back to the package manager lookup; if the package
        // is not found, the null or empty value is returned as it is.
        if (Strings.isNullOrEmpty(version)) {

            try {
                version = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return version;


    }

    public static int getCode() {
        Context context = _appInfo._context;
        int code = _appInfo._code;
        if (code == -1) {
            try {
                code = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return code;
    }

    public static int getCodeWithString() {
        return getCode();
    }
}
