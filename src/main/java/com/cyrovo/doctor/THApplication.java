/*
 * Sets up the app's services at startup, with different steps for each process. onCreate stores
 * the application in the static context, then skips everything in test builds that run inside the
 * leak-analysis process. Otherwise, every process gets storage, device and network helpers, HTTP
 * clients with saved tokens, and the push channel. Processes whose name contains ":channel" stop
 * there. The event-tracker process adds only the event tracker. The rest load hot-fix patches,
 * crash handling, IM, location, sharing, analytics and bug reporting. Log and tracking environment
 * labels both come from whichever event API URL Config holds.
 */
package com.cyrovo.doctor;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.StrictMode;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.sharesdk.framework.ShareSDK;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.bugtags.library.Bugtags;
import com.component.PhoneStatusListener;
import com.gaode.map.LocationMapUtils;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.deeplink.DeeplinkCallback;
import com.squareup.leakcanary.LeakCanary;
import com.taobao.sophix.SophixManager;
import com.tencent.mars.xlog.THXLog;
import com.tencent.mars.xlog.XLogUtils;
import com.cyrovo.common.utils.AppInfo;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.consult.im.CustomBackGroundIMService;
import com.cyrovo.consult.im.NIMUtils;
import com.cyrovo.core.Config;
import com.cyrovo.core.DiskStorage;
import com.cyrovo.core.PhoneInfo;
import com.cyrovo.core.SharedStorage;
import com.cyrovo.core.ToastUtil;
import com.cyrovo.doctor.activity.MainActivity;
import com.cyrovo.doctor.receiver.NetworkReceiver;
import com.cyrovo.eventtracker.EventConfig;
import com.cyrovo.eventtracker.EventTracker;
import com.cyrovo.eventtracker.utils.EHelper;
import com.cyrovo.healthbase.http.NetworkHelper;
import com.cyrovo.healthbase.uncaughtException.CrashHandler;
import com.cyrovo.healthbase.utils.Utils;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.realm.db.DbManager;
import com.cyrovo.realm.db.DbManagerTracker;
import com.zallario.PutMonitor;
import com.utils.LogModelFactory;

import java.util.Map;

public class THApplication extends Application {
    public static Context context;
    /**
     * Only initEventTracker assigns this field, so within this class it is set only in the
     * event-tracker process.
     */
    public static String app_env;
    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // LeakCanary runs its analysis in a separate process in test builds; this check keeps all
        // setup out of that process. Release builds always proceed.
        if (!Config.IS_TEST || !LeakCanary.isInAnalyzerProcess(this)) {
            String currentProcess = getCurProcessName();
            // 适配7.0 可删除
            if (Build.VERSION.SDK_INT >= 24) {
                // On API 24 and above, this installs a VmPolicy built with no detections,
                // replacing any earlier policy.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            }
            // Only the main process, whose name equals the package name, creates the background IM
            // service instance.
            if (currentProcess.equalsIgnoreCase("com.cyrovo.doctor")) {
                CustomBackGroundIMService.getInstance();
            }
            // 工具 start
            DbManager.init(this);
            PhoneInfo.init(this);
            AppInfo.init(this);
            ToastUtil.init(this);
            SharedStorage.init(this);
            DiskStorage.init(this);
            NetworkHelper.init(this);
            initUserData();
            initCloudChannel(this);

            // A process name containing ":channel" skips everything below and keeps only the
            // helpers and push registration above.
            if (!currentProcess.contains(":channel")) {
                if (currentProcess.equalsIgnoreCase("com.cyrovo.doctor")) {
                    // Main-process-only setup: the event helper, log files, and a receiver for
                    // connectivity changes.
                    EHelper.init(this);
                    initTHXLog();
                    registerReceiver(new NetworkReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                }
                // eventTracker
                if (currentProcess.equals("com.cyrovo.doctor.eventtracker")) {
                    initEventTracker();
                } else {
                    // Every other process, including the main one and any ":core" process,
                    // continues with this block.
                    initHotFix();
                    if (!Config.IS_TEST) {
                        // Only release builds install CrashHandler.
                        CrashHandler.getInstance().init(this);
                    }
                    // Removes every "http" occurrence from the configured API URL before the
                    // comparison below.
                    String tempUrl = Config.API_JAVA_URL.replace("http", "").replace("https", "");
                    // If a stored environment exists and does not contain that URL text, the saved
                    // login is cleared, so a build pointing at another server forces a new login.
                    // An empty stored value keeps the login.
                    if (!TempStorage.getAppEnv().equals("") && !TempStorage.getAppEnv().contains(tempUrl)) {
                        NetworkHelper.instance().clearLogin();
                    }
                    NIMUtils.init(this, MainActivity.class);
                    LocationMapUtils.init(this);
                    ShareSDK.initSDK(this);
                    initGrowingIO();
                    // Test builds use the test key and show the Bugtags bubble; release builds use
                    // the release key with no invocation event.
                    Bugtags.start(Config.IS_TEST ? "YOUR_BUGTAGS_TEST_KEY" : "YOUR_BUGTAGS_RELEASE_KEY",
                            this, Config.IS_TEST ? Bugtags.BTGInvocationEventBubble : Bugtags.BTGInvocationEventNone, Config.getBugtagsOptions());
                    // im
                    if (currentProcess.equalsIgnoreCase("com.cyrovo.doctor")) {
                    } else if (currentProcess.equalsIgnoreCase("com.cyrovo.doctor") || currentProcess.equalsIgnoreCase("com.cyrovo.doctor.eventtracker")) {
                    } else if (currentProcess.equalsIgnoreCase("com.cyrovo.doctor:core")) {
                    } else if (currentProcess.equalsIgnoreCase("com.cyrovo.doctor:channel")) {
                    }
                }
            }
        }
    }

    //初始化xlog
    private void initTHXLog() {
        // One uppercased label feeds the monitor, the log model factory and the log file name, so
        // all three agree.
        String online_env = getOnLineEnv().toUpperCase();
        PutMonitor.setAppEnv(online_env);
        LogModelFactory.setENV(online_env);
        // The log name joins the device ID and the label; for example, device ID "abc" in UAT
        // gives "abc_UAT".
        XLogUtils.initXLog(this, false, "/xlog", "/tuhuandr/xlog", PhoneInfo.getInstance().getDeviceID() + "_" + online_env,
                "d8a2f96bbccb3437bd2e59fa3ca0afd4ac3da0da52d9341d2bbd90a89268d9caf5132e39d227b8d5b454a7e9eda5442ab42fa66f62350ad998cf95f8ced98223");
        // Appending "" turns the stored user ID into a String.
        THXLog.setUID(TempStorage.getUserID() + "");
    }

    //eventtracker
    private void initEventTracker() {
        // Checks the event API URL against four constants in order; a URL matching none of them
        // gets "dev".
        if (Config.EVENT_API_URL.equals(Config.TEST_EVENT_API_URL)) {
            app_env = "qa";
        } else if (Config.EVENT_API_URL.equals(Config.U_TEST_EVENT_API_URL)) {
            app_env = "u_qa";
        } else if (Config.EVENT_API_URL.equals(Config.GQC_EVENT_API_URL)) {
            app_env = "uat";
        } else if (Config.EVENT_API_URL.equals(Config.GOLD_EVENT_API_URL)) {
            app_env = "pe";
        } else {
            app_env = "dev";
        }
        EventTracker.init(this,
                new EventConfig.ConfigBuilder()
                        .setIp(Config.EVENT_API_URL)
                        .setAppEnv(app_env)
                        .setDeviceID(PhoneInfo.getInstance().getDeviceID())
                        .setOSName("Android")
                        .setProjectName(getString(R.string.app_name))
                        .build());
        DbManagerTracker.init(this);
    }

    //配置GrowingIO SDK
    private void initGrowingIO() {
        // Starts analytics with SDK-generated IDs, tracks all fragments, keeps debug and test
        // modes off, and takes the channel from Utils.getMarket.
        GrowingIO.startWithConfiguration(this, new Configuration()
                .useID()  // 由growingio 产生ID
                .trackAllFragments()
                .setDeeplinkCallback(new DeeplinkCallback() {
                    // Passes deep-link parameters to Utils.onDeepLink together with this
                    // application.
                    @Override
                    public void onReceive(final Map<String, String> params, final int errorCode) {
// deepLink url 中可能包含的 query 参数或者自定义参数
                        Utils.onDeepLink(THApplication.this, params);
                    }
                })
                .setDebugMode(false)
                .setTestMode(false)
                .setChannel(Utils.getMarket(this)));
    }

    /**
     * Runs the same URL checks as initEventTracker with different labels; an unmatched URL falls
     * back to "QA", the same label the U_TEST URL gets. The GOLD URL yields "Pro", which
     * initTHXLog uppercases to "PRO".
     */
    @NonNull
    private String getOnLineEnv() {
        String online_env;
        if (Config.EVENT_API_URL.equals(Config.TEST_EVENT_API_URL)) {
            online_env = "SIT";
        } else if (Config.EVENT_API_URL.equals(Config.U_TEST_EVENT_API_URL)) {
            online_env = "QA";
        } else if (Config.EVENT_API_URL.equals(Config.GQC_EVENT_API_URL)) {
            online_env = "UAT";
        } else if (Config.EVENT_API_URL.equals(Config.GOLD_EVENT_API_URL)) {
            online_env = "Pro";
        } else {
            online_env = "QA";
        }
        return online_env;
    }

    /**
     * Finds this process's name by matching its pid in the running-process list; returns null if
     * no entry matches.
     */
    private String getCurProcessName() {
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : am.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
                break;
            }
        }
        return processName;
    }

    /**
     * 初始化云推送通道
     */
    private void initCloudChannel(Context applicationContext) {
        // The factory must be initialized before getCloudPushService is called; both registration
        // callbacks are empty.
        PushServiceFactory.init(applicationContext);
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.register(applicationContext, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
            }
        });
    }

    /**
     * Creates both HTTP clients, then sets a saved user token on the Java client and a saved
     * access token on the new client.
     */
    private void initUserData() {
        HttpRequest.initJavaRequest(THApplication.this);
        HttpRequest.initNewHttpRequest(THApplication.this);
        // 添加token
        if (!TextUtils.isEmpty(TempStorage.getUserToken())) {
            HttpRequest.getJAVAInstance().setHeader("user_token", TempStorage.getUserToken());
        }
        if (!TextUtils.isEmpty(TempStorage.getAccesstoken())) {
            HttpRequest.getNewHttpInstance().setHeader("accessToken", TempStorage.getAccesstoken());
        }
        // When logged in, initializes a client again and sets its header again. The user token
        // takes precedence, so the access token is re-set only when no user token is stored.
        if (NetworkHelper.instance().isLogin()) {
            if (!TextUtils.isEmpty(TempStorage.getUserToken())) {
                HttpRequest.initJavaRequest(this).setHeader("user_token", TempStorage.getUserToken());
            } else if (!TextUtils.isEmpty(TempStorage.getAccesstoken())) {
                HttpRequest.initNewHttpRequest(THApplication.this).setHeader("accessToken", TempStorage.getAccesstoken());
            }
        }
    }

    /**
     * Stops the phone-status task and closes the log appender. Android calls onTerminate only in
     * emulated environments, not on production devices.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        PhoneStatusListener.getInstance().stopTask();
        XLogUtils.appenderClose();
    }

    /**
     * Asks SophixManager to query and load a new patch; it relies on STHApplication having already
     * called initialize in attachBaseContext.
     */
    private void initHotFix() {
        SophixManager.getInstance().queryAndLoadNewPatch();
    }
}
