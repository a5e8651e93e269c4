/*
 * Custom attachment of type Welcome that packs the greeting under the welcome_tag key; parseData
 * reads nothing, so the greeting stays the field's initial text.
 */
package com.netease.nim.ui.session.extension;

import com.alibaba.fastjson.JSONObject;

public class WelcomeAttachment extends CustomAttachment{
    private String weclomeText="欢迎来到示例应用";
    private String WELCOME_TAG="welcome_tag";
    public WelcomeAttachment() {
        super(CustomAttachmentType.Welcome);
    }

    @Override
    protected void parseData(JSONObject data) {

    }

    public String getWeclomeText() {
        return weclomeText;
    }

    @Override
    protected JSONObject packData() {
        JSONObject data=new JSONObject();
        data.put(WELCOME_TAG,weclomeText);
        return data;
    }
}
