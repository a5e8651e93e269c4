// Stand-in for the NIM SDK's recent contact: a session with its last message and unread count.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface RecentContact {
    String getContactId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    String getRecentMessageId();

    MsgTypeEnum getMsgType();

    String getContent();

    MsgAttachment getAttachment();

    long getTime();

    int getUnreadCount();
}
