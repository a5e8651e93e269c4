/*
 * Holds one tracked event record as a Realm model and flattens it into a string-keyed map for
 * export. Each public getter and setter goes through a realmGet$ or realmSet$ accessor. On a plain
 * new instance those accessors read and write the Java fields below. On a record loaded from
 * Realm, the generated proxy subclass overrides them to read and write the database row instead.
 * DbManagerTracker inserts these objects, loads them back as live results and deletes them by
 * ascending time, while toMap decides which columns leave the record and under which keys.
 */
package com.cyrovo.realm.db;

import com.cyrovo.core.Utils;

import io.realm.RealmObject;
import io.realm.com_cyrovo_realm_db_BuriedPointDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.HashMap;
import java.util.Map;

/**
 * Extends RealmObject so Realm can manage it, and implements the generated accessor interface so
 * every field is reached through a realmGet$ and realmSet$ pair. Adding a column means adding the
 * field, both accessor pairs and, if it should be exported, a toMap entry. It also changes the
 * stored schema, which DbManagerTracker opens with its own version and migration.
 */
public class BuriedPointData extends RealmObject implements com_cyrovo_realm_db_BuriedPointDataRealmProxyInterface {
    /**
     * Set through setId and stored with the record, but toMap leaves it out, so it never reaches
     * the exported map.
     */
    private long id;
    private String appVersion;
    private String c_session_id;
    private long camp_id;
    private String channel;
    private String city;
    private String deviceId;
    /**
     * Exported under the key eventDuration for every event. It is a separate column from
     * event_duration below, which toMap adds only for eventId 9 or 10, so the two can hold
     * different values.
     */
    private int eventDuration;
    /**
     * Read twice in toMap: once as the eventId entry and again to decide whether the six extra
     * screen and element entries are added.
     */
    private long eventId;
    private int is_enabled;
    /**
     * toMap exports this under the literal key is_push_lanuch, spelled the same as the field, but
     * the key string is written out separately, so renaming the field does not change the exported
     * key.
     */
    private int is_push_lanuch;
    private int is_url_lanuch;
    /**
     * Latitude, longitude, city and province are stored and have accessors, but toMap writes none
     * of them, so they stay with the record.
     */
    private double latitude;
    private int location_state;
    private double longitude;
    private String manufacturer;
    private String model;
    private String msg_id;
    private int netStatus;
    private String os;
    private String osVersion;
    private String page_name;
    private String pageContent;
    private String pageType;
    private String project;
    private String province;
    private int push_msg_state;
    private String referrer;
    private String referrerHost;
    /**
     * Exported by toMap as a Boolean, while the int-valued is_ fields around it go out as Integer.
     */
    private boolean resumeFromBackground;
    private int screenHeight;
    private int screenWidth;
    private String share_to;
    /**
     * Besides being exported, this column is the sort key that DbManagerTracker.delete(int) uses,
     * so the records with the smallest time are removed first.
     */
    private long time;
    private String url;
    private long userId;
    private String app_env;
    /**
     * These six fields have package access rather than private, but they are still read and
     * written through their realmGet$ and realmSet$ accessors. toMap adds them only when eventId
     * is 9 or 10.
     */
    String custom_title;
    String screen_title;
    String screen_name;
    int event_duration;
    String element_type;
    String element_content;

    /**
     * Realm needs a public no-argument constructor to build both plain instances and its proxy
     * subclass.
     */
    public BuriedPointData() {
        // When Realm builds its generated proxy subclass, this step hooks the object to the Realm
        // context being set up, so the overridden accessors can reach the row. A plain new
        // BuriedPointData skips it and keeps its values in its own fields until it is inserted.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Every getter calls realmGet$ rather than returning the field, so that on a managed record
     * the proxy's override is used. The proxy does not fill the Java fields, so reading them
     * directly would give default values.
     */
    public String getAppVersion() {
        return realmGet$appVersion();
    }

    /**
     * Every setter calls realmSet$ for the same reason. On a managed record the write goes to the
     * database and must happen inside a Realm write transaction; on an unmanaged one it only
     * updates the field.
     */
    public void setAppVersion(String appVersion) {
        realmSet$appVersion(appVersion);
    }

    public String getC_session_id() {
        return realmGet$c_session_id();
    }

    public void setC_session_id(String c_session_id) {
        realmSet$c_session_id(c_session_id);
    }

    public long getCamp_id() {
        return realmGet$camp_id();
    }

    public void setCamp_id(long camp_id) {
        realmSet$camp_id(camp_id);
    }

    public String getChannel() {
        return realmGet$channel();
    }

    public void setChannel(String channel) {
        realmSet$channel(channel);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public String getDeviceId() {
        return realmGet$deviceId();
    }

    public void setDeviceId(String deviceId) {
        realmSet$deviceId(deviceId);
    }

    public int getEventDuration() {
        return realmGet$eventDuration();
    }

    public void setEventDuration(int eventDuration) {
        realmSet$eventDuration(eventDuration);
    }

    public long getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(long eventId) {
        realmSet$eventId(eventId);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public int getIs_enabled() {
        return realmGet$is_enabled();
    }

    public void setIs_enabled(int is_enabled) {
        realmSet$is_enabled(is_enabled);
    }

    public int getIs_push_lanuch() {
        return realmGet$is_push_lanuch();
    }

    public void setIs_push_lanuch(int is_push_lanuch) {
        realmSet$is_push_lanuch(is_push_lanuch);
    }

    public int getIs_url_lanuch() {
        return realmGet$is_url_lanuch();
    }

    public void setIs_url_lanuch(int is_url_lanuch) {
        realmSet$is_url_lanuch(is_url_lanuch);
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public int getLocation_state() {
        return realmGet$location_state();
    }

    public void setLocation_state(int location_state) {
        realmSet$location_state(location_state);
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    public String getManufacturer() {
        return realmGet$manufacturer();
    }

    public void setManufacturer(String manufacturer) {
        realmSet$manufacturer(manufacturer);
    }

    public String getModel() {
        return realmGet$model();
    }

    public void setModel(String model) {
        realmSet$model(model);
    }

    public String getMsg_id() {
        return realmGet$msg_id();
    }

    public void setMsg_id(String msg_id) {
        realmSet$msg_id(msg_id);
    }

    public int getNetStatus() {
        return realmGet$netStatus();
    }

    public void setNetStatus(int netStatus) {
        realmSet$netStatus(netStatus);
    }

    public String getOs() {
        return realmGet$os();
    }

    public void setOs(String os) {
        realmSet$os(os);
    }

    public String getOsVersion() {
        return realmGet$osVersion();
    }

    public void setOsVersion(String osVersion) {
        realmSet$osVersion(osVersion);
    }

    public String getPage_name() {
        return realmGet$page_name();
    }

    public void setPage_name(String page_name) {
        realmSet$page_name(page_name);
    }

    public String getPageContent() {
        return realmGet$pageContent();
    }

    public void setPageContent(String pageContent) {
        realmSet$pageContent(pageContent);
    }

    public String getPageType() {
        return realmGet$pageType();
    }

    public void setPageType(String pageType) {
        realmSet$pageType(pageType);
    }

    public String getProject() {
        return realmGet$project();
    }

    public void setProject(String project) {
        realmSet$project(project);
    }

    public String getProvince() {
        return realmGet$province();
    }

    public void setProvince(String province) {
        realmSet$province(province);
    }

    public int getPush_msg_state() {
        return realmGet$push_msg_state();
    }

    public void setPush_msg_state(int push_msg_state) {
        realmSet$push_msg_state(push_msg_state);
    }

    public String getReferrer() {
        return realmGet$referrer();
    }

    public void setReferrer(String referrer) {
        realmSet$referrer(referrer);
    }

    public String getReferrerHost() {
        return realmGet$referrerHost();
    }

    public void setReferrerHost(String referrerHost) {
        realmSet$referrerHost(referrerHost);
    }

    public boolean isResumeFromBackground() {
        return realmGet$resumeFromBackground();
    }

    public void setResumeFromBackground(boolean resumeFromBackground) {
        realmSet$resumeFromBackground(resumeFromBackground);
    }

    public int getScreenHeight() {
        return realmGet$screenHeight();
    }

    public void setScreenHeight(int screenHeight) {
        realmSet$screenHeight(screenHeight);
    }

    public int getScreenWidth() {
        return realmGet$screenWidth();
    }

    public void setScreenWidth(int screenWidth) {
        realmSet$screenWidth(screenWidth);
    }

    public String getShare_to() {
        return realmGet$share_to();
    }

    public void setShare_to(String share_to) {
        realmSet$share_to(share_to);
    }

    public long getTime() {
        return realmGet$time();
    }

    public void setTime(long time) {
        realmSet$time(time);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public long getUserId() {
        return realmGet$userId();
    }

    public void setUserId(long userId) {
        realmSet$userId(userId);
    }

    public String getApp_env() {
        return realmGet$app_env();
    }

    public void setApp_env(String app_env) {
        realmSet$app_env(app_env);
    }

    /**
     * Builds the map from the realm accessors, so it works the same on an unmanaged instance and
     * on a live managed record. For a managed record it must run on the thread that owns its
     * Realm, while that Realm is open. Primitive columns are autoboxed (long to Long, int to
     * Integer, boolean to Boolean), and null strings become null values, which HashMap accepts.
     */
    public Map<String, Object> toMap() {
        // A new HashMap on every call, so the caller owns the result, and later edits to the
        // record do not show up in a map already built.
        Map<String, Object> result = new HashMap<>();

        // Keys match the field names character for character, including their mix of camelCase and
        // snake_case. The key strings are independent literals, so renaming a stored column does
        // not rename its key.
        result.put("eventId", realmGet$eventId());
        result.put("userId", realmGet$userId());
        result.put("deviceId", realmGet$deviceId());
        result.put("time", realmGet$time());
        result.put("project", realmGet$project());
        result.put("channel", realmGet$channel());
        result.put("manufacturer", realmGet$manufacturer());
        result.put("model", realmGet$model());
        result.put("os", realmGet$os());
        result.put("osVersion", realmGet$osVersion());
        result.put("appVersion", realmGet$appVersion());
        result.put("screenHeight", realmGet$screenHeight());
        result.put("screenWidth", realmGet$screenWidth());
        result.put("netStatus", realmGet$netStatus());
        result.put("resumeFromBackground", realmGet$resumeFromBackground());
        result.put("eventDuration", realmGet$eventDuration());
        result.put("is_push_lanuch", realmGet$is_push_lanuch());
        result.put("is_url_lanuch", realmGet$is_url_lanuch());
        result.put("msg_id", realmGet$msg_id());
        result.put("url", realmGet$url());
        result.put("page_name", realmGet$page_name());
        result.put("share_to", realmGet$share_to());
        result.put("camp_id", realmGet$camp_id());
        result.put("referrer", realmGet$referrer());
        result.put("referrerHost", realmGet$referrerHost());
        result.put("pageContent", realmGet$pageContent());
        result.put("pageType", realmGet$pageType());
        result.put("c_session_id", realmGet$c_session_id());
        result.put("is_enabled", realmGet$is_enabled());
        result.put("location_state", realmGet$location_state());
        result.put("push_msg_state", realmGet$push_msg_state());
        result.put("app_env", realmGet$app_env());
        // time_zone is not a stored column. It is computed by Utils.getTimeZoneInfoByCal when
        // toMap runs, so it reflects whatever that call returns at export time, not at recording
        // time.
        result.put("time_zone", Utils.getTimeZoneInfoByCal());
        // Only events whose eventId is 9 or 10 get the six extra entries. For example, a record
        // with eventId 9 yields the 33 base keys plus these 6, 39 in all, while eventId 3 yields
        // 33. For other ids the extra columns are still stored but stay out of the map.
        if(realmGet$eventId() == 9 || realmGet$eventId() == 10 ){
            result.put("custom_title", realmGet$custom_title());
            result.put("screen_title",realmGet$screen_title());
            result.put("screen_name",realmGet$screen_name());
            // For these events both event_duration and eventDuration are exported, each from its
            // own column.
            result.put("event_duration",realmGet$event_duration());
            result.put("element_type",realmGet$element_type());
            result.put("element_content",realmGet$element_content());
        }

        return result;
    }
    /**
     * Accessors for the six fields that toMap exports only for eventId 9 or 10. They can be set
     * for any event, but their values leave the record through the map only for those two ids.
     */
    public String getCustom_title() {
        return realmGet$custom_title();
    }

    public void setCustom_title(String custom_title) {
        realmSet$custom_title(custom_title);
    }

    public String getScreen_title() {
        return realmGet$screen_title();
    }

    public void setScreen_title(String screen_title) {
        realmSet$screen_title(screen_title);
    }

    public String getScreen_name() {
        return realmGet$screen_name();
    }

    public void setScreen_name(String screen_name) {
        realmSet$screen_name(screen_name);
    }

    public int getEvent_duration() {
        return realmGet$event_duration();
    }

    public void setEvent_duration(int event_duration) {
        realmSet$event_duration(event_duration);
    }

    public String getElement_type() {
        return realmGet$element_type();
    }

    public void setElement_type(String element_type) {
        realmSet$element_type(element_type);
    }

    public String getElement_content() {
        return realmGet$element_content();
    }

    public void setElement_content(String element_content) {
        realmSet$element_content(element_content);
    }

    /**
     * Base implementations of the generated interface. On an unmanaged object they are the storage
     * itself and return the Java field. On a managed record the proxy subclass overrides each one
     * to read the row, so these bodies are not reached then.
     */
    @Override
    public String realmGet$appVersion() {
        return appVersion;
    }

    @Override
    public String realmGet$app_env() {
        return app_env;
    }

    @Override
    public String realmGet$c_session_id() {
        return c_session_id;
    }

    @Override
    public long realmGet$camp_id() {
        return camp_id;
    }

    @Override
    public String realmGet$channel() {
        return channel;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$deviceId() {
        return deviceId;
    }

    @Override
    public int realmGet$eventDuration() {
        return eventDuration;
    }

    @Override
    public long realmGet$eventId() {
        return eventId;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$is_enabled() {
        return is_enabled;
    }

    @Override
    public int realmGet$is_push_lanuch() {
        return is_push_lanuch;
    }

    @Override
    public int realmGet$is_url_lanuch() {
        return is_url_lanuch;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public int realmGet$location_state() {
        return location_state;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public String realmGet$manufacturer() {
        return manufacturer;
    }

    @Override
    public String realmGet$model() {
        return model;
    }

    @Override
    public String realmGet$msg_id() {
        return msg_id;
    }

    @Override
    public int realmGet$netStatus() {
        return netStatus;
    }

    @Override
    public String realmGet$os() {
        return os;
    }

    @Override
    public String realmGet$osVersion() {
        return osVersion;
    }

    @Override
    public String realmGet$page_name() {
        return page_name;
    }

    @Override
    public String realmGet$pageContent() {
        return pageContent;
    }

    @Override
    public String realmGet$pageType() {
        return pageType;
    }

    @Override
    public String realmGet$project() {
        return project;
    }

    @Override
    public String realmGet$province() {
        return province;
    }

    @Override
    public int realmGet$push_msg_state() {
        return push_msg_state;
    }

    @Override
    public String realmGet$referrer() {
        return referrer;
    }

    @Override
    public String realmGet$referrerHost() {
        return referrerHost;
    }

    @Override
    public boolean realmGet$resumeFromBackground() {
        return resumeFromBackground;
    }

    @Override
    public int realmGet$screenHeight() {
        return screenHeight;
    }

    @Override
    public int realmGet$screenWidth() {
        return screenWidth;
    }

    @Override
    public String realmGet$share_to() {
        return share_to;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public long realmGet$userId() {
        return userId;
    }

    /**
     * The setters mirror the getters and only assign the field. This is what an unmanaged instance
     * passed to DbManagerTracker.add holds when Realm copies its values into the database on
     * insert.
     */
    @Override
    public void realmSet$appVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    @Override
    public void realmSet$app_env(String app_env) {
        this.app_env = app_env;
    }

    @Override
    public void realmSet$c_session_id(String c_session_id) {
        this.c_session_id = c_session_id;
    }

    @Override
    public void realmSet$camp_id(long camp_id) {
        this.camp_id = camp_id;
    }

    @Override
    public void realmSet$channel(String channel) {
        this.channel = channel;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$deviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void realmSet$eventDuration(int eventDuration) {
        this.eventDuration = eventDuration;
    }

    @Override
    public void realmSet$eventId(long eventId) {
        this.eventId = eventId;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$is_enabled(int is_enabled) {
        this.is_enabled = is_enabled;
    }

    @Override
    public void realmSet$is_push_lanuch(int is_push_lanuch) {
        this.is_push_lanuch = is_push_lanuch;
    }

    @Override
    public void realmSet$is_url_lanuch(int is_url_lanuch) {
        this.is_url_lanuch = is_url_lanuch;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$location_state(int location_state) {
        this.location_state = location_state;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$manufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    @Override
    public void realmSet$model(String model) {
        this.model = model;
    }

    @Override
    public void realmSet$msg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    @Override
    public void realmSet$netStatus(int netStatus) {
        this.netStatus = netStatus;
    }

    @Override
    public void realmSet$os(String os) {
        this.os = os;
    }

    @Override
    public void realmSet$osVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    @Override
    public void realmSet$page_name(String page_name) {
        this.page_name = page_name;
    }

    @Override
    public void realmSet$pageContent(String pageContent) {
        this.pageContent = pageContent;
    }

    @Override
    public void realmSet$pageType(String pageType) {
        this.pageType = pageType;
    }

    @Override
    public void realmSet$project(String project) {
        this.project = project;
    }

    @Override
    public void realmSet$province(String province) {
        this.province = province;
    }

    @Override
    public void realmSet$push_msg_state(int push_msg_state) {
        this.push_msg_state = push_msg_state;
    }

    @Override
    public void realmSet$referrer(String referrer) {
        this.referrer = referrer;
    }

    @Override
    public void realmSet$referrerHost(String referrerHost) {
        this.referrerHost = referrerHost;
    }

    @Override
    public void realmSet$resumeFromBackground(boolean resumeFromBackground) {
        this.resumeFromBackground = resumeFromBackground;
    }

    @Override
    public void realmSet$screenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    @Override
    public void realmSet$screenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    @Override
    public void realmSet$share_to(String share_to) {
        this.share_to = share_to;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$userId(long userId) {
        this.userId = userId;
    }


    /**
     * Accessor pairs for the six package-access fields. Each one needs both a realmGet$ and a
     * realmSet$ here to satisfy the interface.
     */
    @Override
    public String realmGet$custom_title() {
        return custom_title;
    }

    @Override
    public void realmSet$custom_title(String custom_title) {
        this.custom_title = custom_title;
    }

    @Override
    public String realmGet$screen_title() {
        return screen_title;
    }

    @Override
    public void realmSet$screen_title(String screen_title) {
        this.screen_title = screen_title;
    }

    @Override
    public String realmGet$screen_name() {
        return screen_name;
    }

    @Override
    public void realmSet$screen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    @Override
    public int realmGet$event_duration() {
        return event_duration;
    }

    @Override
    public void realmSet$event_duration(int event_duration) {
        this.event_duration = event_duration;
    }

    @Override
    public String realmGet$element_type() {
        return element_type;
    }

    @Override
    public void realmSet$element_type(String element_type) {
        this.element_type = element_type;
    }

    @Override
    public String realmGet$element_content() {
        return element_content;
    }

    @Override
    public void realmSet$element_content(String element_content) {
        this.element_content = element_content;
    }

}
