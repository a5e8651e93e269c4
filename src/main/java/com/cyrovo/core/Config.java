package com.cyrovo.core;

import android.net.Uri;

import com.bugtags.library.BugtagsOptions;

/**
 * App settings. Base URLs can be set by Java system properties (named beside them); the value
 * after the name is the default.
 */
public class Config {
    public static final boolean IS_TEST = Boolean.getBoolean("cyrovo.isTest");

    public static final String API_JAVA_URL = THBuildConfig.API_JAVA_URL;
    public static final String API_URL_PREFIX = THBuildConfig.API_URL_PREFIX;
    public static final String APPID = THBuildConfig.APPID;
    public static final String APP_SECRET = THBuildConfig.SECRET;
    public static final String GRANT_TYPE = "client_credentials";

    public static final String THLIVE_COLUMN = System.getProperty("cyrovo.h5BaseUrl", "https://h5.example.com/");

    /**
     * The upgrade files lie under UPDATE_PREFIX + UPDATE_SERVER.
     */
    public static final String UPDATE_PREFIX = System.getProperty("cyrovo.updateBaseUrl", "https://update.example.com/");
    public static final String UPDATE_SERVER = "android/doctor/";

    /**
     * Event servers per environment; the build sends to the production (GOLD) one.
     */
    public static final String TEST_EVENT_API_URL = "https://event-test.example.com/";
    public static final String U_TEST_EVENT_API_URL = "https://event-utest.example.com/";
    public static final String GQC_EVENT_API_URL = "https://event-uat.example.com/";
    public static final String DEV_EVENT_API_URL = "https://event-dev.example.com/";
    public static final String GOLD_EVENT_API_URL = System.getProperty("cyrovo.eventBaseUrl", "https://event.example.com/");
    public static final String EVENT_API_URL = GOLD_EVENT_API_URL;

    /**
     * VIEW intents on these open the splash screen and the main screen.
     */
    public static final Uri INTENT_URI_APP_SPLASH = Uri.parse("cyrovodoctor://com.cyrovo.doctor/splash");
    public static final Uri INTENT_URI_APP_MAIN = Uri.parse("cyrovodoctor://com.cyrovo.doctor/main");

    /**
     * SharedStorage key: the IM unread counts are to be fetched again.
     */
    public static final String NEED_REQUEST_IM_UNREAD = "NEED_REQUEST_IM_UNREAD";

    public static BugtagsOptions getBugtagsOptions() {
        return new BugtagsOptions.Builder().trackingCrashLog(true).build();
    }
}
