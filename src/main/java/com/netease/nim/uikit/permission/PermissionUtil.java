/*
 * Checks, requests and interprets Android runtime permissions. isAllow answers whether a
 * permission is granted, with an app-ops path on Xiaomi devices. requestPermission asks for one
 * permission at a time. result turns the grant callback into one of three IPermissionResult codes.
 * The TAG constants act both as request codes and as keys into TIP_MAP, which holds a Chinese
 * feature label for each permission group.
 */
package com.netease.nim.uikit.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.AppOpsManagerCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;

import com.cyrovo.core.THLog;

import java.util.HashMap;
import java.util.Map;

public class PermissionUtil {

    /**
     * Values 1 to 9 are the only request codes that result reacts to, so a request made with
     * another code never reaches the callback.
     */
    public final static int TAG_PERMISSION_CALENDAR = 1;
    public final static int TAG_PERMISSION_CAMERA = 2;
    public final static int TAG_PERMISSION_CONTACTS = 3;
    public final static int TAG_PERMISSION_LOCATION = 4;
    public final static int TAG_PERMISSION_MICROPHONE = 5;
    public final static int TAG_PERMISSION_PHONE = 6;
    public final static int TAG_PERMISSION_SENSORS = 7;
    public final static int TAG_PERMISSION_SMS = 8;
    public final static int TAG_PERMISSION_STORAGE = 9;

    /**
     * On API 23+ Xiaomi devices the app-ops check is tried first. If it throws, the exception is
     * logged and the standard self-permission check decides. A RuntimeException from that check
     * yields false.
     */
    public static boolean isAllow(Context context, String permission) {
        // The manufacturer match ignores case, so "XIAOMI" and "xiaomi" both take this path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            try {
                return hasSelfPermissionForXiaomi(context, permission);
            } catch (Exception e) {
                THLog.d(e);
            }
        }

        try {
            int result = ContextCompat.checkSelfPermission(context, permission);
            return result == PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException runtimeException) {
            return false;
        }
    }

    /**
     * Wraps the permission in a one-element array, so grantResults[0] in result refers to this
     * permission.
     */
    public static void requestPermission(Activity activity, String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    private final static String TIP_PERMISSION_CALENDAR = "记录入日历功能";
    private final static String TIP_PERMISSION_CAMERA = "拍照功能";
    private final static String TIP_PERMISSION_CONTACTS = "通讯录功能";
    private final static String TIP_PERMISSION_LOCATION = "定位功能";
    private final static String TIP_PERMISSION_MICROPHONE = "麦克风";
    private final static String TIP_PERMISSION_PHONE = "电话功能";
    private final static String TIP_PERMISSION_SENSORS = "传感器功能";
    private final static String TIP_PERMISSION_SMS = "短信功能";
    private final static String TIP_PERMISSION_STORAGE = "设备照片，媒体，和文件功能";

    /**
     * Maps each TAG value to the user-facing feature name shown for that permission group. For
     * example, TAG_PERMISSION_CAMERA (2) maps to the camera label.
     */
    public static final Map<Integer, String> TIP_MAP = new HashMap<Integer, String>() {
        {
            put(TAG_PERMISSION_CALENDAR, TIP_PERMISSION_CALENDAR);
            put(TAG_PERMISSION_CAMERA, TIP_PERMISSION_CAMERA);
            put(TAG_PERMISSION_CONTACTS, TIP_PERMISSION_CONTACTS);
            put(TAG_PERMISSION_LOCATION, TIP_PERMISSION_LOCATION);
            put(TAG_PERMISSION_MICROPHONE, TIP_PERMISSION_MICROPHONE);
            put(TAG_PERMISSION_PHONE, TIP_PERMISSION_PHONE);
            put(TAG_PERMISSION_SENSORS, TIP_PERMISSION_SENSORS);
            put(TAG_PERMISSION_SMS, TIP_PERMISSION_SMS);
            put(TAG_PERMISSION_STORAGE, TIP_PERMISSION_STORAGE);
        }
    };

    /**
     * Groups individual manifest permissions under one tag each. For example, both READ_CALENDAR
     * and WRITE_CALENDAR map to TAG_PERMISSION_CALENDAR (1), and seven phone-related permissions
     * share TAG_PERMISSION_PHONE (6).
     */
    private static Map<String, Integer> TAG_CONFIG = new HashMap<String, Integer>() {
        {
            put(Manifest.permission.READ_CALENDAR, TAG_PERMISSION_CALENDAR);
            put(Manifest.permission.WRITE_CALENDAR, TAG_PERMISSION_CALENDAR);
            put(Manifest.permission.CAMERA, TAG_PERMISSION_CAMERA);
            put(Manifest.permission.READ_CONTACTS, TAG_PERMISSION_CONTACTS);
            put(Manifest.permission.WRITE_CONTACTS, TAG_PERMISSION_CONTACTS);
            put(Manifest.permission.GET_ACCOUNTS, TAG_PERMISSION_CONTACTS);
            put(Manifest.permission.ACCESS_FINE_LOCATION, TAG_PERMISSION_LOCATION);
            put(Manifest.permission.ACCESS_COARSE_LOCATION, TAG_PERMISSION_LOCATION);
            put(Manifest.permission.RECORD_AUDIO, TAG_PERMISSION_MICROPHONE);
            put(Manifest.permission.READ_PHONE_STATE, TAG_PERMISSION_PHONE);
            put(Manifest.permission.CALL_PHONE, TAG_PERMISSION_PHONE);
            put(Manifest.permission.READ_CALL_LOG, TAG_PERMISSION_PHONE);
            put(Manifest.permission.WRITE_CALL_LOG, TAG_PERMISSION_PHONE);
            put(Manifest.permission.ADD_VOICEMAIL, TAG_PERMISSION_PHONE);
            put(Manifest.permission.USE_SIP, TAG_PERMISSION_PHONE);
            put(Manifest.permission.PROCESS_OUTGOING_CALLS, TAG_PERMISSION_PHONE);
            put(Manifest.permission.BODY_SENSORS, TAG_PERMISSION_SENSORS);
            put(Manifest.permission.SEND_SMS, TAG_PERMISSION_SMS);
            put(Manifest.permission.RECEIVE_SMS, TAG_PERMISSION_SMS);
            put(Manifest.permission.READ_SMS, TAG_PERMISSION_SMS);
            put(Manifest.permission.RECEIVE_WAP_PUSH, TAG_PERMISSION_SMS);
            put(Manifest.permission.RECEIVE_MMS, TAG_PERMISSION_SMS);
            put(Manifest.permission.READ_EXTERNAL_STORAGE, TAG_PERMISSION_STORAGE);
            put(Manifest.permission.WRITE_EXTERNAL_STORAGE, TAG_PERMISSION_STORAGE);
        }
    };

    /**
     * Reports whether the app's notifications are enabled. This is separate from the
     * runtime-permission checks above.
     */
    public static boolean isNotificationAllowed(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Call from onRequestPermissionsResult with the same request code passed to requestPermission.
     * Only the first grant result is read, so for multi-permission requests the outcome reflects
     * just the first permission.
     */
    public static void result(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults, IPermissionResult iPermissionResult) {
        switch (requestCode) {
            case TAG_PERMISSION_CALENDAR:
            case TAG_PERMISSION_CAMERA:
            case TAG_PERMISSION_CONTACTS:
            case TAG_PERMISSION_LOCATION:
            case TAG_PERMISSION_MICROPHONE:
            case TAG_PERMISSION_PHONE:
            case TAG_PERMISSION_SENSORS:
            case TAG_PERMISSION_SMS:
            case TAG_PERMISSION_STORAGE:
                // 如果请求被取消，则返回的数组为空。
                if (grantResults.length > 0) {
                    // GRANTED maps to PERMISSION_OK (1) and DENIED to PERMISSION_DENY (0). Any
                    // other value falls to PERMISSION_NONE (2).
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        iPermissionResult.onPermissionResult(requestCode, IPermissionResult.PERMISSION_OK);
                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        iPermissionResult.onPermissionResult(requestCode, IPermissionResult.PERMISSION_DENY);
                    } else {
                        iPermissionResult.onPermissionResult(requestCode, IPermissionResult.PERMISSION_NONE);
                    }
                } else {
                    iPermissionResult.onPermissionResult(requestCode, IPermissionResult.PERMISSION_NONE);
                }
                break;
        }
    }

    /**
     * Result codes handed to onPermissionResult. NONE covers a cancelled request (empty results)
     * as well as any unrecognised grant value.
     */
    public interface IPermissionResult {
        int PERMISSION_OK = 1;
        int PERMISSION_DENY = 0;
        int PERMISSION_NONE = 2;

        void onPermissionResult(int requestCode, int result);
    }

    /**
     * A permission with no matching app op returns true without a runtime check. Otherwise both
     * the op mode and the runtime grant must allow it.
     */
    private static boolean hasSelfPermissionForXiaomi(Context context, String perm) {
        String permToOp = AppOpsManagerCompat.permissionToOp(perm);
        if (permToOp == null) {
            return true;
        }
        // noteOp checks the op for this app's uid and package and returns its mode. Only
        // MODE_ALLOWED passes, so ignored or errored modes count as not granted.
        int noteOp = AppOpsManagerCompat.noteOp(context, permToOp, android.os.Process.myUid(), context.getPackageName());
        return noteOp == AppOpsManagerCompat.MODE_ALLOWED && ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED;
    }
}
