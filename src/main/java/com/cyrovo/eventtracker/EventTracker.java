/*
 * Static front end for event tracking around one process-wide EventTracker holding the config and
 * a Tracker. init creates that instance only on its first call and starts TrackerService on every
 * call. Events reach the Tracker directly when an instance exists, or travel in an Intent extra to
 * TrackerService, whose handler then calls the direct trackOpenApp. close and getConfig
 * dereference the instance directly, so they require init to have run first.
 */
package com.cyrovo.eventtracker;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.WindowManager;

import com.cyrovo.eventtracker.bean.EventNewMessage;
import com.cyrovo.eventtracker.utils.Utils;

/**
 * Event入口
 */

public class EventTracker {
    ITracker mTracker;
    EventConfig mConfig;

    private EventTracker(EventConfig config) {
        mConfig = config;
        mTracker = new Tracker(config);
    }

    /**
     * The context is not used; this only forwards to the config constructor.
     */
    private EventTracker(Context context, EventConfig config) {
        this(config);
    }

    /**
     * 调用后产生一个打开APP的事件
     */
    public static void trackOpenApp(EventNewMessage message) {
        // Drops the message without a trace if init has not run yet.
        if (EventTracker.getThis() != null) {
            EventTracker.getThis().mTracker.track(message);
        }
    }

    /**
     * 调用后产生一个打开APP的事件
     */
    public static void trackOpenApp(EventNewMessage message, Context context) {
        // The message goes in the MESSAGE extra that TrackerService.onStartCommand reads; if
        // startService throws, the exception is swallowed and the message is lost.
        Intent service = new Intent(context, TrackerService.class);
        service.setAction("com.tuhuandr.TrackerService");
        service.putExtra("MESSAGE", message);
        try {
            context.startService(service);
        } catch (Exception e) {
        }

    }

    /**
     * 发送到服务器
     */
    public static void doSendToServer() {
        if (EventTracker.getThis() != null) {
            // Passes null as the event; Tracker forwards it unchanged to EventLoader.sendToServer.
            EventTracker.getThis().mTracker.doSendToServer(null);
        }
    }


    public static void close() {
        EventTracker.getThis().mTracker.finish();
    }

    /**
     * 获取配置
     */
    public static EventConfig getConfig() {
        return EventTracker.getThis().mConfig;
    }

    /**
     * 初始化
     */
    public synchronized static void init(Context context, EventConfig config) {
        // Synchronized on the class, so concurrent first calls build only one instance; later
        // calls keep the first config and ignore the one passed.
        if (EventTracker.getThis() == null) {
            EventTracker tracker = new EventTracker(context, EventTracker.initConfig(context, config));
            mEventTracker = tracker;
        }
        // Starts the service on every call, even when the instance already existed, and unlike
        // trackOpenApp does not catch a failure here.
        Intent service = new Intent(context, TrackerService.class);
        service.setAction("com.tuhuandr.TrackerService");
        context.startService(service);

    }

    /**
     * Mutates and returns the same config object, overwriting these fields whatever the builder
     * set.
     */
    private static EventConfig initConfig(Context context, EventConfig config) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        config.screenWidth = wm.getDefaultDisplay().getWidth();
        config.screenHeight = wm.getDefaultDisplay().getHeight();
        config.appVersion = Utils.getAppVersionName(context);
        config.manufacturer = Build.MANUFACTURER;
        config.osVersion = Build.VERSION.RELEASE;
        config.model = Build.MODEL;
        return config;
    }

    private static EventTracker mEventTracker = null;

    private static EventTracker getThis() {
        return mEventTracker;
    }
}
