package com.cyrovo.core;

/**
 * Build settings. Each base URL and the app credentials can be set by a Java system property
 * (named beside it); the value after it is the default.
 */
public class THBuildConfig {
    public static final String API_JAVA_URL = System.getProperty("cyrovo.javaBaseUrl", "https://dr-api.example.com/");
    public static final String API_NEW_USER_URL = System.getProperty("cyrovo.newUserBaseUrl", "https://dr-api-v4.api.example/");
    public static final String API_URL_PREFIX = System.getProperty("cyrovo.legacyBaseUrl", "http://www.server.example/");
    public static final String NEW_H5_PREFIX = System.getProperty("cyrovo.newH5BaseUrl", "https://h5-v4.example.com/");
    public static final String APPID = System.getProperty("cyrovo.appId", "YOUR_APP_ID");
    public static final String SECRET = System.getProperty("cyrovo.appSecret", "YOUR_APP_SECRET");
}
