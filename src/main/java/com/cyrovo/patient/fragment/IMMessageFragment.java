/*
 * Hosts the instant-messaging chat screen for one patient and drives the start and end of a paid
 * chat session around an embedded CuMessageFragment. After the view is created, it asks for the
 * service status of the session named by the intent's "account" extra. On success it configures
 * the chat component for the purchase state, loads the IM credentials, asks for microphone
 * permission and loads the session status and quick replies. Server results come back through
 * onUpdate. There the status answers, together with the checkForStart and isNotTalking flags,
 * decide whether a start request is sent, a countdown runs, or the chat is shown as closed.
 */
package com.cyrovo.patient.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.fragment.CuMessageFragment;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.response.ReplyListResponse;
import com.netease.nim.uikit.thchange.EndIMRequest;
import com.netease.nim.uikit.thchange.IMStatusResponse;
import com.netease.nim.uikit.thchange.StartIMRequest;
import com.netease.nim.uikit.thchange.StartIMResponse;
import com.netease.nim.uikit.thchange.StatusIMRequest;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.widget.PendingView;
import com.cyrovo.consult.im.NIMUtils;
import com.cyrovo.core.Config;
import com.cyrovo.core.SharedStorage;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.callback.DialogListener;
import com.cyrovo.healthbase.dialog.BaseNewDialog;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.response.SignShareResponse;
import com.cyrovo.healthbase.utils.DialogUtils;
import com.cyrovo.patient.R;
import com.cyrovo.patient.activity.PatientCenterActivity;
import com.cyrovo.patient.fragment.videomodel.GetAServiceRes;
import com.cyrovo.patient.fragment.videomodel.ServiceStatusViewModel;
import com.cyrovo.patient.viewmodel.PatientViewModel;
import com.cyrovo.realm.db.DbManager;
import com.cyrovo.realm.db.LoginData;

import io.realm.Realm;

public class IMMessageFragment extends HealthBaseFragment {
    ServiceStatusViewModel serviceStatusViewModel = new ServiceStatusViewModel(this);
    private PatientViewModel patientViewModel = new PatientViewModel(this);
    /**
     * Set when the user pressed start before the session state was known; the next "not talking"
     * status answer then sends the start request.
     */
    private boolean checkForStart;
    /**
     * True once a status answer showed no active session, letting the next start click skip the
     * status check.
     */
    private boolean isNotTalking;
    private CuMessageFragment cuMessageFragment;
    private long patientId;
    PatientCenterActivity activity;
    private static final int RETRY_COUNT = 5;
    private String chatAccount;
    private String chatToken;
    /**
     * Counts login retries for the whole life of the fragment. After RETRY_COUNT retries, a failed
     * login only unblocks the UI.
     */
    private int retryCount;
    /**
     * Reads the stored chat account and token from the first LoginData row in Realm, so a row must
     * exist. The Realm instance is opened and closed inside the call.
     */
    private void initIMData() {
        Realm realm = DbManager.getInstance().initRealm();
        realm.beginTransaction();
        LoginData data = realm.where(LoginData.class).findFirst();
        chatAccount = data.getChatAccount();
        chatToken = data.getChatToken();
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Blocks the UI and logs in to IM. On success it records the login, hides the pending view and
     * continues the start flow. Failure and exception both retry recursively, so the first round
     * makes at most six attempts: the initial one plus five retries.
     */
    private void retryIMLogin() {
        patientViewModel.block();
        NimUIKit.login(new LoginInfo(chatAccount, chatToken), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                NIMUtils.getInstance().loginImSuccess(chatAccount, chatToken);
                patientViewModel.unblock();
                PendingView.setVisiablity(getActivity(), View.GONE);
                onStartBTNClick();
            }
            @Override
            public void onFailed(int code) {
                NIMUtils.getInstance().loginImFail();
                if (retryCount < RETRY_COUNT) {
                    retryCount++;
                    retryIMLogin();
                } else {
                    patientViewModel.unblock();
                }
            }
            @Override
            public void onException(Throwable exception) {
                NIMUtils.getInstance().loginImFail();
                if (retryCount < RETRY_COUNT) {
                    retryCount++;
                    retryIMLogin();
                } else {
                    patientViewModel.unblock();
                }
            }
        });
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (PatientCenterActivity) getActivity();
        // Replaces the message container with a fresh CuMessageFragment right away, before the
        // service status arrives.
        cuMessageFragment = (CuMessageFragment) switchContent(newMessageFragment());
        final String sessionId = getActivity().getIntent().getExtras().getString("account");
        startPullServiceStatus(sessionId);
    }

    boolean isInit = false;
    /**
     * On failure the activity shows a retry UI whose action reruns this request with the same
     * session id. isInit is set only after a successful answer.
     */
    private void startPullServiceStatus(final String sessionId) {
        serviceStatusViewModel.getAService(sessionId, new OnResponseListener<GetAServiceRes>() {
            @Override
            public void onResponse(GetAServiceRes response) {
                GetAServiceRes.ChatSessionModel data = response.getData();
                isInit = true;
                boolean isPurchased = data.isIsPurchased();
                cuMessageFragment.initComponent(isPurchased);
                initData();
                initIMData();
                // Asks for RECORD_AUDIO with request code 2 only when it is not already granted.
                getPermission();
                getFastReply();
                activity.hideReTryUI();
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                activity.setUpReTryUI(() -> startPullServiceStatus(sessionId));
            }
        });
    }

    private void getPermission() {
        if (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                    Manifest.permission.RECORD_AUDIO
            }, 2);
        }
    }

    @Override
    public HealthBaseViewModel getModel() {
        return patientViewModel;
    }

    /**
     * getFastReply does nothing until isInit is set. The first resume, which comes before the
     * status answer, skips it, and later resumes refresh status and replies.
     */
    @Override
    public void onResume() {
        super.onResume();
        getFastReply();
    }

    private void getFastReply() {
        if (isInit) {
            StatusIMRequest request = new StatusIMRequest();
            request.setUserId(patientId);
            patientViewModel.checkStatus(request);
            patientViewModel.getReplyList();
            // Sets a flag in shared storage, committed synchronously, so that IM unread counts are
            // requested again.
            SharedStorage.getInstance().putBoolean(Config.NEED_REQUEST_IM_UNREAD, true).commit();
        }
    }

    /**
     * When an earlier status showed no active session, it starts directly and clears the flag.
     * Otherwise it marks a pending start and checks status first, so onUpdate decides whether to
     * start.
     */
    private void onStartBTNClick() {
        if (isNotTalking) {
            isNotTalking = false;
            StartIMRequest startIMRequest = new StartIMRequest();
            startIMRequest.setUserId(patientId);
            patientViewModel.startIM(startIMRequest);
        } else {
            checkForStart = true;
            StatusIMRequest request = new StatusIMRequest();
            request.setUserId(patientId);
            patientViewModel.checkStatus(request);
        }
    }

    private void initData() {
        // patientId stays 0 until the service status has loaded, because this runs only from that
        // success callback.
        patientId = getActivity().getIntent().getExtras().getLong("patient_userid");
        cuMessageFragment.setStartIMClick(new CuMessageFragment.StartIMClick() {
            @Override
            public void onStartClick() {
                // Logs in again first when IM is not logged in; the login success callback then
                // calls onStartBTNClick.
                if (NIMUtils.currentStatusCode != StatusCode.LOGINED) {
                    retryIMLogin();
                } else {
                    onStartBTNClick();
                }
            }
        });
        cuMessageFragment.setEndIMClick(new CuMessageFragment.EndIMClick() {
            @Override
            public void onEndClick() {
                DialogUtils.showTipsDialog((BaseActivity) getActivity(),
                        (ViewGroup) findView(R.id.message_fragment_container),
                        "提示", "请确认是否立即结束本次对话?", "确认", "取消", new DialogListener() {
                            @Override
                            public void onPositiveClick(BaseNewDialog dialog) {
                                patientViewModel.block();
                                EndIMRequest endIMRequest = new EndIMRequest();
                                endIMRequest.setUserId(patientId);
                                patientViewModel.endIM(endIMRequest);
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
        });
    }


    protected void init() {
    }

    /**
     * Shows the not-talking state and, when a start was pending, sends the start request now,
     * clearing the pending flag so it is sent only once.
     */
    private void whenNotInTalking() {
        cuMessageFragment.notTalking();
        isNotTalking = true;
        if (checkForStart) {
            checkForStart = false;
            StartIMRequest startIMRequest = new StartIMRequest();
            startIMRequest.setUserId(patientId);
            patientViewModel.startIM(startIMRequest);
        }
    }

    @Override
    public void onUpdate(Object data) {
        super.onUpdate(data);
        // SignShareResponse is matched only so that it takes none of the branches below.
        if (data instanceof SignShareResponse) {
        } else if (data instanceof StartIMResponse) {
            // Status 1 means the start succeeded. The state message takes the server time then the
            // expiry, while the countdown takes them the other way round.
            if (((StartIMResponse) data).getData().getStatus() == 1) {
                cuMessageFragment.sendStateMessage(((StartIMResponse) data).getData().getSysNowTime(), ((StartIMResponse) data).getData().getExpireTime(), 0);
                cuMessageFragment.startCountDown(((StartIMResponse) data).getData().getExpireTime(), ((StartIMResponse) data).getData().getSysNowTime());
            } else {
                showMessage("开启聊天失败，请重试");
            }
        } else if (data instanceof IMStatusResponse) {
            // Statuses 2 and 0 both count as not talking. Status 1 means a session is running, so
            // the countdown resumes and any pending start is dropped.
            if (((IMStatusResponse) data).getData().getStatus() == 2) {
                whenNotInTalking();
            } else if (((IMStatusResponse) data).getData().getStatus() == 1) {
                checkForStart = false;
                cuMessageFragment.startCountDown(((IMStatusResponse) data).getData().getExpireTime(), ((IMStatusResponse) data).getData().getSysNowTime());
            } else if (((IMStatusResponse) data).getData().getStatus() == 0) {
                whenNotInTalking();
            }
        } else if (data instanceof BoolResponse) {
            close();
        } else if (data instanceof ReplyListResponse) {
            // Caches the reply templates so that a later failed template request can still fill
            // the quick-reply list.
            SharedStorage.getInstance().putObject("REPLYLIST", data).commit();
            cuMessageFragment.setFastReplyData(((ReplyListResponse) data).getData());
        } else if (data instanceof ExceptionResponse) {
            // A failed status check drops the pending start, then falls through to the not-talking
            // and unblock steps at the end.
            if (((ExceptionResponse) data).getUrl().contains("doctor/patient/session/status.json")) {
                checkForStart = false;
            } else if (((ExceptionResponse) data).getUrl().contains("doctor/reply/templatelist.json")) {
                ReplyListResponse response = (ReplyListResponse) SharedStorage.getInstance().readObject("REPLYLIST");
                if (response != null) {
                    cuMessageFragment.setFastReplyData(response.getData());
                }
                // Returns early on a template failure, so the chat state and the block are left
                // unchanged.
                return;
            } else if (((ExceptionResponse) data).getUrl().contains("doctor/patient/session/end.json") && ((ExceptionResponse) data).getE().getMessage().equals("不存在对话")) {
                close();
                return;
            }
            cuMessageFragment.notTalking();
            patientViewModel.unblock();
        }
    }

    /**
     * Puts the chat into its ended state: it unblocks, stops the countdown and sends a state
     * message with empty times and flag 1, where a start uses 0.
     */
    private void close() {
        patientViewModel.unblock();
        cuMessageFragment.notTalking();
        cuMessageFragment.cancelTimer();
        cuMessageFragment.sendStateMessage("", "", 1);
    }

    public void showImage(int requestCode, int resultCode, Intent data) {
        if (cuMessageFragment != null) {
            cuMessageFragment.showImage(requestCode, resultCode, data);
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_im, container, false);
        return view;
    }

    public TFragment switchContent(TFragment fragment) {
        return switchContent(fragment, false);
    }

    /**
     * Commits with state loss allowed and ignores any exception, so the fragment is returned even
     * if the commit failed.
     */
    protected TFragment switchContent(TFragment fragment, boolean needAddToBackStack) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(fragment.getContainerId(), fragment);

        // 如果不需要回退，则不进行 addToBackStack
        if (needAddToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }

        try {
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            // do nothing.
        }

        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    protected CuMessageFragment newMessageFragment() {
        // Intent.getExtras returns a copy, so adding "type" here does not change the activity's
        // intent.
        Bundle arguments = getActivity().getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        cuMessageFragment = new CuMessageFragment();
        cuMessageFragment.setArguments(arguments);
        cuMessageFragment.setContainerId(R.id.message_fragment_container);
        return cuMessageFragment;
    }

}
