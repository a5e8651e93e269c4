/*
 * Declares the accessors for one stored record of a tracked event: 43 getter and setter pairs,
 * each named realmGet$ or realmSet$ plus the field name, and each setter takes the same type its
 * getter returns. Field names mix camelCase and snake_case, and each must stay exactly as written,
 * because every accessor name includes its field name and renaming one changes the method that
 * implementers and callers use.
 */
package io.realm;

public interface com_cyrovo_realm_db_BuriedPointDataRealmProxyInterface {
    /**
     * The ids (id, userId, and later eventId and camp_id) are long, so they can hold values beyond
     * the int range.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$userId();
    public void realmSet$userId(long value);
    public String realmGet$project();
    public void realmSet$project(String value);
    /**
     * Latitude and longitude are doubles; location_state further down is a separate int, not
     * derived from them.
     */
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public String realmGet$province();
    public void realmSet$province(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public long realmGet$eventId();
    public void realmSet$eventId(long value);
    public String realmGet$element_type();
    public void realmSet$element_type(String value);
    public String realmGet$element_content();
    public void realmSet$element_content(String value);
    public String realmGet$screen_name();
    public void realmSet$screen_name(String value);
    /**
     * Yes/no flags such as push_msg_state, is_push_lanuch, is_enabled and is_url_lanuch are
     * declared as int rather than boolean.
     */
    public int realmGet$push_msg_state();
    public void realmSet$push_msg_state(int value);
    public String realmGet$msg_id();
    public void realmSet$msg_id(String value);
    public long realmGet$camp_id();
    public void realmSet$camp_id(long value);
    public String realmGet$share_to();
    public void realmSet$share_to(String value);
    public String realmGet$c_session_id();
    public void realmSet$c_session_id(String value);
    public String realmGet$page_name();
    public void realmSet$page_name(String value);
    public int realmGet$is_push_lanuch();
    public void realmSet$is_push_lanuch(int value);
    public String realmGet$custom_title();
    public void realmSet$custom_title(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public long realmGet$time();
    public void realmSet$time(long value);
    /**
     * eventDuration and event_duration are two distinct int properties; setting one through its
     * setter leaves the other to its own call.
     */
    public int realmGet$eventDuration();
    public void realmSet$eventDuration(int value);
    public int realmGet$event_duration();
    public void realmSet$event_duration(int value);
    public int realmGet$location_state();
    public void realmSet$location_state(int value);
    public int realmGet$is_enabled();
    public void realmSet$is_enabled(int value);
    public String realmGet$app_env();
    public void realmSet$app_env(String value);
    public String realmGet$screen_title();
    public void realmSet$screen_title(String value);
    public String realmGet$channel();
    public void realmSet$channel(String value);
    /**
     * resumeFromBackground is the only boolean property of the record.
     */
    public boolean realmGet$resumeFromBackground();
    public void realmSet$resumeFromBackground(boolean value);
    public String realmGet$pageType();
    public void realmSet$pageType(String value);
    public String realmGet$referrerHost();
    public void realmSet$referrerHost(String value);
    public String realmGet$referrer();
    public void realmSet$referrer(String value);
    public String realmGet$pageContent();
    public void realmSet$pageContent(String value);
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    public String realmGet$osVersion();
    public void realmSet$osVersion(String value);
    public String realmGet$os();
    public void realmSet$os(String value);
    public String realmGet$manufacturer();
    public void realmSet$manufacturer(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    public String realmGet$appVersion();
    public void realmSet$appVersion(String value);
    /**
     * The screen width and height are ints, as is netStatus below.
     */
    public int realmGet$screenWidth();
    public void realmSet$screenWidth(int value);
    public int realmGet$screenHeight();
    public void realmSet$screenHeight(int value);
    public int realmGet$netStatus();
    public void realmSet$netStatus(int value);
    public int realmGet$is_url_lanuch();
    public void realmSet$is_url_lanuch(int value);
}
