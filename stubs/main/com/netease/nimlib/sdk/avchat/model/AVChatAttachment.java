// Stand-in for the NIM SDK's call record attachment: {"state": "<AVChatRecordState>"}.
package com.netease.nimlib.sdk.avchat.model;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Keeps only the state; the NIM SDK's class also has type and duration.
 */
public class AVChatAttachment implements MsgAttachment {
    private final AVChatRecordState state;

    public AVChatAttachment(String json) {
        String name = JSONObject.parseObject(json).getString("state");
        state = name == null ? AVChatRecordState.Missed : AVChatRecordState.valueOf(name);
    }

    public AVChatRecordState getState() {
        return state;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        object.put("state", state.name());
        return object.toJSONString();
    }
}
