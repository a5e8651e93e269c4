/*
 * Turns an EventNewMessage into a BuriedPointData row and stores it through DbManagerTracker.
 * Every field, including app_env and time, is copied one to one. EventLoader later uses app_env to
 * filter records by environment and time to order them, so both must be set for a record to be
 * uploaded in order. Both the duration field pairs, eventDuration and event_duration, are copied
 * as given.
 */
package com.cyrovo.eventtracker.event;

import com.cyrovo.core.EventSaveCallback;
import com.cyrovo.eventtracker.bean.EventNewMessage;
import com.cyrovo.realm.db.BuriedPointData;
import com.cyrovo.realm.db.DbManagerTracker;

/**
 * 保存数据到本地
 */
public class EventSaver {

    /**
     * 存储数据
     */
    public void saveEvent(EventNewMessage msg, EventSaveCallback callback) {
        // The callback is passed unchanged to DbManagerTracker.add, which decides when it is
        // invoked.
        saveMessageToDB(msg, callback);
    }

    /**
     * 存数据
     */
    private void saveMessageToDB(EventNewMessage newMessage, EventSaveCallback callback) {
        // A null message throws a NullPointerException on the first getter, before anything is
        // written.
        BuriedPointData data = new BuriedPointData();
        data.setEventId(newMessage.getEventId());
        data.setUserId(newMessage.getUserId());
        data.setDeviceId(newMessage.getDeviceId());
        data.setProject(newMessage.getProject());
        data.setOs(newMessage.getOs());
        data.setTime(newMessage.getTime());
        data.setChannel(newMessage.getChannel());
        data.setManufacturer(newMessage.getManufacturer());
        data.setModel(newMessage.getModel());
        data.setOsVersion(newMessage.getOsVersion());
        data.setAppVersion(newMessage.getAppVersion());
        data.setScreenHeight(newMessage.getScreenHeight());
        data.setScreenWidth(newMessage.getScreenWidth());
        data.setNetStatus(newMessage.getNetStatus());
        data.setLongitude(newMessage.getLongitude());
        data.setLatitude(newMessage.getLatitude());
        data.setProvince(newMessage.getProvince());
        data.setCity(newMessage.getCity());
        data.setResumeFromBackground(newMessage.isResumeFromBackground());
        data.setEventDuration(newMessage.getEventDuration());
        data.setIs_push_lanuch(newMessage.getIs_push_lanuch());
        data.setIs_url_lanuch(newMessage.getIs_url_lanuch());
        data.setUrl(newMessage.getUrl());
        data.setMsg_id(newMessage.getMsg_id());
        data.setPage_name(newMessage.getPage_name());
        data.setShare_to(newMessage.getShare_to());
        data.setCamp_id(newMessage.getCamp_id());
        data.setPageContent(newMessage.getPageContent());
        data.setPageType(newMessage.getPageType());
        data.setReferrer(newMessage.getReferrer());
        data.setReferrerHost(newMessage.getReferrerHost());
        data.setC_session_id(newMessage.getC_session_id());
        data.setIs_enabled(newMessage.getIs_enabled());
        data.setLocation_state(newMessage.getLocation_state());
        data.setPush_msg_state(newMessage.getPush_msg_state());
        data.setApp_env(newMessage.getApp_env());
        //埋点升级
        data.setCustom_title(newMessage.getCustom_title());
        data.setScreen_title(newMessage.getScreen_title());
        data.setScreen_name(newMessage.getScreen_name());
        data.setEvent_duration(newMessage.getEvent_duration());
        data.setElement_type(newMessage.getElement_type());
        data.setElement_content(newMessage.getElement_content());

        // The row is built completely in memory and stored with a single add call.
        DbManagerTracker.getInstance().add(data, callback);
    }

}
