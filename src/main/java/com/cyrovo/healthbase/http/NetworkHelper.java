/*
 * Holds the app-wide networking setup and login state. Construction creates two HttpRequest
 * instances and registers them, with the Java and new-user request wrappers, in RequestProxy. It
 * also installs failure listeners that map known server exceptions to broadcasts or toasts. The
 * login methods store user details in TempStorage, replace the single stored LoginData row, and
 * start or stop a background IM service by broadcast, with isStartBgIm keeping the start and stop
 * broadcasts paired. On each connectivity callback the instance retries the IM start through
 * isLogin.
 */
package com.cyrovo.healthbase.http;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.growingio.android.sdk.collection.GrowingIO;
import com.tencent.mars.xlog.THXLog;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.core.Config;
import com.cyrovo.core.Network;
import com.cyrovo.core.ToastUtil;
import com.cyrovo.healthbase.bean.response.DoctorDetailResponse;
import com.cyrovo.healthbase.response.LoginResponse;
import com.cyrovo.healthbase.utils.DBUtils;
import com.cyrovo.healthbase.utils.ExceptionUtil;
import com.cyrovo.healthbase.utils.Utils;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.utils.HttpUtils;
import com.cyrovo.realm.db.DbManager;
import com.cyrovo.realm.db.LoginData;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;

import org.jsoup.helper.StringUtil;

public class NetworkHelper implements Network.InternetAvailable {
    private static NetworkHelper mThis;
    /**
     * Set when the start broadcast is sent, so startBgIm sends at most once until endBgIm clears
     * it.
     */
    boolean isStartBgIm = false;
    public Handler mHandler;
    private Context mContext;
    DoctorDetailResponse mLoginResponse;//登录后的返回值

    private NetworkHelper(Context context) {
        mContext = context;
        // Bound to the main looper, so work posted here runs on the UI thread.
        mHandler = new Handler(context.getMainLooper());
        initRequest();
        Network.init(context);
        Network.getInstance().addInternetAvailable(this);
    }

    /**
     * Returns the existing instance. Calling it before init has been given a Context throws,
     * because init(null) refuses to create one.
     */
    public static NetworkHelper instance() {
        return init(null);
    }

    public synchronized static NetworkHelper init(Context context) {
        if (mThis == null) {
            if (context == null) {
                throw new RuntimeException("context == null");
            }
            mThis = new NetworkHelper(context);
        }
        return mThis;
    }

    /**
     * Both HttpRequest instances are registered as JAVA_BASE. javaRequest feeds
     * JavaNetworkRequest, registered as JAVA, and newUserRequest feeds NewUserNetworkRequest,
     * registered as NEW_USER.
     */
    private void initRequest() {
        HttpRequest javaRequest = HttpRequest.initNewHttpRequest(mContext);
        HttpRequest newUserRequest = HttpRequest.initNewHttpRequest(mContext);

        RequestProxy.register(javaRequest, IRequest.RequestType.JAVA_BASE);
        RequestProxy.register(newUserRequest, IRequest.RequestType.JAVA_BASE);
        JavaNetworkRequest javaNetworkRequest = JavaNetworkRequest.init(javaRequest);
        RequestProxy.register(javaNetworkRequest, IRequest.RequestType.JAVA);
        NewUserNetworkRequest newUserNetworkRequset = NewUserNetworkRequest.init(newUserRequest);
        RequestProxy.register(newUserNetworkRequset, IRequest.RequestType.NEW_USER);
        // Exceptions are matched by identity against the shared instances in ExceptionUtil, so
        // only those exact objects reach the specific branches. This listener differs from the
        // Java one below only in its EXCEPTION_VERSION_IS_OLD branch.
        newUserNetworkRequset.setmOnStatusChangeListener(new RequestProxy.OnStatusChangeListener() {
            @Override
            public boolean onSuccess(String requestId, String response, IOException e) {
                return false;
            }

            @Override
            public boolean onFailed(final String requestId, String response, IOException e) {
                boolean isExceptionDo = true;
                if (e != null) {
                    // A token error returns true with no further action.
                    if (e == ExceptionUtil.EXCEPTION_TOKEN_ERROR) {
                    } else if (e == ExceptionUtil.EXCEPTION_OPENID_EXPIRE) {
                        mContext.sendBroadcast(new Intent("com.cyrovo.doctor" +
                                ".INTENT_RESTART_APP"));
                    } else if (e == ExceptionUtil.EXCEPTION_TEAM_CHANGED) {//团队变化
                        Intent intent = new Intent("com.cyrovo.doctor" +
                                ".INTENT_TEAM_CHANGED");
                        intent.putExtra("CHANGETEAMMSG", e.getMessage());
                        mContext.sendBroadcast(intent);
                    } else if (e == ExceptionUtil.EXCEPTION_COMMON || e == ExceptionUtil.EXCEPTION_API_EXPIRE) {
                        // A whitelisted request ID suppresses the toast, but the result stays
                        // true.
                        if (!HttpUtils.isInExceptionWhileList(requestId)) {
                            ToastUtil.showToast(e.getMessage());
                        }

                    } else if (e == ExceptionUtil.EXCEPTION_REFRESH_TOKEN_EXPIRE) {
                        mContext.sendBroadcast(new Intent("com.cyrovo.doctor" +
                                ".INTENT_RESTART_APP"));
                    } else if (e == ExceptionUtil.EXCEPTION_ACCESS_TOKEN_EXPIRE) {
                        mContext.sendBroadcast(new Intent("com.cyrovo.doctor" +
                                ".REFRESH_ACCESS_TOKEN"));
                    } else if (e == ExceptionUtil.EXCEPTION_VERSION_IS_OLD) {
                        // An outdated version shows its message and triggers a restart, yet
                        // returns false, unlike the other restart branches.
                        isExceptionDo = false;
                        ToastUtil.showToast(ExceptionUtil.EXCEPTION_VERSION_IS_OLD.getMessage());
                        mContext.sendBroadcast(new Intent("com.cyrovo.doctor" +
                                ".INTENT_RESTART_APP"));
                    } else {
                        isExceptionDo = false;
                        if (!HttpUtils.isInExceptionWhileList(requestId)) {
                            ToastUtil.showToast(e.getMessage());
                        }

                    }
                } else {
                    // A null exception always yields false.
                    isExceptionDo = false;
                }
                return isExceptionDo;
            }
        });
        // JavaNetworkRequest calls onFailed only for unsuccessful server envelopes. Returning true
        // there makes it log the URL and skip the caller's callback.
        javaNetworkRequest.setmOnStatusChangeListener(new RequestProxy.OnStatusChangeListener() {
            @Override
            public boolean onSuccess(String requestId, String response, IOException e) {
                return false;
            }

            @Override
            public boolean onFailed(final String requestId, String response, IOException e) {
                boolean isExceptionDo = true;
                if (e != null) {
                    if (e == ExceptionUtil.EXCEPTION_TOKEN_ERROR) {
                    } else if (e == ExceptionUtil.EXCEPTION_OPENID_EXPIRE) {
                        mContext.sendBroadcast(new Intent("com.cyrovo.doctor" +
                                ".INTENT_RESTART_APP"));
                    } else if (e == ExceptionUtil.EXCEPTION_TEAM_CHANGED) {//团队变化
                        Intent intent = new Intent("com.cyrovo.doctor" +
                                ".INTENT_TEAM_CHANGED");
                        intent.putExtra("CHANGETEAMMSG", e.getMessage());
                        mContext.sendBroadcast(intent);
                    } else if (e == ExceptionUtil.EXCEPTION_COMMON || e == ExceptionUtil.EXCEPTION_API_EXPIRE) {
                        if (!HttpUtils.isInExceptionWhileList(requestId)) {
                            ToastUtil.showToast(e.getMessage());
                        }

                    } else if (e == ExceptionUtil.EXCEPTION_REFRESH_TOKEN_EXPIRE) {
                        mContext.sendBroadcast(new Intent("com.cyrovo.doctor" +
                                ".INTENT_RESTART_APP"));
                    } else if (e == ExceptionUtil.EXCEPTION_ACCESS_TOKEN_EXPIRE) {
                        mContext.sendBroadcast(new Intent("com.cyrovo.doctor" +
                                ".REFRESH_ACCESS_TOKEN"));
                    } else {
                        // Unrecognised exceptions are toasted unless whitelisted and return false,
                        // so the caller still receives the error response.
                        isExceptionDo = false;
                        if (!HttpUtils.isInExceptionWhileList(requestId)) {
                            ToastUtil.showToast(e.getMessage());
                        }

                    }
                } else {
                    isExceptionDo = false;
                }
                return isExceptionDo;
            }
        });
    }

    /**
     * Copies the user ID, name and hospital into TempStorage. With null, the previously stored
     * user ID is still pushed to logging and analytics, and the login broadcast still goes out.
     */
    public void setmLoginResponse(DoctorDetailResponse mLoginResponse) {
        this.mLoginResponse = mLoginResponse;
        if (mLoginResponse != null) {
            TempStorage.saveUserID(mLoginResponse.getData().getUserId());
            TempStorage.saveUserName(mLoginResponse.getData().getName());
            TempStorage.saveHospitaiID(mLoginResponse.getData().getHospitalId());
            TempStorage.saveAppEnv(Config.API_JAVA_URL);
        }
        // Read back from TempStorage, so it reflects what was just saved.
        THXLog.setUID("" + TempStorage.getUserID());
        GrowingIO.getInstance().setUserId("" + TempStorage.getUserID());
        Utils.sendLoginIn(mContext);
    }

    /**
     * Delete and insert run in one transaction, so exactly the new LoginData row remains. The IM
     * start follows the commit.
     */
    public void saveLoginData(LoginResponse.Data data) {
        Realm realm1 = DbManager.getInstance().initRealm();
        realm1.beginTransaction();
        RealmResults<LoginData> workInfoDatas = realm1.where(LoginData.class).findAll();
        workInfoDatas.deleteAllFromRealm();
        realm1.insert(DBUtils.entityConvert(data));
        realm1.commitTransaction();
        realm1.close();
        startBgIm();
    }

    /**
     * Stops IM first, then clears the stored tokens and identity. user_token is removed from the
     * Java instance and accessToken from the new-user instance, so later requests go out without
     * them.
     */
    public void clearLogin() {

        endBgIm();
        TempStorage.clearUserToken();
        TempStorage.clearAccessToken();
        HttpRequest.getJAVAInstance().removeHeader("user_token");
        HttpRequest.getNewHttpInstance().removeHeader("accessToken");
        TempStorage.clearUserID();
        TempStorage.clearUserName();
        TempStorage.clearHospitaiID();
        TempStorage.clearTeamID();

        Utils.sendLoginOut(mContext);
    }

    public boolean isStartBgIm() {
        return isStartBgIm;
    }

    /**
     * Logged in means a non-blank stored user token. The check also starts IM as a side effect,
     * which isStartBgIm keeps to one broadcast.
     */
    public boolean isLogin() {
        if (!StringUtil.isBlank(TempStorage.getUserToken())) {
            startBgIm();
            return true;
        }

        return false;
    }

    /**
     * Sends the logout broadcast from the main process only, and only if a start was sent, which
     * keeps the pair balanced.
     */
    private void endBgIm() {
        if (getCurProcessName().equalsIgnoreCase("com.cyrovo.doctor") &&
                mContext != null && isStartBgIm) {
            isStartBgIm = false;
            String action = "LOGOUT_CUSTOMEBGIMSERVICE_ACTION";
            Intent bgIntent = new Intent(action);
            mContext.sendBroadcast(bgIntent);
        }
    }

    /**
     * Offline logins send nothing here; the next connectivity callback retries through isLogin.
     */
    private void startBgIm() {
        if (getCurProcessName().equalsIgnoreCase("com.cyrovo.doctor")) {//本事件值发送主进程
            boolean isNetAvailable = Network.isNetworkConnected(mContext);
            if (isNetAvailable && mContext != null && !isStartBgIm) {
                isStartBgIm = true;
                String action = "LOGIN_CUSTOMEBGIMSERVICE_ACTION";
                Intent bgIntent = new Intent(action);
                mContext.sendBroadcast(bgIntent);
            }
        }
    }

    /**
     * Matches this process's pid among the running app processes and returns null if no entry
     * matches.
     */
    private String getCurProcessName() {
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService
                (Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
                break;
            }
        }
        return processName;
    }

    /**
     * Runs on every connectivity change whatever the flag, since startBgIm checks connectivity
     * itself.
     */
    @Override
    public void isAvailable(boolean isAvailable) {
        isLogin();
    }
}
