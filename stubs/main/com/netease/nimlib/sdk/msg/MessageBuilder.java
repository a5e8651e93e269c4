// Stand-in for the NIM SDK's message builder.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.impl.NimCore;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class MessageBuilder {

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        NimCore.Message message = new NimCore.Message(sessionId, sessionType, MsgTypeEnum.text);
        message.setContent(text);
        return message;
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file) {
        return createImageMessage(sessionId, sessionType, file, file.getName());
    }

    /**
     * The displayName argument is ignored in this stub, so the message keeps no display name,
     * unlike the NIM SDK, which stores it on the image attachment it builds.
     */
    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file, String displayName) {
        NimCore.Message message = new NimCore.Message(sessionId, sessionType, MsgTypeEnum.image);
        message.setAttachment(new FileAttachment(file));
        return message;
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        NimCore.Message message = new NimCore.Message(sessionId, sessionType, MsgTypeEnum.audio);
        message.setAttachment(new AudioAttachment(file, duration));
        return message;
    }

    /** A tip shown in the middle of the chat; the caller sets its content. */
    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return new NimCore.Message(sessionId, sessionType, MsgTypeEnum.tip);
    }
}
