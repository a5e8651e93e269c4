/*
 * Runs group and patient-list screens and sends studio messages over the NIM SDK. Every list or
 * group method forwards its content to GroupModel through request, and success and failure both
 * come back through refresh. send turns an IStudioMessage into a NIM message, adds a remote
 * extension and a push payload, records it in mSendingMessages and hands it to MsgService.
 * IMObserveMsgStatus then reacts only to recorded messages: it shows toasts, clears stored
 * notification text and finishes the activity on success, or calls OnMessageSendFail on failure.
 * Only the activity constructor registers that observer and sets context.
 */
package com.cyrovo.patient.viewmodel;

import android.app.Activity;
import android.content.Context;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.jph.takephoto.app.TakePhotoActivity;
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
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.common.utils.PermissionUtil;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.core.DateTime;
import com.cyrovo.core.SharedStorage;
import com.cyrovo.core.THLog;
import com.cyrovo.core.ToastUtil;
import com.cyrovo.healthbase.R;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.listener.PhotoDialogListener;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.patient.bean.request.GroupDetailRequest;
import com.cyrovo.patient.model.GroupModel;
import com.cyrovo.patient.studio.IStudioMessage;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupViewModel extends HealthBaseViewModel {

    /**
     * Obtained through getModel when the field is initialized, which happens before the
     * constructor body runs.
     */
    GroupModel mGroupModel = getModel(GroupModel.class);

    /**
     * The same instance is registered in the activity constructor and unregistered in onDestroy.
     */
    IMObserveMsgStatus mStatusObserver = new IMObserveMsgStatus();

    /**
     * send adds each message here, and the observer removes it on success or fail; a message that
     * is still sending stays listed.
     */
    List<IMMessage> mSendingMessages = Lists.newArrayList();

    private PhotoDialogListener mDialogListener = new PhotoDialogListener();

    /**
     * Set only by the activity constructor and read by the network check that picks the failure
     * text.
     */
    private Context context;

    /**
     * Every message built by send goes to this P2P session id.
     */
    public static final String STUDIO_SESSION_ID = "@doctorserver";


    public GroupViewModel(BaseActivity activity) {
        super(activity);
        context = activity;
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(mStatusObserver, true);
    }

    public GroupViewModel(BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(mStatusObserver, false);
    }

    @Override
    public void init() {

    }

    public void getGroupPatientList(GroupDetailRequest content){request(content);}

    public void getPatientList(Object content) {
        request(content);
    }

    public void getPatientCount(Object content) {
        request(content);
    }

    public void getIMID(Object content){request(content);}

    public void getGroupList(Object content) {
        request(content);
    }

    public void getGroupDetail(Object content) {
        request(content);
    }

    public void addGroup(Object content) {
        request(content);
    }

    public void addGroupUser(Object content) {
        request(content);
    }

    public void removeGroup(Object content) {
        request(content);
    }

    public void removeGroupUser(Object content) {
        request(content);
    }

    public void updateGroup(Object content) {
        request(content);
    }

    public void checkGroupName(Object content) {
        request(content);
    }

    public void getAllGroupUser(Object content) {
        request(content);
    }

    public void getAppointPatientList(Object content) {
        request(content);
    }

    public void getSearchPatientList(Object content) { request(content);}

    public void updatePicture(Object content) {
        request(content);
    }

    /**
     * Both callbacks go to refresh, so observers tell failure apart by receiving an
     * ExceptionResponse instead of a data object.
     */
    public void request(Object content) {

        mGroupModel.request(new RequestConfig(content), new OnResponseListener() {
            @Override
            public void onResponse(Object data) {
                GroupViewModel.this.refresh(data);
            }

            @Override
            public void onFailure(ExceptionResponse response) {
                GroupViewModel.this.refresh(response);
            }
        });
    }

    /**
     * Reads from the same mDialogListener that obtainPhoto hands to the photo dialog.
     */
    public String getIDCardPath() {
        return this.mDialogListener.getIDCardPath();
    }

    /**
     * The activity must be a BaseActivity because it is cast. Both permission requests run first,
     * and the dialog opens only if isAllow reports both permissions granted at the check that
     * follows; otherwise this call does nothing more.
     */
    public void obtainPhoto(Activity activity, int code) {

        PermissionUtil.Builder.create((BaseActivity) activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setContent(activity.getResources().getString(R.string.permission_usesdcard))
                .excute();


        PermissionUtil.Builder.create((BaseActivity) activity, android.Manifest.permission.CAMERA)
                .setContent(activity.getResources().getString(R.string.permission_camera))
                .excute();

        if (PermissionUtil.isAllow(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionUtil.isAllow(activity, android.Manifest.permission.CAMERA)) {

            TakePhotoActivity.startDialog(activity, mDialogListener, code);
        }

    }

    /**
     * Ignores status events for any message that is not in mSendingMessages.
     */
    private class IMObserveMsgStatus implements Observer<IMMessage> {

        @Override
        public void onEvent(IMMessage message) {
            if (mSendingMessages.contains(message)) {
                String content = null;
                MsgStatusEnum status = message.getStatus();
                if (status == MsgStatusEnum.success) {
                    // Blanks the stored notification title and content and commits them before the
                    // activity is finished.
                    SharedStorage.getInstance().putString("studio_notification_title", "");
                    SharedStorage.getInstance().putString("studio_notification_content", "");
                    SharedStorage.getInstance().commit();
                    content = "发送成功";
                    mSendingMessages.remove(message);
                    // Finishes the hosting activity, so a successful send closes the screen.
                    getActivity().finish();
                } else if (status == MsgStatusEnum.sending) {
                    // Leaves the message listed so that its later success or fail event is still
                    // handled.
                    content = "发送中...";
                } else if (status == MsgStatusEnum.fail) {
                    // The optional callback runs before the failure toast is chosen and shown.
                    if (onMessageSendFail != null) {
                        onMessageSendFail.onMessageSendFail();
                    }
                    // Example: with no connection the toast asks the user to check the network,
                    // and otherwise it only asks them to retry.
                    boolean isOk = NetworkUtil.getNetworkConnectionStatus(context);
                    if (!isOk) {
                        content = "发送失败，请检查网络，稍后再试";
                    } else {
                        content = "发送失败，请重试";
                    }
                    mSendingMessages.remove(message);
                }
                // Any status other than success, sending or fail leaves content null, so no toast
                // is shown and the message stays listed.
                if (!Strings.isNullOrEmpty(content)) {
                    ToastUtil.showToast(content);
                }
            }
        }
    }

    /**
     * Optional, and checked for null before use.
     */
    private OnMessageSendFail onMessageSendFail;

    public void setOnMessageSendFail(OnMessageSendFail onMessageSendFail) {
        this.onMessageSendFail = onMessageSendFail;
    }

    public interface OnMessageSendFail {
        void onMessageSendFail();
    }

    /**
     * The type argument, not mesg.type, picks the branch, so the cast must fit it; for example,
     * TYPE_IMG with a TextMessage throws ClassCastException. TYPE_UNSUPPORT or an unknown code
     * leaves message null, and then nothing is sent or recorded.
     */
    public void send(int type, IStudioMessage.Message mesg) {
        IMMessage message = null;
        switch (type) {
            case IStudioMessage.TYPE_UNSUPPORT:
                break;
            case IStudioMessage.TYPE_NOTIFY:
                IStudioMessage.TextMessage att = ((IStudioMessage.TextMessage) mesg);
                message = MessageBuilder.createTextMessage(STUDIO_SESSION_ID, SessionTypeEnum.P2P, att.content);
                // Only text messages get a DefaultCustomAttachment.
                message.setAttachment(new DefaultCustomAttachment());
                break;
            case IStudioMessage.TYPE_VOICE:
                IStudioMessage.AudioMessage audio = (IStudioMessage.AudioMessage) mesg;
                message = MessageBuilder.createAudioMessage(STUDIO_SESSION_ID, SessionTypeEnum.P2P, new File(audio.file), audio.durtion);
                break;
            case IStudioMessage.TYPE_IMG:
                IStudioMessage.ImageMessage image = (IStudioMessage.ImageMessage) mesg;
                message = MessageBuilder.createImageMessage(STUDIO_SESSION_ID, SessionTypeEnum.P2P, new File(image.file));
                break;
        }

        if (message != null) {
            // A newly built message may have no extension, so a fresh map is used in that case.
            Map<String, Object> data = message.getRemoteExtension();

            if (data == null) {
                data = Maps.newHashMap();
            }

            // The extension copies the Message fields and adds the sender's user id, user name and
            // send time.
            data.put("targetType", mesg.targetType);
            data.put("targetId", mesg.targetId);
            data.put("title", mesg.title);
            data.put("description", mesg.description);
            data.put("type", mesg.type);
            data.put("doctorId", TempStorage.getUserID());
            data.put("sendName", TempStorage.getUserName());
            data.put("sendTime", DateTime.dateToShortDateTime(new Date()));

            message.setRemoteExtension(data);
            // The push payload maps the Constant session key to the message's sender account and
            // adds the user id and name.
            Map<String, Object> pushContent = new HashMap<>();
            pushContent.put(Constant.SESSIONID, message.getFromAccount());
            pushContent.put(Constant.USERID, TempStorage.getUserID());
            pushContent.put(Constant.USERNAME, TempStorage.getUserName());
            message.setPushPayload(pushContent);
            THLog.d(message.toString());
            // Recorded before sendMessage, so status events raised for this message are recognized
            // by the observer.
            mSendingMessages.add(message);
            NIMClient.getService(MsgService.class).sendMessage(message, true);
        }
    }

    /**
     * Writes targetId into the caller's Message object, so the change stays on that object after
     * the call.
     */
    public void sendToSigle(String targetId, int type, IStudioMessage.Message mesg) {
        mesg.targetId = targetId;
        send(type, mesg);
    }
}
