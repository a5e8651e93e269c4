// Stand-in for the NIM SDK's message attachment: what it sends is its JSON.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
    String toJson(boolean send);
}
