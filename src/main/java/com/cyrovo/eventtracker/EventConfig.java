/*
 * Holds device, app and server settings for event tracking, filled through the nested
 * ConfigBuilder. Tracker copies the device and app fields into every saved event. When
 * EventTracker.init first creates its instance, initConfig overwrites screen size, app version,
 * manufacturer, OS version and model with values read from the device, so builder values for those
 * fields do not survive that call.
 */
package com.cyrovo.eventtracker;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Event的配置文件
 */

public class EventConfig {
    public static final int EVENT_COUNT_PER_SEND = 10;

    public long userId;
    public int screenWidth;
    public int screenHeight;
    public String manufacturer;
    public String osVersion;
    public String model;
    public String appVersion;

    public String project;
    public String os;

    public String port;
    public String ip;

    /**
     * Keeps this placeholder unless setDeviceID receives a non-empty id; Tracker copies it into
     * each event as the device id.
     */
    public String deviceId = "android_deviveId null";

    public String app_env;

    /**
     * Event names keyed by ITracker.EVENT; addEvent with a key already present replaces the
     * earlier name.
     */
    public Map<ITracker.EVENT, String> eventMap = new HashMap();

    /**
     * Writes straight into one EventConfig created with the builder. String setters skip null or
     * empty input via TextUtils.isEmpty, so a later call with an empty string leaves an earlier
     * value in place; setUserId, the screen setters and addEvent always assign.
     */
    public static class ConfigBuilder {
        EventConfig config = new EventConfig();

        public ConfigBuilder setUserId(long userId) {
            config.userId = userId;
            return this;
        }

        public ConfigBuilder setScreenHeight(int height) {
            config.screenHeight = height;
            return this;
        }

        public ConfigBuilder setScreenWidth(int width) {
            config.screenWidth = width;
            return this;
        }

        public ConfigBuilder setManuacturer(String name) {
            if (!TextUtils.isEmpty(name)) {
                config.manufacturer = name;
            }
            return this;
        }

        public ConfigBuilder setIp(String ip) {
            if (!TextUtils.isEmpty(ip)) {
                config.ip = ip;
            }
            return this;
        }

        public ConfigBuilder setModel(String model) {
            if (!TextUtils.isEmpty(model)) {
                config.model = model;
            }
            return this;
        }

        public ConfigBuilder setOsVersion(String osVersion) {
            if (!TextUtils.isEmpty(osVersion)) {
                config.osVersion = osVersion;
            }
            return this;
        }

        public ConfigBuilder setAppVersion(String appVersion) {
            if (!TextUtils.isEmpty(appVersion)) {
                config.appVersion = appVersion;
            }
            return this;
        }

        public ConfigBuilder setPort(String port) {
            if (!TextUtils.isEmpty(port)) {
                config.port = port;
            }
            return this;
        }

        public ConfigBuilder addEvent(ITracker.EVENT event, String name) {
            config.eventMap.put(event, name);
            return this;
        }


        public ConfigBuilder setDeviceID(String id) {
            if (!TextUtils.isEmpty(id)) {
                config.deviceId = id;
            }
            return this;
        }

        public ConfigBuilder setProjectName(String name) {
            if (!TextUtils.isEmpty(name)) {
                config.project = name;
            }
            return this;
        }

        public ConfigBuilder setOSName(String name) {
            if (!TextUtils.isEmpty(name)) {
                config.os = name;
            }
            return this;
        }

        public ConfigBuilder setAppEnv(String name) {
            if (!TextUtils.isEmpty(name)) {
                config.app_env = name;
            }
            return this;
        }

        /**
         * Returns the builder's own instance rather than a copy, so setter calls made after build
         * still change the returned config.
         */
        public EventConfig build() {
            return config;
        }
    }
}
