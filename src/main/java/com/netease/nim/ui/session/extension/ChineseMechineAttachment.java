/*
 * Carries a card of seven text fields (heading, description, icon, message type and three URLs)
 * for a custom message of type ChineseMechine. The fields live in one Customize object:
 * initMessage fills it locally, parseData fills it from received JSON, packData writes it back
 * out, and getCustomize hands it to the view holder for display. Both directions use the same key
 * strings, so a packed card parses back to the same values.
 */
package com.netease.nim.ui.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.cyrovo.consult.im.ChineseMechineHistory;

public class ChineseMechineAttachment extends CustomAttachment {
    ChineseMechineHistory.Customize customize=new ChineseMechineHistory.Customize();
    /**
     * Each of these strings is the JSON key for the same-named Customize field; renaming one
     * changes the wire format in both directions.
     */
    private String url_all = "url_all";
    private String url_doctor = "url_doctor";
    private String url_thmember = "url_thmember";
    private String msg_type = "msg_type";
    private String icon = "icon";
    private String heading = "heading";
    private String description = "description";

    public ChineseMechineAttachment() {
        super(CustomAttachmentType.ChineseMechine);
    }

    /**
     * Overwrites the shared Customize in place, so any earlier getCustomize result sees the new
     * values.
     */
    public void initMessage(String name, String msg_type, String heading, String description, String icon, String url_thmember, String url_all,
                            String url_doctor) {
        customize.setDescription(description);
        customize.setIcon(icon);
        customize.setUrl_thmember(url_thmember);
        customize.setUrl_doctor(url_doctor);
        customize.setUrl_all(url_all);
        customize.setHeading(heading);
        customize.setMsg_type(msg_type);
    }

    public ChineseMechineHistory.Customize getCustomize() {
        return customize;
    }

    @Override
    protected void parseData(JSONObject data) {
        customize.setDescription(data.getString(description));
        customize.setHeading(data.getString(heading));
        customize.setIcon(data.getString(icon));
        customize.setMsg_type(data.getString(msg_type));
        customize.setUrl_all(data.getString(url_all));
        customize.setUrl_doctor(data.getString(url_doctor));
        customize.setUrl_thmember(data.getString(url_thmember));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(url_all, customize.getUrl_all());
        data.put(url_doctor, customize.getUrl_doctor());
        data.put(url_thmember, customize.getUrl_thmember());
        data.put(msg_type, customize.getMsg_type());
        data.put(icon, customize.getIcon());
        data.put(heading, customize.getHeading());
        data.put(description, customize.getDescription());
        return data;
    }
}
