/*
 * Turns an incoming event into a stored and sent one. track builds a fresh EventNewMessage that
 * takes device, OS, app and environment fields from the current EventConfig and every per-event
 * field from the input. It saves that message through EventSaver and only in the save callback
 * hands it to EventLoader for sending. The config is shared with the loader, and setConfig keeps
 * the two in step.
 */
package com.cyrovo.eventtracker;

import com.cyrovo.core.EventSaveCallback;
import com.cyrovo.eventtracker.bean.EventNewMessage;
import com.cyrovo.eventtracker.event.EventLoader;
import com.cyrovo.eventtracker.event.EventSaver;
import com.cyrovo.realm.db.DbManagerTracker;

/**
 * 事件收集实现
 */

public class Tracker implements ITracker {
    EventConfig mConfig;
    EventSaver mEventSaver = new EventSaver();
    EventLoader mEventLoader;

    public Tracker(EventConfig config) {
        // The loader must exist before setConfig below, because setConfig also pushes the config
        // into it.
        mEventLoader = new EventLoader(config);
        setConfig(config);
    }

    @Override
    public void setConfig(EventConfig config) {

        // A null config is ignored, leaving the previous one in place for both this class and the
        // loader.
        if (config != null) {
            mConfig = config;
            mEventLoader.setConfig(mConfig);
        }

    }

    @Override
    public void track(EventNewMessage event) {
        // A null event is ignored, with nothing saved or sent.
        if (event != null) {

            EventNewMessage eventMessage = new EventNewMessage();
            // Device and app fields come from mConfig, so such values on the input event are not
            // carried over; userId comes from the event, and the config's userId, ip, port and
            // eventMap are not copied.
            eventMessage.setDeviceId(mConfig.deviceId);
            eventMessage.setOs(mConfig.os);
            eventMessage.setProject(mConfig.project);
            eventMessage.setManufacturer(mConfig.manufacturer);
            eventMessage.setModel(mConfig.model);
            eventMessage.setOsVersion(mConfig.osVersion);
            eventMessage.setAppVersion(mConfig.appVersion);
            eventMessage.setScreenHeight(mConfig.screenHeight);
            eventMessage.setScreenWidth(mConfig.screenWidth);
            eventMessage.setUserId(event.getUserId());
            eventMessage.setTime(event.getTime());
            eventMessage.setEventId(event.getEventId());
            eventMessage.setChannel(event.getChannel());
            eventMessage.setNetStatus(event.getNetStatus());
            eventMessage.setLatitude(event.getLatitude());
            eventMessage.setLongitude(event.getLongitude());
            eventMessage.setProvince(event.getProvince());
            eventMessage.setCity(event.getCity());
            eventMessage.setResumeFromBackground(event.isResumeFromBackground());
            eventMessage.setEventDuration(event.getEventDuration());
            eventMessage.setIs_push_lanuch(event.getIs_push_lanuch());
            eventMessage.setIs_url_lanuch(event.getIs_url_lanuch());
            eventMessage.setUrl(event.getUrl());
            eventMessage.setMsg_id(event.getMsg_id());
            eventMessage.setPage_name(event.getPage_name());
            eventMessage.setShare_to(event.getShare_to());
            eventMessage.setCamp_id(event.getCamp_id());
            eventMessage.setPageContent(event.getPageContent());
            eventMessage.setPageType(event.getPageType());
            eventMessage.setReferrer(event.getReferrer());
            eventMessage.setReferrerHost(event.getReferrerHost());
            eventMessage.setC_session_id(event.getC_session_id());
            eventMessage.setIs_enabled(event.getIs_enabled());
            eventMessage.setLocation_state(event.getLocation_state());
            eventMessage.setPush_msg_state(event.getPush_msg_state());
            eventMessage.setCustom_title(event.getCustom_title());
            eventMessage.setScreen_title(event.getScreen_title());
            eventMessage.setScreen_name(event.getScreen_name());
            eventMessage.setEvent_duration(event.getEvent_duration());
            eventMessage.setElement_type(event.getElement_type());
            eventMessage.setElement_content(event.getElement_content());
            eventMessage.setApp_env(mConfig.app_env);

            final EventNewMessage message = eventMessage;
            // Sending waits for the save callback, so nothing is sent for an event until
            // EventSaver reports it saved.
            mEventSaver.saveEvent(eventMessage, new EventSaveCallback() {
                @Override
                public void onEventSaved() {
                    doSendToServer(message);
                }
            });

        }
    }


    @Override
    public void finish() {
        // Closes the shared DbManagerTracker instance; reached from TrackerService.onDestroy
        // through EventTracker.close.
        DbManagerTracker.getInstance().close();
    }

    @Override
    public void doSendToServer(EventNewMessage event) {
        mEventLoader.sendToServer(event);
    }
}
