// Stand-in for the NIM SDK's parser of custom attachments, registered by the app.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
