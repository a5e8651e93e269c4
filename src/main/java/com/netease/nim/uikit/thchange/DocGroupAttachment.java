/*
 * Base attachment for doctor-group messages; toJson returns null whatever the send flag.
 */
package com.netease.nim.uikit.thchange;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

// 文档话题增设的消息类型
public class DocGroupAttachment implements MsgAttachment {
    @Override
    public String toJson(boolean send) {
        return null;
    }

}
