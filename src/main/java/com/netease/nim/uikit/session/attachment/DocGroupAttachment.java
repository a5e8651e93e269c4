/*
 * Base doc-group message attachment whose toJson returns null for either send flag.
 */
package com.netease.nim.uikit.session.attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class DocGroupAttachment implements MsgAttachment {

    @Override
    public String toJson(boolean send) {
        return null;
    }
}
