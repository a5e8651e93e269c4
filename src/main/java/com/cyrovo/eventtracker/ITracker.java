/*
 * Contract implemented by Tracker and driven by EventTracker, with EVENT listing predefined event
 * ids as Long constants from 0 to 10.
 */
package com.cyrovo.eventtracker;

import com.cyrovo.eventtracker.bean.EventNewMessage;

/**
 * 数据收集入口
 */

public interface ITracker {

    /**
     * 预定义事件
     */
    public interface EVENT {
        static Long DEFAULT = 0L;
        static Long APP_START = 1L;
        static Long APP_END = 2L;
        static Long SIGN_UP = 3L;
        static Long PUSH_CLICK = 4L;
        static Long CLIENT_SHARE = 5L;
        static Long ENABLE_LOC = 6L;
        static Long ENABLE_PUSH = 7L;
        static Long AUZ_STATE = 8L;
        static Long APP_VIEW = 9L;
        static Long APP_CLICK = 10L;

    }


    /**
     * 事件收集
     */
    void track(EventNewMessage event);

    void finish();

    void setConfig(EventConfig config);

    /**
     * EventTracker passes null here, while Tracker passes the event it has just saved.
     */
    void doSendToServer(EventNewMessage event);
}
