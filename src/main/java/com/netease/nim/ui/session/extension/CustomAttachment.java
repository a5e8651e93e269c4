/*
 * Base for custom attachments. fromJson passes a non-null data object to the subclass's parseData,
 * and toJson wraps the subclass's packData result together with the stored type through
 * CustomAttachParser.packData.
 */
package com.netease.nim.ui.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件: {"type": 类型, "data": 各类型自己的数据}
 */
public abstract class CustomAttachment implements MsgAttachment {
    protected int type;

    protected CustomAttachment(int type) {
        this.type = type;
    }

    public void fromJson(JSONObject data) {
        if (data != null) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        return CustomAttachParser.packData(type, packData());
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();
}
