// Stand-in for the NIM SDK's file attachment (pictures use it as it is): the local path, and the URL
// the file has on the IM server once uploaded. JSON: {"path"?, "url", "md5"?, "size"}.
package com.netease.nimlib.sdk.msg.attachment;

import com.alibaba.fastjson.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected String md5;
    protected String url;
    protected long size;

    public FileAttachment() {
    }

    public FileAttachment(File file) {
        path = file.getAbsolutePath();
        size = file.length();
    }

    public FileAttachment(String json) {
        read(JSONObject.parseObject(json));
    }

    protected void read(JSONObject object) {
        path = object.getString("path");
        md5 = object.getString("md5");
        url = object.getString("url");
        size = object.getLongValue("size");
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    protected JSONObject write(boolean send) {
        JSONObject object = new JSONObject();
        if (!send && path != null) {
            object.put("path", path);
        }
        object.put("md5", md5);
        object.put("url", url);
        object.put("size", size);
        return object;
    }

    @Override
    public String toJson(boolean send) {
        return write(send).toJSONString();
    }
}
