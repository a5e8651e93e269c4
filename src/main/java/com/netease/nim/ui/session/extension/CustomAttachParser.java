/*
 * Converts the SDK's custom-message JSON into attachment objects and back. parse reads the outer
 * type to choose a class and passes the inner data object on to it. packData builds the same outer
 * shape, which CustomAttachment.toJson uses.
 */
package com.netease.nim.ui.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.demo.session.extension.DefaultCustomAttachment;
import com.netease.nim.uikit.thchange.DocGroupAudioAttachment;
import com.netease.nim.uikit.thchange.DocGroupImgAttachment;
import com.netease.nim.uikit.thchange.DocGroupTextAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息解析: 按 type 生成附件, 未知类型为 DefaultCustomAttachment
 */
public class CustomAttachParser implements MsgAttachmentParser {
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        JSONObject object = JSON.parseObject(json);
        // Null when the message has no data key; fromJson then skips parsing.
        JSONObject data = object.getJSONObject(KEY_DATA);
        CustomAttachment attachment;
        // With fastjson's getIntValue, a missing or null type reads as 0.
        switch (object.getIntValue(KEY_TYPE)) {
            // The three doc-group types return at once without fromJson, so this method passes
            // them no data. SnapChat takes its data through its constructor instead.
            case CustomAttachmentType.DocGroupText:
                return new DocGroupTextAttachment();
            case CustomAttachmentType.DocGroupVoice:
                return new DocGroupAudioAttachment();
            case CustomAttachmentType.DocGroupIMG:
                return new DocGroupImgAttachment();
            case CustomAttachmentType.SnapChat:
                return new SnapChatAttachment(data);
            case CustomAttachmentType.ChineseMechine:
                attachment = new ChineseMechineAttachment();
                break;
            case CustomAttachmentType.Welcome:
                attachment = new WelcomeAttachment();
                break;
            default:
                attachment = new DefaultCustomAttachment();
        }
        attachment.fromJson(data);
        return attachment;
    }

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // With no data the key is left out, and parse then reads it back as null.
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }
}
