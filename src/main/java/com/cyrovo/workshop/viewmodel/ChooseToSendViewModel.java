/*
 * Sends studio messages through the NIM instant messaging SDK and loads the group and patient
 * lists used to pick recipients. Every message goes person to person to one fixed server account,
 * and the real recipients, sender and send time travel in the message's remote extension. A status
 * observer, registered in the constructor and removed in onDestroy, watches a pending list of sent
 * messages. It shows progress toasts, reports failures and, on success, returns to the main
 * screen. List requests go through StudioModel and hand both results and failures to refresh.
 */
package com.cyrovo.workshop.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.netease.nim.demo.session.extension.DefaultCustomAttachment;
import com.netease.nim.uikit.Constant;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.core.DateTime;
import com.cyrovo.core.SharedStorage;
import com.cyrovo.core.THLog;
import com.cyrovo.core.ToastUtil;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.workshop.activity.ChooseMorePatientActivity;
import com.cyrovo.patient.api.GroupApi;
import com.cyrovo.workshop.model.StudioModel;
import com.cyrovo.patient.studio.IStudioMessage;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseToSendViewModel extends HealthBaseViewModel {
    /**
     * The single account every studio message is addressed to. The actual recipients are carried
     * in the targetId extension instead.
     */
    public final static String STUDIO_SESSION_ID = "@doctorserver";
    private Context context;
    /**
     * Field initializers run after the super constructor and before the constructor body, so the
     * observer already exists when it is registered below.
     */
    StudioModel mStudioModel = getModel(StudioModel.class);
    IMObserveMsgStatus mStatusObserver = new IMObserveMsgStatus();
    /**
     * Holds messages that have been sent but not yet settled. The observer ignores status events
     * for any message not in this list.
     */
    List<IMMessage> mSendingMessages = Lists.newArrayList();


    public ChooseToSendViewModel(BaseActivity activity) {
        super(activity);
        context = activity;
        // Registered here and unregistered in onDestroy. Skipping the unregister leaves the
        // observer, and this view model through it, attached to the SDK service.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(mStatusObserver, true);
    }

    @Override
    public void init() {

    }

    /**
     * The type argument, not mesg.type, picks the branch, and mesg is cast to that branch's class.
     * A mismatched pair therefore throws ClassCastException. Any type other than the three handled
     * leaves message null, and nothing is sent.
     */
    public void send(int type, IStudioMessage.Message mesg) {
        IMMessage message = null;
        switch (type) {
            case IStudioMessage.TYPE_NOTIFY:
                IStudioMessage.TextMessage textMessage = (IStudioMessage.TextMessage) mesg;
                message = MessageBuilder.createTextMessage(
                        STUDIO_SESSION_ID,
                        SessionTypeEnum.P2P,
                        textMessage.content
                );
                // The text message also carries a DefaultCustomAttachment.
                message.setAttachment(new DefaultCustomAttachment());
                break;
            case IStudioMessage.TYPE_VOICE:
                IStudioMessage.AudioMessage audioMessage = (IStudioMessage.AudioMessage) mesg;
                message = MessageBuilder.createAudioMessage(STUDIO_SESSION_ID, SessionTypeEnum.P2P, new File(audioMessage.file), audioMessage.durtion);
                break;
            case IStudioMessage.TYPE_IMG:
                IStudioMessage.ImageMessage imageMessage = (IStudioMessage.ImageMessage) mesg;
                message = MessageBuilder.createImageMessage(STUDIO_SESSION_ID, SessionTypeEnum.P2P, new File(imageMessage.file));
                break;
        }
        if (message != null) {
            // Reuses any extension the builder already set, otherwise starts an empty map. It then
            // adds the studio fields plus the current user's id, name and a short formatted send
            // time.
            Map<String, Object> ext = message.getRemoteExtension();
            if (ext == null)
                ext = Maps.newHashMap();
            ext.put("targetType", mesg.targetType);
            ext.put("targetId", mesg.targetId);
            ext.put("title", mesg.title);
            ext.put("description", mesg.description);
            ext.put("type", mesg.type);
            ext.put("doctorId", TempStorage.getUserID());
            ext.put("sendName", TempStorage.getUserName());
            ext.put("sendTime", DateTime.dateToShortDateTime(new Date()));
            message.setRemoteExtension(ext);

            // The push payload's session id is the sending account, taken from the built message.
            Map<String, Object> map = new HashMap<>();
            map.put(Constant.SESSIONID, message.getFromAccount());
            map.put(Constant.USERID, TempStorage.getUserID());
            map.put(Constant.USERNAME, TempStorage.getUserName());
            message.setPushPayload(map);

            THLog.d(message.toString());
            // Added before sending so that the status events that follow are recognised by the
            // observer.
            mSendingMessages.add(message);
            NIMClient.getService(MsgService.class).sendMessage(message, true);
        }
    }

    /**
     * Overwrites targetId with the single id and leaves targetType as the message already holds
     * it.
     */
    public void sendToSigle(String id, int type, IStudioMessage.Message message) {
        message.targetId = id;

        send(type, message);
    }

    /**
     * A null or empty list returns without sending. Otherwise the elements are joined with commas
     * and nulls are dropped, so ["a", null, "b"] gives targetId "a,b". targetType is not changed
     * here.
     */
    public void sendToList(int type, List names, IStudioMessage.Message message) {
        if (names == null || names.isEmpty()) return;
        message.targetId = Joiner.on(",")
                .skipNulls()
                .join(names);
        send(type, message);
    }

    /**
     * Hands the message to the multi-patient chooser as the serializable "data" extra.
     */
    public void chooseMore(IStudioMessage.Message message) {
        Activity activity = getActivity();
        Intent intent = new Intent(activity, ChooseMorePatientActivity.class);
        intent.putExtra("data", message);
        activity.startActivity(intent);
    }


    /**
     * Requests the groups for the stored hospital id. Success and failure both go to refresh, so
     * observers must tell them apart by type.
     */
    public void getGroupList() {
        mStudioModel.request(new RequestConfig(new GroupApi.GroupListData(TempStorage.getHospitalId(), true)), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    /**
     * The kind of content decides which StudioModel branch, and so which list endpoint, handles
     * the request.
     */
    public void getPatientList(Object content) {
        mStudioModel.request(new RequestConfig(content), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    /**
     * Follows the same path as getPatientList; only the content passed in differs.
     */
    public void getAppointPatientList(Object content) {
        mStudioModel.request(new RequestConfig(content), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }
    /**
     * StudioModel routes PatientApi.SearchPatientContent to the search endpoint. Any other content
     * goes to whichever branch matches it.
     */
    public void getSearchPatientList(Object content) {
        mStudioModel.request(new RequestConfig(content), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    private class IMObserveMsgStatus implements Observer<IMMessage> {

        @Override
        public void onEvent(IMMessage imMessage) {
            // Membership is checked with List.contains, so matching depends on how IMMessage
            // defines equality.
            if (mSendingMessages.contains(imMessage)) {
                String message = null;
                MsgStatusEnum status = imMessage.getStatus();
                // On success, the stored studio notification title and content are cleared and
                // committed, and the message leaves the pending list. The main screen is then
                // brought to the front by its action string, and this activity finishes.
                if (status == MsgStatusEnum.success) {
                    SharedStorage.getInstance().putString("studio_notification_title", "");
                    SharedStorage.getInstance().putString("studio_notification_content", "");
                    SharedStorage.getInstance().commit();
                    message = "发送成功";
                    mSendingMessages.remove(imMessage);
                    Intent chat = new Intent("com.cyrovo.doctor.main");
                    chat.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    getActivity().startActivity(chat);
                    getActivity().finish();
                } else if (status == MsgStatusEnum.sending) {
                    message = "发送中...";
                } else if (status == MsgStatusEnum.fail) {
                    // On failure the callback runs first. The toast wording then depends on
                    // whether a network connection is present, and the message is dropped from the
                    // pending list.
                    if (onMessageSendFail != null) {
                        onMessageSendFail.onMessageSendFail();
                    }
                    boolean hasNetWork = NetworkUtil.getNetworkConnectionStatus(context);
                    if (!hasNetWork) {
                        message = "发送失败，请检查网络，稍后再试";
                    } else {
                        message = "发送失败，请重试";
                    }
                    mSendingMessages.remove(imMessage);
                }
                // Statuses other than success, sending and failure leave message null, so no toast
                // appears and the message stays pending.
                if (!Strings.isNullOrEmpty(message))
                    ToastUtil.showToast(message);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the observer added in the constructor.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(mStatusObserver, false);
    }

    public interface OnMessageSendFail {
        void onMessageSendFail();
    }

    /**
     * Optional; when it is null, a failure only produces a toast.
     */
    private OnMessageSendFail onMessageSendFail;

    public void setOnMessageSendFail(OnMessageSendFail onMessageSendFail) {
        this.onMessageSendFail = onMessageSendFail;
    }
}
