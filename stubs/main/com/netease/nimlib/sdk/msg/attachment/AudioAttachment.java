// Stand-in for the NIM SDK's audio attachment: a file attachment with its duration in ms.
package com.netease.nimlib.sdk.msg.attachment;

import com.alibaba.fastjson.JSONObject;

import java.io.File;

public class AudioAttachment extends FileAttachment {
    private long duration;

    public AudioAttachment(File file, long duration) {
        super(file);
        this.duration = duration;
    }

    public AudioAttachment(String json) {
        super(json);
        duration = JSONObject.parseObject(json).getLongValue("dur");
    }

    public long getDuration() {
        return duration;
    }

    @Override
    protected JSONObject write(boolean send) {
        JSONObject object = super.write(send);
        object.put("dur", duration);
        return object;
    }
}
