/*
 * Records audio and sends audio, image or text messages to one fixed P2P account through the NIM
 * SDK, then reacts to their delivery status. Recorder calls are passed to the recorder obtained
 * from an IMRecorderManager created in the constructor. send builds the message, fills its remote
 * extension and push payload, adds it to mSendingMessages and sends it. The IMObserveMsgStatus
 * observer, registered in the constructor, acts only on messages in that list. onDestroy releases
 * the recorder manager and unregisters the observer, so it must run when the screen is done.
 */
package com.cyrovo.patient.viewmodel;

import android.content.Context;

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
import com.cyrovo.common.record.IRecorder;
import com.cyrovo.common.record.IRecorderManager;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.consult.record.IMRecorderManager;
import com.cyrovo.core.DateTime;
import com.cyrovo.core.SharedStorage;
import com.cyrovo.core.THLog;
import com.cyrovo.core.ToastUtil;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.patient.studio.IStudioMessage;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecordViewModel extends HealthBaseViewModel

{
    /**
     * Every message built by send is addressed to this account as a P2P session, whatever targetId
     * holds; the target travels only in the remote extension.
     */
    public static final String STUDIO_SESSION_ID = "@doctorserver";
    IRecorderManager recoderManager = null;
    IMObserveMsgStatus mStatusObserver = new IMObserveMsgStatus();
    /**
     * Outgoing messages whose final status is still awaited; an entry leaves on success or
     * failure, while a sending status keeps it here.
     */
    List<IMMessage> mSendingMessages = Lists.newArrayList();
    private Context context;

    public RecordViewModel(BaseActivity context) {
        super(context);
        this.context = context;
        // Passing true subscribes the observer to status changes of outgoing messages; onDestroy
        // passes false with the same instance to undo it.
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(mStatusObserver, true);
        recoderManager = new IMRecorderManager(getActivity());
    }


    @Override
    public void init() {
    }

    /**
     * Each recorder method asks the manager for its recorder through obtainRecorder instead of
     * keeping one in a field, then forwards the call.
     */
    public void startRecord() {
        recoderManager.obtainRecorder().startRecord();
    }

    public void stopRecord() {
        recoderManager.obtainRecorder().stopRecord();
    }

    public void playSound() {
        recoderManager.obtainRecorder().playSound(0);
    }

    public void setPlayListener(IRecorder.OnPlayListener listener) {
        recoderManager.obtainRecorder().setPlayListener(listener);
    }

    public void setRecordListener(IRecorder.OnRecordListener listener) {
        recoderManager.obtainRecorder().setRecordListener(listener);
    }

    public void stopSound() {
        recoderManager.obtainRecorder().stopSound();
    }

    public String filePath() {
        return recoderManager.obtainRecorder().filePath();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the recorder manager first, then stops status events so the observer no longer
        // touches mSendingMessages or finishes the activity.
        recoderManager.release();
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(mStatusObserver, false);
    }

    /**
     * The type must match the runtime class of mesg, per the casts 112 audio, 113 image and 111
     * text, or the cast throws ClassCastException.
     */
    public void send(int type, IStudioMessage.Message mesg) {


        IMMessage message = null;
        switch (type) {
            case 112: {
                IStudioMessage.AudioMessage audioMessage = (IStudioMessage.AudioMessage) mesg;
                message = MessageBuilder.createAudioMessage(STUDIO_SESSION_ID, SessionTypeEnum.P2P,
                        new File(audioMessage.file), audioMessage.durtion);
                break;
            }
            case 113: {
                IStudioMessage.ImageMessage audioMessage = (IStudioMessage.ImageMessage) mesg;
                message = MessageBuilder.createImageMessage(STUDIO_SESSION_ID, SessionTypeEnum.P2P,
                        new File(audioMessage.file));
                break;
            }
            case 111: {
                IStudioMessage.TextMessage textMessage = (IStudioMessage.TextMessage) mesg;
                message = MessageBuilder.createTextMessage(STUDIO_SESSION_ID, SessionTypeEnum.P2P,
                        textMessage.content);
                // The text message also carries a newly created DefaultCustomAttachment.
                DefaultCustomAttachment attachment = new DefaultCustomAttachment();

                message.setAttachment(attachment);
                break;
            }
            // Any other type builds, tracks and sends nothing.
            default:
                return;

        }
        if (message != null) {
            // Entries merge into the remote extension the message already has, or into a new map
            // when it has none, and are then written back.
            Map<String, Object> ext = message.getRemoteExtension();
            if (ext == null) ext = Maps.newHashMap();
            ext.put("targetType", mesg.targetType);
            ext.put("targetId", mesg.targetId);
            ext.put("title", mesg.title);
            ext.put("description", mesg.description);
            ext.put("type", mesg.type);
            ext.put("doctorId", TempStorage.getUserID());
            ext.put("sendName", TempStorage.getUserName());
            // sendTime is the local time at build, formatted by DateTime.dateToShortDateTime.
            ext.put("sendTime", DateTime.dateToShortDateTime(new Date()));
            message.setRemoteExtension(ext);
            // The push payload carries the session id taken from the message's from-account, plus
            // the current user id and name from TempStorage.
            Map<String, Object> map = new HashMap<>();
            map.put(Constant.SESSIONID, message.getFromAccount());
            map.put(Constant.USERID, TempStorage.getUserID());
            map.put(Constant.USERNAME, TempStorage.getUserName());
            message.setPushPayload(map);
            THLog.d(message.toString());
            // The message is added before sendMessage so the observer can match status events
            // raised for it.
            mSendingMessages.add(message);
            NIMClient.getService(MsgService.class).sendMessage(message, true);

        }


    }

    /**
     * Writes targetId into the caller's own message object, so the caller still sees the change
     * after the call, then sends it through send.
     */
    public void sendToSigle(String id, int type, IStudioMessage.Message message) {
        message.targetId = id;
        send(type, message);

    }

    /**
     * Optional; called only when a tracked message reaches fail status.
     */
    private OnMessageSendFail onMessageSendFail;

    public void setOnMessageSendFail(OnMessageSendFail onMessageSendFail) {
        this.onMessageSendFail = onMessageSendFail;
    }

    private class IMObserveMsgStatus implements Observer<IMMessage> {

        @Override
        public void onEvent(IMMessage imMessage) {
            // Events for messages not sent through this instance are ignored.
            if (mSendingMessages.contains(imMessage)) {
                String message = null;
                MsgStatusEnum msgStatusEnum = imMessage.getStatus();
                // On success, clears the two stored studio notification strings, shows a toast,
                // stops tracking the message and finishes the hosting activity.
                if (msgStatusEnum == MsgStatusEnum.success) {
                    SharedStorage.getInstance().putString("studio_notification_title", "");
                    SharedStorage.getInstance().putString("studio_notification_content", "");
                    SharedStorage.getInstance().commit();
                    message = "发送成功";
                    mSendingMessages.remove(imMessage);
                    getActivity().finish();
                } else if (msgStatusEnum == MsgStatusEnum.sending) {
                    message = "发送中...";
                } else if (msgStatusEnum == MsgStatusEnum.fail) {
                    // On failure, the callback runs first, then network connectivity chooses the
                    // toast text, then tracking stops.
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

                // Any other status leaves message null, so no toast appears.
                if (!Strings.isNullOrEmpty(message))
                    ToastUtil.showToast(message);
            }
        }
    }

    public interface OnMessageSendFail {
        void onMessageSendFail();

    }
}
