/*
 * Checks and requests Android runtime permissions and turns the system's answer into a three-way
 * result. Each permission string maps through TAG_CONFIG to a group tag from 1 to 9. That tag
 * serves as the request code and as the key into TIP_MAP, which gives the group's readable name
 * for the default rationale text. require, called directly or through Builder, asks for a
 * permission that isAllow reports as missing, showing a confirmation dialog first when the system
 * says a rationale is due; the activity must then pass its callback into result to get the
 * outcome.
 */
package com.cyrovo.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.AppOpsManagerCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.dialog.AlertConfirmDialog;
import com.cyrovo.core.THLog;

import java.util.HashMap;
import java.util.Map;

public class PermissionUtil {

    /**
     * Readable names of the permission groups, which Builder inserts into the default dialog text.
     */
    private static final String TIP_PERMISSION_CALENDAR = "记录入日历功能";
    private static final String TIP_PERMISSION_CAMERA = "拍照功能";
    private static final String TIP_PERMISSION_CONTACTS = "通讯录功能";
    private static final String TIP_PERMISSION_LOCATION = "定位功能";
    private static final String TIP_PERMISSION_MICROPHONE = "麦克风";
    private static final String TIP_PERMISSION_PHONE = "电话功能";
    private static final String TIP_PERMISSION_SENSORS = "传感器功能";
    private static final String TIP_PERMISSION_SMS = "短信功能";
    private static final String TIP_PERMISSION_STORAGE = "设备照片，媒体，和文件功能";

    /**
     * Group tags; each one is also the request code for the system permission prompt, so result
     * recognises exactly these values.
     */
    public static final int TAG_PERMISSION_CALENDAR = 1;
    public static final int TAG_PERMISSION_CAMERA = 2;
    public static final int TAG_PERMISSION_CONTACTS = 3;
    public static final int TAG_PERMISSION_LOCATION = 4;
    public static final int TAG_PERMISSION_MICROPHONE = 5;
    public static final int TAG_PERMISSION_PHONE = 6;
    public static final int TAG_PERMISSION_SENSORS = 7;
    public static final int TAG_PERMISSION_SMS = 8;
    public static final int TAG_PERMISSION_STORAGE = 9;

    /**
     * Maps each tag from 1 to 9 to its readable name.
     */
    public static final Map<Integer,String> TIP_MAP = new HashMap<Integer,String>(){{
        put(TAG_PERMISSION_CALENDAR, TIP_PERMISSION_CALENDAR);
        put(TAG_PERMISSION_CAMERA, TIP_PERMISSION_CAMERA);
        put(TAG_PERMISSION_CONTACTS, TIP_PERMISSION_CONTACTS);
        put(TAG_PERMISSION_LOCATION, TIP_PERMISSION_LOCATION);
        put(TAG_PERMISSION_MICROPHONE, TIP_PERMISSION_MICROPHONE);
        put(TAG_PERMISSION_PHONE, TIP_PERMISSION_PHONE);
        put(TAG_PERMISSION_SENSORS, TIP_PERMISSION_SENSORS);
        put(TAG_PERMISSION_SMS, TIP_PERMISSION_SMS);
        put(TAG_PERMISSION_STORAGE, TIP_PERMISSION_STORAGE);
    }};

    /**
     * Maps a permission string to its group tag. A permission passed to require must be a key
     * here, because its tag is unboxed into the request code.
     */
    public static Map<String,Integer> TAG_CONFIG = new HashMap<String,Integer>(){{
        //日历
        put(Manifest.permission.READ_CALENDAR, TAG_PERMISSION_CALENDAR);
        put(Manifest.permission.WRITE_CALENDAR, TAG_PERMISSION_CALENDAR);
        //相机
        put(Manifest.permission.CAMERA, TAG_PERMISSION_CAMERA);
        //通讯录
        put(Manifest.permission.READ_CONTACTS, TAG_PERMISSION_CONTACTS);
        put(Manifest.permission.WRITE_CONTACTS, TAG_PERMISSION_CONTACTS);
        put(Manifest.permission.GET_ACCOUNTS, TAG_PERMISSION_CONTACTS);
        //地址
        put(Manifest.permission.ACCESS_FINE_LOCATION, TAG_PERMISSION_LOCATION);
        put(Manifest.permission.ACCESS_COARSE_LOCATION, TAG_PERMISSION_LOCATION);
        //麦克风
        put(Manifest.permission.RECORD_AUDIO, TAG_PERMISSION_MICROPHONE);
        //电话
        put(Manifest.permission.READ_PHONE_STATE, TAG_PERMISSION_PHONE);
        put(Manifest.permission.CALL_PHONE, TAG_PERMISSION_PHONE);
        put(Manifest.permission.READ_CALL_LOG, TAG_PERMISSION_PHONE);
        put(Manifest.permission.WRITE_CALL_LOG, TAG_PERMISSION_PHONE);
        put(Manifest.permission.ADD_VOICEMAIL, TAG_PERMISSION_PHONE);
        put(Manifest.permission.USE_SIP, TAG_PERMISSION_PHONE);
        put(Manifest.permission.PROCESS_OUTGOING_CALLS, TAG_PERMISSION_PHONE);
        //设备心跳
        put(Manifest.permission.BODY_SENSORS, TAG_PERMISSION_SENSORS);
        //短信
        put(Manifest.permission.SEND_SMS, TAG_PERMISSION_SMS);
        put(Manifest.permission.RECEIVE_SMS, TAG_PERMISSION_SMS);
        put(Manifest.permission.READ_SMS, TAG_PERMISSION_SMS);
        put(Manifest.permission.RECEIVE_WAP_PUSH, TAG_PERMISSION_SMS);
        put(Manifest.permission.RECEIVE_MMS, TAG_PERMISSION_SMS);
        //文件存储
        put(Manifest.permission.READ_EXTERNAL_STORAGE, TAG_PERMISSION_STORAGE);
        put(Manifest.permission.WRITE_EXTERNAL_STORAGE, TAG_PERMISSION_STORAGE);
    }};

    /**
     * Outcome callback that result calls with the request code (the group tag) and one of the
     * three constants below.
     */
    public interface IPermissionResult {
        int PERMISSION_DENY = 0;
        int PERMISSION_OK = 1;
        /**
         * Reported when the grant array is empty or its first entry is neither granted nor denied.
         */
        int PERMISSION_NONE = 2;

        void onPermissionResult(int requestCode, int resultCode);
    }

    /**
     * Collects the dialog settings for one permission and hands them to require in excute; title
     * and content start from defaults and can be overridden before excute.
     */
    public static class Builder {
        BaseActivity _activity;
        String _title;
        String _content;
        String _permission;
        View.OnClickListener _positiviListener;
        View.OnClickListener _negativeListener;

        public static Builder create(BaseActivity activity, String permission) {
            return new Builder(activity, permission);
        }

        public Builder(BaseActivity activity, String permission) {
            this._activity = activity;
            this._permission = permission;
            this._title = "示例应用提醒您：";
            // For example, CAMERA maps to tag 2, whose TIP_MAP entry is the camera name, and that
            // name is placed in the middle of the sentence.
            this._content = "我们需要使用您的" + TIP_MAP.get(TAG_CONFIG.get(permission)) + ",以便于更好的为您服务";
        }

        public Builder setTitle(String title) {
            this._title = title;
            return this;
        }

        public Builder setContent(String content) {
            this._content = content;
            return this;
        }

        public Builder setPositiviListener(View.OnClickListener listener) {
            this._positiviListener = listener;
            return this;
        }

        public Builder setNegativeListener(View.OnClickListener listener) {
            this._negativeListener = listener;
            return this;
        }

        public void excute() {
            // Listeners left unset stay null and are skipped inside require.
            require(this._activity, this._permission, this._title, this._content, this._positiviListener, this._negativeListener);
        }
    }

    /**
     * Does nothing when the permission is already held. Otherwise it either shows the confirmation
     * dialog, whose positive button triggers the system prompt, or requests at once when no
     * rationale is due.
     */
    public static void require(BaseActivity activity, String permission,
                               String title, String content,
                               View.OnClickListener positiviListener,
                               View.OnClickListener negativeListener) {
        if (!isAllow(activity, permission)) {
            // True only after the user has declined before without choosing not to be asked again;
            // on a first request it is false, so the dialog is skipped and the system prompt
            // appears directly.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                AlertConfirmDialog.create(activity)
                        .setTitle(title)
                        .setContent(content)
                        .setOnPositiveClick(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View view) {
                                // The enter and exit tracking calls bracket the handler body.
                                NBSEventTraceEngine.onClickEventEnter(view, this);
                                VdsAgent.onClick(this, view);
                                // The caller's listener runs before the system prompt is
                                // requested.
                                if (positiviListener != null) {
                                    positiviListener.onClick(view);
                                }
                                // The group tag becomes the request code, which result later
                                // matches in its switch.
                                ActivityCompat.requestPermissions(activity,
                                        new String[]{permission},
                                        TAG_CONFIG.get(permission));
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        })
                        .setOnNegativeClick(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View view) {
                                NBSEventTraceEngine.onClickEventEnter(view, this);
                                VdsAgent.onClick(this, view);
                                // The negative button makes no permission request, so result is
                                // not called for this attempt.
                                if (negativeListener != null) {
                                    negativeListener.onClick(view);
                                }
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        }).excute();
            } else {
                // got it, request permission
                ActivityCompat.requestPermissions(activity,
                        new String[]{permission},
                        TAG_CONFIG.get(permission));
            }
        }
    }

    /**
     * Decides whether a permission is currently granted. On API 23 and later, devices from one
     * manufacturer are checked through the app-ops path first; if that throws, the error is logged
     * and the standard check runs instead. A runtime exception from the standard check yields
     * false.
     */
    public static boolean isAllow(Context context, String permission) {
        if (Build.VERSION.SDK_INT >= 23) {
            //miui 判断权限
            if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                try {
                    return PermissionUtil.hasSelfPermissionForXiaomi(context, permission);
                } catch (Exception ex) {
                    THLog.d(ex);
                }
            }
        }
        try {
            return ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException ex) {
        }
        return false;
    }

    /**
     * 是否允许收到push
     */
    public static boolean isNotificationAllowed(Context context) {
        // Returns whether the user has left notifications enabled for this app.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Translates a permission callback into IPermissionResult codes; call it from the activity's
     * permission-result callback with the same arguments. Request codes outside 1 to 9 fall
     * through the switch, so the listener is not called. Only the first grant entry is examined,
     * because require asks for one permission at a time.
     */
    public static void result(int requestCode,
                              String[] permissions,
                              int[] grantResults,
                              IPermissionResult listener) {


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
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    // For example, with code 5, grantResults {PERMISSION_GRANTED} reports (5,
                    // PERMISSION_OK) and {PERMISSION_DENIED} reports (5, PERMISSION_DENY).
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        listener.onPermissionResult(requestCode, IPermissionResult.PERMISSION_OK);
                    } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        listener.onPermissionResult(requestCode, IPermissionResult.PERMISSION_DENY);
                    } else {
                        listener.onPermissionResult(requestCode, IPermissionResult.PERMISSION_NONE);
                    }
                } else {
                    listener.onPermissionResult(requestCode, IPermissionResult.PERMISSION_NONE);
                }
                break;
        }
    }

    /**
     * Combines the app-op mode with the runtime permission check, and both must allow. noteOp also
     * records the operation against this app's uid.
     */
    private static boolean hasSelfPermissionForXiaomi(Context context, String permission) {
        String permissionToOp = AppOpsManagerCompat.permissionToOp(permission);
        // A permission with no matching app op counts as allowed here, without any runtime check.
        if (null == permissionToOp) {
            // in case permissionToOp is null, just skip
            return true;
        } else {
            int noteOp = AppOpsManagerCompat.noteOp(context, permissionToOp,
                    Process.myUid(), context.getPackageName());
            return noteOp == AppOpsManagerCompat.MODE_ALLOWED
                    && ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED;
        }
    }
}
