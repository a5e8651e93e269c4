// Stand-in for the NIM SDK's message service (implemented by com.netease.nimlib.impl.NimCore).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    /** Passed to setChattingAccount when no chat is open. */
    String MSG_CHATTING_ACCOUNT_NONE = "none";

    /** Sends the message (again, when resend); its status goes sending, then success or fail. */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** The sessions with their last message and unread count, newest first. */
    InvocationFuture<List<RecentContact>> queryRecentContacts();

    List<IMMessage> queryMessageListByUuidBlock(List<String> uuids);

    /** The chat on screen: its messages count as read and raise no notification. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);
}
