/*
 * Sets up the NIM SDK and its UI kit and tracks login state in a static field. init must run
 * first, with the application and the activity that notifications open; it also registers an
 * online-status observer that keeps currentStatusCode current. loginNIM then logs in through the
 * UI kit, and its callbacks set the status to LOGINED or UNLOGIN and, on success, store the
 * account in DemoCache.
 */
package com.cyrovo.consult.im;

import android.app.Activity;
import android.app.Application;

import com.netease.nim.demo.DemoCache;
import com.netease.nim.demo.session.SessionHelper;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * 网易云信初始化和登录
 */
public class NIMUtils {
    /**
     * 当前云信登录状态
     */
    public static StatusCode currentStatusCode = StatusCode.UNLOGIN;
    /**
     * Created lazily on the first getInstance call; the class has no instance fields, so all
     * shared state lives in currentStatusCode.
     */
    private static NIMUtils instance;

    public static NIMUtils getInstance() {
        if (instance == null) {
            instance = new NIMUtils();
        }
        return instance;
    }

    /**
     * 初始化云信: 消息通知点开 entrance, 注册自定义消息, 跟踪登录状态
     */
    public static void init(Application application, Class<? extends Activity> entrance) {
        SDKOptions options = new SDKOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.statusBarNotificationConfig.notificationEntrance = entrance;
        NIMClient.init(application, null, options);
        NimUIKit.init(application);
        SessionHelper.init();
        // The true argument registers the observer; each status the SDK reports overwrites
        // currentStatusCode, the same field the login callbacks also write.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(code -> currentStatusCode = code, true);
    }

    /**
     * 登录云信
     */
    public void loginNIM(final String account, final String token) {
        NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // On success the status becomes LOGINED at once, without waiting for the observer.
                loginImSuccess(account, token);
            }

            @Override
            public void onFailed(int code) {
                // The failure code and the exception are not passed on; both paths only reset the
                // status to UNLOGIN.
                loginImFail();
            }

            @Override
            public void onException(Throwable exception) {
                loginImFail();
            }
        });
    }

    public void loginImSuccess(String account, String token) {
        currentStatusCode = StatusCode.LOGINED;
        DemoCache.setAccount(account);
    }

    public void loginImFail() {
        currentStatusCode = StatusCode.UNLOGIN;
    }
}
