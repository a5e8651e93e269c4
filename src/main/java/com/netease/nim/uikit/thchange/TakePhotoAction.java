/*
 * Camera-backed image action that sends each captured photo as an image message. The message
 * carries a push payload with the session id, user id and user name.
 */
package com.netease.nim.uikit.thchange;

import com.netease.nim.uikit.Constant;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.PickImageAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.cyrovo.common.utils.TempStorage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 启动相机的功能
 */

public class TakePhotoAction extends PickImageAction {
    private long userId;

    private String userName;

    public TakePhotoAction() {
        super(R.drawable.nim_message_plus_video_normal, R.string.take_photo, true);
        // The name is captured once here, but onPicked reads the user ID afresh from TempStorage
        // at send time.
        this.userId = TempStorage.getUserID();
        this.userName = TempStorage.getUserName();
        isLocal(false);
    }

    @Override
    protected void onPicked(File file) {

        IMMessage message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
        Map<String, Object> map = new HashMap<>();
        // The session id is the new message's sender account.
        map.put(Constant.SESSIONID, message.getFromAccount());
        map.put(Constant.USERID, TempStorage.getUserID());
        map.put(Constant.USERNAME, userName);

        // The remote extension is set to an empty map.
        HashMap<String, Object> remoteExtension = new HashMap<>();
        message.setRemoteExtension(remoteExtension);
        message.setPushPayload(map);
        // 发送消息
        sendMessage(message);

    }
}
