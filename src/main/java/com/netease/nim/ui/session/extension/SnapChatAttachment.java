/*
 * File attachment for snapshot messages that writes its path, MD5, URL and size to JSON and
 * restores them from JSON. toJson wraps the fields through CustomAttachParser.packData under the
 * SnapChat type code, and the JSONObject constructor reads the same keys back.
 */
package com.netease.nim.ui.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class SnapChatAttachment extends FileAttachment {

    private static final String KEY_PATH = "path";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_URL = "url";
    private static final String KEY_SIZE = "size";

    public SnapChatAttachment() {

    }

    public SnapChatAttachment(JSONObject jsonObject) {
        load(jsonObject);
    }

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        try {
            // The local path is written only when send is false, so a sent message does not carry
            // the sender's file path.
            if (!send && !TextUtils.isEmpty(path)) {
                object.put(KEY_PATH, path);
            }

            if (!TextUtils.isEmpty(md5)) {
                object.put(KEY_MD5, md5);
            }
            object.put(KEY_URL, url);
            object.put(KEY_SIZE, size);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return CustomAttachParser.packData(CustomAttachmentType.SnapChat, object);
    }

    private void load(JSONObject jsonObject) {
        this.path = jsonObject.getString(KEY_PATH);
        this.md5 = jsonObject.getString(KEY_MD5);
        this.url = jsonObject.getString(KEY_URL);
        // A missing size key leaves size at zero instead of reading an absent value.
        long size = 0;
        if (jsonObject.containsKey(KEY_SIZE)) {
            size = jsonObject.getLong(KEY_SIZE);
        }
        this.size = size;
    }
}
