/*
 * Fallback attachment that keeps the received data object as a JSON string and parses it back when
 * packing, so the data of an unrecognised type passes through unchanged.
 */
package com.netease.nim.demo.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.ui.session.extension.CustomAttachment;

/**
 * 没有专门类型的自定义附件: 原样保留收到的数据
 */
public class DefaultCustomAttachment extends CustomAttachment {
    private String content;

    public DefaultCustomAttachment() {
        super(0);
    }

    @Override
    protected void parseData(JSONObject data) {
        content = data.toJSONString();
    }

    @Override
    protected JSONObject packData() {
        // If no data was ever parsed, content is still null and an empty object is packed.
        return content == null ? new JSONObject() : JSON.parseObject(content);
    }
}
