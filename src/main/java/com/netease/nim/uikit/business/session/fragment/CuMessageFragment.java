/*
 * Runs one chat session with a timed consultation. onCreateView reads the session arguments and
 * binds the views. initComponent must then run to build the message list and input panels and to
 * register the SDK observers. startCountDown starts the shared MessageCountDownTimer, whose tick
 * and finish broadcasts reach a receiver registered in onResume. That receiver decrements
 * longEndTime, redraws the remaining time and, at the end, sends an end-state tip message and
 * switches back to the start-session UI. The fast reply list is built lazily and fed by
 * setFastReplyData, and outgoing messages go through sendMessage, which adds push settings and
 * appends them to the list.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.Constant;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.adapter.FastReplyAdapter;
import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.helper.MessageCountDownTimer;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.inter.ImRecordPermission;
import com.netease.nim.uikit.response.ReplyListResponse;
import com.netease.nim.uikit.thchange.TakePhotoAction;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.core.ToastUtil;
import com.cyrovo.core.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 消息收发模块
 */
public class CuMessageFragment extends TFragment implements ModuleProxy {

    // 聊天对象
    protected String sessionId; // p2p对方Account或者群id
    protected SessionTypeEnum sessionType; // 会话类型

    protected static final String TAG = "MessageActivity";

    // modules
    protected InputPanel inputPanel;
    protected MessageListPanelEx messageListPanel;

    /**
     * Created in initComponent and null before it, which is why sendStateMessage and onDetach
     * check for null.
     */
    Container container;


    private LinearLayout llFastReplyContent;
    private LinearLayout llCloseFastReply;
    private RecyclerView rvFastReplyContent;
    private RelativeLayout rlFastReplyTitle;
    private RelativeLayout rlFastReply;
    private LinearLayout llEndTalking;
    private TextView tvEndTalking, tvBeginTalking;
    /**
     * Set by sendStateMessage: true once an end-state message has gone out, so a second end
     * request is dropped; sending any other state resets it to false.
     */
    public boolean isEndIm = false;
    private StartIMClick startIMClick;
    private EndIMClick endIMClick;
    private FastReplyAdapter adapter;
    private List<ReplyListResponse.Data> allReplys;
    private View rootView;


    // 定位消息
    IMMessage anchor;

    // 会话定制
    private SessionCustomization customization;

    /**
     * Filter and receiver are created together on the first resume and unregistered in onDestroy.
     */
    IntentFilter tickerIntentFilter = null;
    BroadcastReceiver tickerReceiver;
    /**
     * Remaining seconds of the session; set by startCountDown and decreased by one on each tick
     * broadcast.
     */
    private long longEndTime;
    /**
     * Milliseconds per second, used both as the divisor in startCountDown and as the timer's tick
     * interval.
     */
    private final long SECOND = 1000;


    /**
     * Switches to the active-session layout: the start button is hidden, the input bar, fast reply
     * entry and end button are shown, and the end label stays static until the first tick replaces
     * it with the countdown.
     */
    private void initStartCountDownView() {
        findView(R.id.ll_start_im).setVisibility(View.GONE);
        findView(R.id.messageActivityBottomLayout).setVisibility(View.VISIBLE);
        rlFastReply.setVisibility(View.VISIBLE);
        llEndTalking.setVisibility(View.VISIBLE);
        tvEndTalking.setText(getString(R.string.click_to_end_im));


    }

    /**
     * 开始倒计时
     *
     * @param sEndDate 结束日期
     */
    public void startCountDown(String sEndDate, String currentTime) {
        // Both strings must match yyyy-MM-dd HH:mm:ss; the countdown runs from currentTime to
        // sEndDate, not from the device clock.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            try {
                initStartCountDownView();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                Date startDate = sdf.parse(currentTime);
                Date endDate = sdf.parse(sEndDate);
                // Example: an end time 1815.4 seconds after the current time gives 1815400 ms, and
                // the integer division below turns it into 1815 seconds.
                longEndTime = endDate.getTime() - startDate.getTime();
                longEndTime = longEndTime / SECOND;

                // The timer length is rebuilt from whole seconds, so it is always a multiple of
                // SECOND and matches the per-tick decrement of longEndTime.
                MessageCountDownTimer.startTimer(longEndTime * 1000, SECOND, activity.getApplicationContext());
            } catch (ParseException e) {
                // On a parse failure the active-session UI is already shown, but no timer is
                // started and longEndTime keeps its previous value.
                e.printStackTrace();
            }
        }
    }

    /**
     * Pads values below 10 with a leading zero: 7 becomes "07", 12 stays "12", and 123 stays
     * "123".
     */
    private String getShowTimeStr(long time) {
        String strHour;
        if (time < 10) {
            strHour = "0" + time;
        } else {
            strHour = time + "";
        }
        return strHour;
    }

    private void showTimeMsg(long longEndTime) {

        // Example: 3725 seconds gives hour 1, min 62 - 60 = 2 and s 3725 - 3600 - 120 = 5, shown
        // as 01, 02, 05.
        long hour = longEndTime / 3600;
        long min = (longEndTime / 60) - (hour * 60);
        long s = longEndTime - hour * 60 * 60 - (min * 60);

        String strHour, strMin, strSeconed;
        strHour = getShowTimeStr(hour);

        strMin = getShowTimeStr(min);
        strSeconed = getShowTimeStr(s);
        // Ticks come in by broadcast and can land while the fragment is not attached, and
        // getString needs an attached fragment.
        if (isAdded()) {
            tvEndTalking.setText(String.format(getString(R.string.countdown_end_session), strHour, strMin, strSeconed));
        }

    }

    /**
     * 停止咨询
     */
    public void notTalking() {
        // The fast reply views are only looked up on the first initFastReplyContent call, so they
        // are still null if the list was never opened.
        if (rvFastReplyContent != null) {
            rlFastReplyTitle.setVisibility(View.GONE);
            rvFastReplyContent.setVisibility(View.GONE);
        }

        // Uses rootView and inputPanel without null checks, so onCreateView and initComponent must
        // have run before this is called.
        rootView.findViewById(R.id.ll_start_im).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.messageActivityBottomLayout).setVisibility(View.GONE);
        inputPanel.hideActionPanelLayout();
        llEndTalking.setVisibility(View.GONE);

    }

    /**
     * 设置开始聊天的点击事件
     */
    public void setStartIMClick(StartIMClick startIMClick) {
        // The begin button's click handler calls this listener directly, so it must be set before
        // the user can tap.
        this.startIMClick = startIMClick;
    }

    /**
     * 设置结束咨询的点击事件
     */
    public void setEndIMClick(EndIMClick endIMClick) {
        // The end button's click handler calls this listener without a null check, so it must be
        // set before the user can tap.
        this.endIMClick = endIMClick;
    }

    /**
     * 结束聊天的callback
     */
    public interface EndIMClick {
        void onEndClick();
    }

    /**
     * 开始聊天的callback
     */
    public interface StartIMClick {
        void onStartClick();
    }


    /**
     * 设置快捷回复的数据
     */
    public void setFastReplyData(List<ReplyListResponse.Data> replys) {
        // The list is rebound only while it is visible; otherwise the stored data is applied the
        // next time initFastReplyContent opens it.
        allReplys = replys;
        if (llFastReplyContent != null && llFastReplyContent.getVisibility() == View.VISIBLE) {
            initFastReplyContent();
        }
    }

    /**
     * 初始化快捷回复内容控件
     */
    public void initFastReplyContent() {
        // One-time setup: view lookup, adapter and listener wiring run only on the first call.
        if (llFastReplyContent == null) {
            llFastReplyContent = (LinearLayout) findView(R.id.ll_fast_reply_content);
            rvFastReplyContent = (RecyclerView) findView(R.id.rv_fast_reply);
            rlFastReplyTitle = (RelativeLayout) findView(R.id.rl_fast_reply_title);
            adapter = new FastReplyAdapter(new FastReplyAdapter.OnReplyItemClick() {
                @Override
                public void onItemClick(long id, String content) {
                    // Picking a reply puts its text into the text input, then closes the list and
                    // shows the entry button again.
                    inputPanel.switchToTextLayout(true, content);
                    rlFastReply.setVisibility(View.VISIBLE);
                    llFastReplyContent.setVisibility(View.GONE);
                }

                @Override
                public void onItemLongClick(View view, long id, int position) {

                }
            });
            rvFastReplyContent.setHasFixedSize(true);
            rvFastReplyContent.setLayoutManager(new LinearLayoutManager(getContext()));
            rvFastReplyContent.setAdapter(adapter);


            rlFastReplyTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rlFastReply.setVisibility(View.VISIBLE);
                    llFastReplyContent.setVisibility(View.GONE);
                }
            });
            // Opening the input panel's action panel hides the reply list so the two do not
            // overlap.
            inputPanel.setWhenShowActionPanel(new InputPanel.WhenShowActionPanel() {
                @Override
                public void whenShowActionPanel() {
                    rlFastReplyTitle.setVisibility(View.GONE);
                    rvFastReplyContent.setVisibility(View.GONE);
                }
            });
        }

        if (allReplys != null) {

            // With more than four replies the list is fixed at 260dp and scrolls; with four or
            // fewer it wraps its content.
            if (allReplys.size() > 4) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        Utils.dip2px(getContext(), 260));
                rvFastReplyContent.setLayoutParams(lp);

            } else {

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                rvFastReplyContent.setLayoutParams(lp);
            }


            adapter.setReplys(allReplys);
        } else {
            // Null data shows an empty list instead of keeping earlier items.
            adapter.setReplys(new ArrayList<ReplyListResponse.Data>());
        }

        // Shows the list in place of the entry button and closes the action and emoji panels so
        // only one bottom panel is open.
        rlFastReply.setVisibility(View.GONE);
        rlFastReplyTitle.setVisibility(View.VISIBLE);
        rvFastReplyContent.setVisibility(View.VISIBLE);
        llFastReplyContent.setVisibility(View.VISIBLE);
        inputPanel.hideActionPanelLayout();
        inputPanel.hideEmojiLayout();


    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (container != null) {
            container.removeActivity();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Not attached here, because the fragment manager adds the returned view itself.
        rootView = inflater.inflate(R.layout.nim_message_fragment, container, false);
        this.tvEndTalking = (TextView) rootView.findViewById(R.id.tv_end_im);
        this.llEndTalking = (LinearLayout) rootView.findViewById(R.id.ll_im_end);
        this.tvBeginTalking = (TextView) rootView.findViewById(R.id.tv_begin_talking);

        rlFastReply = (RelativeLayout) rootView.findViewById(R.id.rl_fast_reply);
        llCloseFastReply = (LinearLayout) rootView.findViewById(R.id.ll_close_fast_reply);


        rlFastReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses getActivity() unchecked, which holds only while the fragment is attached
                // and the button is on screen.
                Utils.hideSoftInput(view.getContext(), getActivity().getWindow().peekDecorView());
                initFastReplyContent();
            }
        });
        llCloseFastReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlFastReply.setVisibility(View.GONE);
            }
        });
        this.tvBeginTalking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startIMClick.onStartClick();
            }
        });
        this.llEndTalking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endIMClick.onEndClick();
            }
        });
        // getArguments() must be non-null, because parseIntent reads from it directly.
        parseIntent();
        return rootView;
    }

    public void cancelTimer() {
        // Stops the shared static timer, so no further tick or finish broadcasts arrive from it.
        MessageCountDownTimer.stopTimer();
    }

    /**
     * 发送状态消息
     */
    public void sendStateMessage(String startTime, String endTime, int state) {
        // State 0 marks the start and 1 the end; a repeated end is ignored, but a start can be
        // sent any number of times.
        if (isEndIm && state == 1) {
            return;//已经收到过了
        }
        if (null == container) {
            return;
        }
        isEndIm = state == 1;
        // A local tip message in the same session; content is set only for states 0 and 1, and any
        // other state leaves it unset.
        IMMessage message = MessageBuilder.createTipMessage(sessionId, container.sessionType);
        if (state == 0) {
            message.setContent("本次咨询已开始");
        } else if (state == 1) {
            message.setContent("本次咨询已结束");
        }
        Map<String, Object> remoteExtension = new HashMap<>();
        // Receivers read these keys to learn the session state and its time range; the finish
        // handler passes empty strings for both times.
        remoteExtension.put("type", 121);
        remoteExtension.put("state", state);
        remoteExtension.put("startTime", startTime);
        remoteExtension.put("endTime", endTime);

        message.setRemoteExtension(remoteExtension);
        Map<String, Object> map = new HashMap<>();
        // The push payload carries the message's sender account and the locally stored user ID and
        // name.
        map.put(Constant.SESSIONID, message.getFromAccount());
        map.put(Constant.USERID, TempStorage.getUserID());
        map.put(Constant.USERNAME, TempStorage.getUserName());
        message.setPushPayload(map);
        //咨询开始的消息不推送
        if (state == 0) {
            // Push is turned off only for the start message, so the end message still triggers a
            // push.
            CustomMessageConfig customMessageConfig = new CustomMessageConfig();
            customMessageConfig.enablePush = false;
            message.setConfig(customMessageConfig);
        }
        // Container was built with this fragment as its ModuleProxy argument, and sendMessage
        // there runs appendPushConfig, which can replace the push content or payload set above
        // when a provider returns them.
        container.proxy.sendMessage(message);
    }

    @Override
    public void onPause() {
        super.onPause();

        // While paused no session counts as the open chat, and onResume restores this session.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE,
                SessionTypeEnum.None);

        if (inputPanel != null) {
            inputPanel.onPause();
        }
        if (messageListPanel != null) {
            messageListPanel.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Brings the fast reply entry back if an earlier step hid it; rlFastReply is bound in
        // onCreateView.
        if (rlFastReply.getVisibility() == View.GONE) {
            rlFastReply.setVisibility(View.VISIBLE);
        }
        if (messageListPanel != null) {
            messageListPanel.onResume();
        }

        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // While this chat is in front, the hardware volume keys adjust the voice-call stream.
            activity.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        }

        // Registered on the first resume and kept until onDestroy, so the ticks and the finish of a
        // countdown still arrive while paused.
        initTickerReceiver();

    }

    private void unRegisterReceiver() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException. The
            // exception is caught so onDestroy still completes.
            try {
                if (tickerReceiver != null) {
                    activity.unregisterReceiver(tickerReceiver);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void initTickerReceiver() {
        final FragmentActivity activity = getActivity();
        if (activity != null) {

            // The receiver and its filter are created and registered once.
            if (tickerReceiver == null) {
                tickerIntentFilter = new IntentFilter();
                tickerIntentFilter.addAction(MessageCountDownTimer.TICKER_ONTICK_ACTION);
                tickerIntentFilter.addAction(MessageCountDownTimer.TICKER_ONFINISH_ACTION);
                tickerReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        String strAction = intent.getAction();
                        // Each tick takes one second off and redraws, so the displayed time stays
                        // right only if ticks arrive once per SECOND.
                        if (MessageCountDownTimer.TICKER_ONTICK_ACTION.equals(strAction)) {
                            FragmentActivity activity = getActivity();
                            if (activity != null && !activity.isFinishing()) {
                                longEndTime -= 1;
                                showTimeMsg(longEndTime);
                            }
                        } else if (MessageCountDownTimer.TICKER_ONFINISH_ACTION.equals(strAction)) {
                            FragmentActivity activity = getActivity();
                            if (activity != null && !activity.isFinishing()) {
                                // The isEndIm guard in sendStateMessage keeps a repeated finish
                                // from sending a second end message.
                                sendStateMessage("", "", 1);
                                notTalking();//结束后刷新界面
                            }
                        }
                    }
                };
                // Registered on the activity, so unRegisterReceiver must unregister it from the
                // same activity.
                activity.registerReceiver(tickerReceiver, tickerIntentFilter);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down both panels and removes the observers that initComponent added; removal runs
        // even if initComponent never did.
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
        registerObservers(false);
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }
        unRegisterReceiver();
    }

    /**
     * The input panel gets the back press first, so an open panel collapses before the list
     * handles it; false means neither panel used it.
     */
    public boolean onBackPressed() {
        // 尝试让inputPanel消化掉afterBack事件
        if (inputPanel != null && inputPanel.collapse(true)) {
            return true;
        }
        // 尝试让messageListPanel消化掉onBackPressed事件
        if (messageListPanel != null && messageListPanel.onBackPressed()) {
            return true;
        }
        return false;
    }

    /**
     * 刷新消息列表
     */
    public void refreshMessageList() {
        if (messageListPanel != null) {
            messageListPanel.refreshMessageList();
        }
    }

    /**
     * 解析传入的会话参数
     */
    private void parseIntent() {
        // Reads the argument keys account, type, anchor and customization; a null or empty account
        // becomes "".
        sessionId = getArguments().getString("account");
        sessionType = (SessionTypeEnum) getArguments().getSerializable("type");
        anchor = (IMMessage) getArguments().getSerializable("anchor");
        customization = (SessionCustomization) getArguments().getSerializable("customization");
        if (TextUtils.isEmpty(sessionId)) {
            sessionId = "";
        }
    }

    /**
     * Must run after onCreateView because the panels bind to rootView. On later calls the existing
     * panels reload with a new container, and isPurchased then has no effect because the action
     * list is built only when inputPanel is created.
     */
    public void initComponent(boolean isPurchased) {
        container = new Container(getActivity(), sessionId, sessionType, this);

        if (messageListPanel == null) {
            messageListPanel = new MessageListPanelEx(container, rootView, anchor, false, false, new MessageListPanelEx.NIMSorllListener() {
                @Override
                public void onSrollChanged() {

                }
            });
        } else {
            messageListPanel.reload(container, anchor);
        }

        if (inputPanel == null) {
            inputPanel = new InputPanel(container, rootView, getActionList(isPurchased));
            inputPanel.setCustomization(customization);
            inputPanel.setHideFastReply(new InputPanel.HideFastReply() {
                @Override
                public void hideFastReply() {

                    if (llFastReplyContent != null && llFastReplyContent.getVisibility() == View.VISIBLE) {
                        llFastReplyContent.setVisibility(View.GONE);
                        rlFastReply.setVisibility(View.VISIBLE);
                    }

                }
            });
            // The recording-permission hook is installed only when the input panel is first
            // created.
            setRecordPermission();
        } else {
            inputPanel.reload(container, customization);
        }


        // 注册监听
        registerObservers(true);
        if (customization != null) {
            // The chat background comes from the customization argument and is applied only when
            // one was passed.
            messageListPanel.setChattingBackground(customization.backgroundUri, customization.backgroundColor);
        }
    }


    /**
     * ***************************************** 观察者 ********************************************
     */

    private void registerObservers(boolean register) {
        // true adds both observers and false removes them; the same observer instances are used
        // both times.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(incomingMessageObserver, register);
        service.observeMessageReceipt(messageReceiptObserver, register);
    }

    /**
     * 消息接收observer
     */
    Observer<List<IMMessage>> incomingMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            // Empty or null batches are ignored; otherwise the messages are added to the list and
            // a read receipt goes out.
            if (messages == null || messages.isEmpty()) {
                return;
            }

            messageListPanel.onIncomingMessage(messages);
            sendMsgReceipt(); // 发送已读回执
        }
    };

    /**
     * 消息回执观察者
     */
    private Observer<List<MessageReceipt>> messageReceiptObserver = new Observer<List<MessageReceipt>>() {
        @Override
        public void onEvent(List<MessageReceipt> messageReceipts) {
            // The receipt list itself is not used; the list panel refreshes its receipt state.
            receiveReceipt();
        }
    };


    /**
     * *****************************    发送消息 ********************************
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        // The message is appended to the list right away, before the SDK callback, and the method
        // returns true whatever the send result.
        appendPushConfig(message);
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
                if (code == 7101 && getActivity() != null) {
                }

            }

            @Override
            public void onException(Throwable exception) {

            }
        });

        // 交给应用层，做一些额外的扩展操作
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing() && messageListPanel != null) {
            messageListPanel.onMsgSend(message);
        }

        return true;
    }


    /**
     * The hook returns true after a toast when audio-recording permission is missing, and false
     * lets recording go ahead; it checks getActivity(), not the activity parameter.
     */
    private void setRecordPermission() {
        if (inputPanel != null) {
            inputPanel.setRecordPermission(new ImRecordPermission() {
                @Override
                public boolean handleImRecordPermission(Activity activity) {
                    // 动态检查录音权限
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO)
                            != PackageManager.PERMISSION_GRANTED) {
                        // 未获得权限
                        ToastUtil.showToast("您还没有录音权限，请去设置里面允许");
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    private void appendPushConfig(IMMessage message) {
        // Without a provider nothing changes. Empty content keeps the current push content, and a
        // null payload keeps the current payload.
        CustomPushContentProvider customConfig = NimUIKitImpl.getCustomPushContentProvider();
        if (customConfig != null) {
            String content = customConfig.getPushContent(message);
            Map<String, Object> payload = customConfig.getPushPayload(message);
            if (!TextUtils.isEmpty(content)) {
                message.setPushContent(content);
            }
            if (payload != null) {
                message.setPushPayload(payload);
            }
        }
    }

    /**
     * ************************* 扩展接口 ****************************
     */

    @Override
    public void onInputPanelExpand() {
        // Keeps the newest messages in view when the input panel opens.
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        inputPanel.collapse(false);
    }

    @Override
    public boolean isLongClickEnabled() {
        // Long clicks on messages are turned off while a voice recording is in progress.
        return !inputPanel.isRecording();
    }


    @Override
    public void onItemFooterClick(IMMessage message) {

    }


    /**
     * Passes the activity result to both panels, so both must already exist, meaning initComponent
     * has run.
     */
    public void showImage(int requestCode, int resultCode, Intent data) {
        inputPanel.onActivityResult(requestCode, resultCode, data);
        messageListPanel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 操作面板集合
     */
    protected List<BaseAction> getActionList(boolean isPurchased) {
        // Image picking and photo taking always come first, then the customization's actions.
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        actions.add(new TakePhotoAction());

        if (customization != null && customization.actions != null) {
            if (!isPurchased) {
                if (customization.actions.size() > 1) {
                    // Removes from customization.actions itself. Example: [A, B, C] becomes [A, C]
                    // and the result is [image, photo, A, C]; a later call with false would remove
                    // C as well.
                    customization.actions.remove(1);
                }
            }
            actions.addAll(customization.actions);
        }
        return actions;
    }

    private void sendMsgReceipt() {
        // Sends read receipts for the messages just received.
        messageListPanel.sendReceipt();
    }

    public void receiveReceipt() {
        // Also called by the receipt observer whenever receipts arrive.
        messageListPanel.receiveReceipt();
    }

}
