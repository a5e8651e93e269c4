/*
 * Chat input action that takes a photo and sends it as an image message. PickImageAction supplies
 * the capture flow and calls onPicked with the resulting file. Here the file becomes an image
 * message whose push payload carries the session and current-user details.
 */
package com.netease.nim.uikit.session.actions;

import com.netease.nim.uikit.Constant;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.cyrovo.common.utils.TempStorage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TakePhotoAction extends PickImageAction {
    private long userId;
    private String userName;

    /**
     * The user name is cached here at construction. The user ID is cached too, but onPicked reads
     * it again from TempStorage at send time.
     */
    public TakePhotoAction() {
        super(R.drawable.nim_message_plus_video_normal, R.string.take_photo, true);
        userId = TempStorage.getUserID();
        userName = TempStorage.getUserName();
        isLocal(false);
    }

    /**
     * Builds the image message for the current account and session type, using the file name as
     * its display name. An empty remote extension map is attached. The push payload holds the
     * sender account as the session ID, plus the user ID and the cached user name.
     */
    @Override
    protected void onPicked(File file) {
        IMMessage msg = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
        Map<String, Object> data = new HashMap<>();
        data.put(Constant.SESSIONID, msg.getFromAccount());
        data.put(Constant.USERID, TempStorage.getUserID());
        data.put(Constant.USERNAME, userName);
        HashMap<String, Object> remoteExtension = new HashMap<>();
        msg.setRemoteExtension(remoteExtension);
        msg.setPushPayload(data);
        sendMessage(msg);
    }
}
