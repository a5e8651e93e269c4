/*
 * Keeps one process-wide login to the NIM IM SDK and passes its events on to registered
 * SessionChangeListener objects. A broadcast receiver, registered when the instance is built,
 * drives login and logout. A login broadcast reads the chat account and token from Realm and calls
 * login; on success it registers the message, recent-contact, status and online-state observers. A
 * successful login also installs a video call listener, which builds PutVideoStatusRequest
 * records, uploads them for outgoing calls and hands them to listeners. While the network is up, a
 * failed login re-sends the login broadcast up to three times, and destroy tears down the
 * observers and the session.
 */
package com.cyrovo.consult.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.tencent.mars.xlog.THXLog;
import com.cyrovo.consult.entity.request.PutVideoStatusRequest;
import com.cyrovo.consult.model.ConsultVideoStatusModel;
import com.cyrovo.core.Network;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.THApplication;
import com.cyrovo.realm.db.DbManager;
import com.cyrovo.realm.db.LoginData;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CustomBackGroundIMService {
    private static final String TAG = "BackGroundIMService";
    /**
     * Singleton instance: created lazily in getInstance and cleared only by destroy(true).
     */
    private static CustomBackGroundIMService customBackGroundIMService;
    /**
     * Set true only after a successful login has installed the video call listener. It is set
     * false when login fails or throws, and when destroy logs out.
     */
    private boolean isImLogined = false;
    /**
     * Listeners are notified in insertion order, so a listener added twice is notified twice.
     */
    private List<SessionChangeListener> sessionChangeListenerList = new ArrayList<>();
    /**
     * These action names are shared by the receiver and retryLogin; any broadcast carrying one of
     * them triggers a login or a logout.
     */
    String loginAction = "LOGIN_CUSTOMEBGIMSERVICE_ACTION";
    String logoutAction = "LOGOUT_CUSTOMEBGIMSERVICE_ACTION";
    BroadcastReceiver loginReceiver;
    private String account;
    ConsultVideoStatusModel consultVideoStatusModel;

    public List<SessionChangeListener> getSessionChangeListenerList() {
        return sessionChangeListenerList;
    }

    public boolean isImLogined() {
        return isImLogined;
    }

    /**
     * With isRegister true, registers one receiver for both actions. Otherwise it unregisters that
     * receiver, if one was ever created.
     */
    private void initBroadCast(Context context, boolean isRegister) {
        if (isRegister) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(loginAction);
            intentFilter.addAction(logoutAction);
            loginReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (loginAction.equals(intent.getAction())) {
                        // The Realm read runs inside a transaction, which is committed and the
                        // Realm closed on both paths. When no LoginData row exists, no login is
                        // attempted.
                        Realm mRealm = DbManager.getInstance().initRealm();
                        mRealm.beginTransaction();
                        LoginData loginData = mRealm.where(LoginData.class).findFirst();
                        if (loginData == null) {
                            mRealm.commitTransaction();
                            mRealm.close();
                            return;
                        }
                        // The credentials are copied into local strings before the Realm closes,
                        // because a managed Realm object cannot be read after close.
                        String username = loginData.getChatAccount();
                        String token = loginData.getChatToken();
                        mRealm.commitTransaction();
                        mRealm.close();
                        login(username,
                                token,
                                new RequestCallback<LoginInfo>() {
                                    @Override
                                    public void onSuccess(LoginInfo param) {
                                        // Observers are registered only after login succeeds;
                                        // failures are already handled by login's own retry path.
                                        registerTeamObservers(true);
                                    }

                                    @Override
                                    public void onFailed(int code) {

                                    }

                                    @Override
                                    public void onException(Throwable exception) {

                                    }
                                });
                    } else if (logoutAction.equals(intent.getAction())) {
                        // Logout keeps the singleton and its receiver, so a later login broadcast
                        // still works.
                        CustomBackGroundIMService.destroy(false);
                    }
                }
            };
            context.registerReceiver(loginReceiver, intentFilter);
        } else {
            if (loginReceiver != null) {
                context.unregisterReceiver(loginReceiver);
            }
        }
    }

    /**
     * Double-checked locking builds the instance with the application context, and building it
     * also registers the broadcast receiver.
     */
    public static CustomBackGroundIMService getInstance() {
        if (customBackGroundIMService == null) {
            synchronized (CustomBackGroundIMService.class) {
                if (customBackGroundIMService == null) {
                    customBackGroundIMService = new CustomBackGroundIMService(THApplication.context);
                }
            }
        }
        return customBackGroundIMService;
    }

    private CustomBackGroundIMService(Context context) {
        initBroadCast(context, true);
    }


    /**
     * 销毁
     */
    public static void destroy(boolean isDestroyInstance) {
        if (customBackGroundIMService == null) {
            return;
        }
        // Listeners are cleared first, so none of them receive events during teardown. Observers
        // are then unregistered, which only takes effect while logged in.
        customBackGroundIMService.getSessionChangeListenerList().clear();
        if (customBackGroundIMService != null) {
            customBackGroundIMService.registerTeamObservers(false);
        }
        // Logs out of the SDK only if logged in. When requested, it then drops the instance, so
        // the next getInstance builds a new one and registers a new receiver.
        if (customBackGroundIMService.isImLogined()) {
            LogoutHelper.logout();
            customBackGroundIMService.isImLogined = false;
        }
        if (isDestroyInstance) {
            customBackGroundIMService = null;
        }
    }

    /**
     * Both add and remove act on the singleton's list and return this so calls can be chained;
     * remove drops only the first matching entry.
     */
    public CustomBackGroundIMService addTeamMemberListener(SessionChangeListener listener) {
        customBackGroundIMService.getSessionChangeListenerList().add(listener);
        return this;
    }

    public CustomBackGroundIMService removeTeamMemberListener(SessionChangeListener listener) {
        customBackGroundIMService.getSessionChangeListenerList().remove(listener);
        return this;
    }

    public String getAccount() {
        return account;
    }

    /**
     * Starts an SDK login and keeps its future in loginRequest until any outcome clears it. The
     * caller's callback runs after this method's own handling, so it already sees isImLogined
     * updated.
     */
    private void login(final String account, final String token, final RequestCallback<LoginInfo> callback) {
        loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // A successful login resets the retry budget, so a later failure gets three fresh
                // attempts.
                reLoginCount = 0;
                onLoginDone();
                AVChatKit.setAccount(account);
                CustomBackGroundIMService.this.account = account;
                // The upload model is created once and reused across later logins.
                if (consultVideoStatusModel == null) {
                    consultVideoStatusModel = new ConsultVideoStatusModel();
                }
                // Each successful login replaces the video listener with one bound to this
                // account.
                AVChatKit.setVideoContactListener(new AVChatKit.VideoContactListener() {
                    @Override
                    public void onSuccess(Date endTime, Date startCallTime, Date startConnectedTime, String toAccount, boolean isOutCalling) {
                        PutVideoStatusRequest putVideoStatusRequest = new PutVideoStatusRequest();
                        PutVideoStatusRequest.Record record = putVideoStatusRequest.getRecord();
                        record.setFromAccount(account);
                        record.setToAccount(toAccount);
                        record.setChannelEndState("SUCCESS");
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                        record.setChannelEndTime(df.format(endTime));
                        record.setChannelStartTime(df.format(startCallTime));
                        record.setChannelConnectedTime(df.format(startConnectedTime));
                        // Duration is whole seconds from connection to end, truncated by integer
                        // division: 65,900 ms gives 65.
                        int callSecond = (int) ((endTime.getTime() - startConnectedTime.getTime()) / 1000);
                        record.setChannelDurationSecond(callSecond);
                        // Only outgoing calls are uploaded. For incoming calls the accounts are
                        // swapped instead, so the record that listeners receive reads from the
                        // caller to this account.
                        if (isOutCalling) {
                            consultVideoStatusModel.putVideoStatus(putVideoStatusRequest);
                        } else {
                            record.setFromAccount(toAccount);
                            record.setToAccount(account);
                        }
                        for (SessionChangeListener sessionChangeListener : sessionChangeListenerList) {
                            sessionChangeListener.onCallSuccess(putVideoStatusRequest, toAccount);
                        }
                    }

                    @Override
                    public void onHangUp(Date endTime, Date startCallTime, Date startConnectedTime, String toAccount, String state, boolean isOutCalling) {
                        // The short form treats the hang-up as coming from this side by passing
                        // isFromMySelf as true.
                        onHangUp(endTime, startCallTime, startConnectedTime, toAccount, state, isOutCalling, true);
                    }

                    @Override
                    public void onHangUp(Date endTime, Date startCallTime, Date startConnectedTime, String toAccount, String state, boolean isOutCalling, boolean isFromMySelf) {
                        PutVideoStatusRequest putVideoStatusRequest = new PutVideoStatusRequest();
                        PutVideoStatusRequest.Record record = putVideoStatusRequest.getRecord();
                        record.setChannelEndState(state);
                        record.setFromAccount(account);
                        record.setToAccount(toAccount);
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                        // A call that never connected has no connected time, so neither the
                        // connected time nor the duration is set on the record.
                        if (startConnectedTime != null) {
                            record.setChannelConnectedTime(df.format(startConnectedTime));
                            int callSecond = (int) ((endTime.getTime() - startConnectedTime.getTime()) / 1000);
                            record.setChannelDurationSecond(callSecond);
                        }
                        record.setChannelEndTime(df.format(endTime));
                        record.setChannelStartTime(df.format(startCallTime));
                        // Same rule as onSuccess: outgoing calls are uploaded, and incoming ones
                        // get their accounts swapped before listeners are notified.
                        if (isOutCalling) {
                            consultVideoStatusModel.putVideoStatus(putVideoStatusRequest);
                        } else {
                            record.setFromAccount(toAccount);
                            record.setToAccount(account);
                        }
                        for (SessionChangeListener sessionChangeListener : sessionChangeListenerList) {
                            sessionChangeListener.onCallHangUp(putVideoStatusRequest, toAccount, isFromMySelf);
                        }
                    }
                });
                // Marked as logged in only after the video listener is in place.
                isImLogined = true;
                if (callback != null) {
                    callback.onSuccess(param);
                }
            }

            @Override
            public void onFailed(int code) {
                onLoginDone();
                Log.e(TAG, "login  onFailed code" + code);
                // Codes 302 and 404 log a fixed login-failed message. Other codes are logged as
                // unknown only while the network is up, so offline failures leave no log line.
                if (code == 302 || code == 404) {
                    THXLog.h("TAG:" + TAG + " --------IM登录失败,原因:" + THApplication.context.getResources().getString(R.string.login_failed));
                } else {
                    boolean isConnected = Network.isNetworkConnected(THApplication.context);
                    if (isConnected) {
                        THXLog.h("TAG:" + TAG + " --------IM登录失败,原因:未知" + " code:" + code);
                    }
                }
                // retryLogin only sends a broadcast, so the new attempt runs later in the
                // receiver, after this flag and callback update have finished.
                retryLogin();
                isImLogined = false;
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                onLoginDone();
                boolean isConnected = Network.isNetworkConnected(THApplication.context);
                if (isConnected) {
                    THXLog.h("TAG:" + TAG + " --------IM登录异常,原因:" + exception.getLocalizedMessage());
                }
                retryLogin();
                isImLogined = false;
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
    }

    /**
     * reLoginCount counts the retries made since the last successful login and is capped by
     * DEFAULT_RELOGIN_COUNT.
     */
    private int reLoginCount = 0;
    private int DEFAULT_RELOGIN_COUNT = 3;

    /**
     * While connected, sends the login broadcast if fewer than three retries were made: counts 0,
     * 1 and 2 each trigger one more attempt, and at 3 only a log line is written. With no network
     * nothing happens and the count is unchanged.
     */
    private void retryLogin() {
        boolean isConnected = Network.isNetworkConnected(THApplication.context);
        if (isConnected) {
            if (DEFAULT_RELOGIN_COUNT > reLoginCount) {
                Intent intent = new Intent(loginAction);
                reLoginCount++;
                THApplication.context.sendBroadcast(intent);
            } else {
                THXLog.h("TAG:" + TAG + " --------IM登录失败,已经达到最大重试次数" + DEFAULT_RELOGIN_COUNT);
            }
        }
    }

    private void onLoginDone() {
        loginRequest = null;
    }


    private AbortableFuture<LoginInfo> loginRequest;
    private UserInfoObserver userInfoObserver;

    /**
     * With register true it always subscribes; with false it unsubscribes only if logged in,
     * because destroy calls it even when no login happened. Both paths reload recent contacts into
     * items without a callback.
     */
    private void registerTeamObservers(boolean register) {
        if (register || isImLogined()) {
            MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
            service.observeReceiveMessage(messageReceiverObserver, register);
            service.observeRecentContact(messageObserver, register);
            service.observeMsgStatus(statusObserver, register);
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(userStatusObserver, register);
            if (register) {
                // The user-info observer is created once and reused, so unregistering and
                // re-registering act on the same object.
                registerUserInfoObserver();
            } else {
                unregisterUserInfoObserver();
            }
            startLoadRecentContacts(null);
        }
    }

    Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            onRecentContactChanged(recentContacts);
        }
    };

    /**
     * Message status changes are forwarded to every listener as onNewOwnMessage.
     */
    Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage imMessage) {
            for (SessionChangeListener sessionChangeListener : sessionChangeListenerList) {
                sessionChangeListener.onNewOwnMessage(imMessage);
            }
        }
    };

    /**
     * Replaces items with the SDK's recent contacts. On a non-200 code or a null list it returns
     * without touching items or calling callbackWrapper. Otherwise the callback receives the items
     * list itself, not a copy.
     */
    public void startLoadRecentContacts(final RequestCallbackWrapper<List<RecentContact>> callbackWrapper) {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                if (code != 200 || recents == null) {
                    return;
                }
                items.clear();
                if (recents != null) {
                    items.addAll(recents);
                }
                if (callbackWrapper != null) {
                    callbackWrapper.onResult(code, items, exception);
                }
            }

        });
    }

    /**
     * @-mention messages grouped by session id, kept until the next recent-contact change uses
     * them and then clears them.
     */
    private Map<String, Set<IMMessage>> cacheMessages = new HashMap<>();
    /**
     * Caches the mentions from each batch, then forwards the whole batch, even a null one, to
     * every listener.
     */
    private Observer<List<IMMessage>> messageReceiverObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> imMessages) {
            if (imMessages != null) {
                for (IMMessage message : imMessages) {
                    if (TeamMemberAitHelper.isAitMessage(message)) {
                        Set<IMMessage> cacheMessageSet = cacheMessages.get(message.getSessionId());
                        if (cacheMessageSet == null) {
                            cacheMessageSet = new HashSet<>();
                            cacheMessages.put(message.getSessionId(), cacheMessageSet);
                        }
                        cacheMessageSet.add(message);
                    }
                }
            }
            for (SessionChangeListener sessionChangeListener : sessionChangeListenerList) {
                sessionChangeListener.onNewMessage(imMessages);
            }
        }
    };

    private void registerUserInfoObserver() {
        if (userInfoObserver == null) {
            userInfoObserver = new UserInfoObserver() {
                @Override
                public void onUserInfoChanged(List<String> accounts) {
                }
            };
        }

        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
    }

    private void unregisterUserInfoObserver() {
        if (userInfoObserver != null) {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
        }
    }

    private List<RecentContact> items = new ArrayList<>();

    /**
     * Merges the changes into items. An existing entry with the same contact id and session type
     * is removed and the new one appended, so an updated contact moves to the end: items [A, B]
     * with a change to A become [B, A']. Team contacts with cached mentions are marked before the
     * cache is cleared for all sessions.
     */
    private void onRecentContactChanged(List<RecentContact> recentContacts) {
        int index;
        for (RecentContact r : recentContacts) {
            index = -1;
            for (int i = 0; i < items.size(); i++) {
                if (r.getContactId().equals(items.get(i).getContactId()) && r.getSessionType() == (items.get(i).getSessionType())) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                items.remove(index);
            }

            items.add(r);
            if (r.getSessionType() == SessionTypeEnum.Team && cacheMessages.get(r.getContactId()) != null) {
                TeamMemberAitHelper.setRecentContactAited(r, cacheMessages.get(r.getContactId()));
            }
        }

        cacheMessages.clear();
        // Listeners receive only the changed contacts, not the merged items list.
        refreshMessages(true, recentContacts);
    }

    private void refreshMessages(boolean unreadChanged, List<RecentContact> recentContacts) {
        for (SessionChangeListener sessionChangeListener : sessionChangeListenerList) {
            sessionChangeListener.onRecentsChanged(recentContacts);
        }
    }

    /**
     * Each online-status code is forwarded to all listeners before the code is checked.
     */
    Observer<StatusCode> userStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode code) {
            for (SessionChangeListener sessionChangeListener : sessionChangeListenerList) {
                sessionChangeListener.onUserStatusCode(code);
            }
            if (code == StatusCode.NET_BROKEN) {

            } else if (code == StatusCode.UNLOGIN) {

            } else if (code == StatusCode.CONNECTING) {

            } else if (code == StatusCode.LOGINING) {

            } else {

            }
        }
    };


}
