/*
 * Holds one tracked event's device, page, location and campaign attributes as plain fields with
 * accessors, and turns them into a key/value map for upload. toMap copies a fixed set of fields
 * into the map supplied through setMap and returns that same map. merge combines two records by
 * reflection: for each field declared on the first object's class it reads both values through a
 * matching get method, picks one with getFitObject, and writes it into the first object through
 * the matching set method. The first object is changed in place and returned.
 */
package com.cyrovo.eventtracker.bean;

import com.google.common.base.Strings;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public class EventNewMessage implements Serializable {

    /**
     * Destination for toMap; it is not created in this class, so setMap must supply it before
     * toMap is called, and toMap writes into and returns this same instance.
     */
    Map<String, Object> map;
    /**
     * 页面唯一标识
     */
    long eventId;
    /**
     * 用户ID
     */
    long userId;
    /**
     *　设备ID
     */
    String deviceId;
    /**
     *时间戳
     */
    long time;
    /**
     * 产品名称
     */
    String project;
    /**
     * 渠道名称
     */
    String channel;
    /**
     *硬件厂商
     */
    String manufacturer;
    /**
     * 硬件型号
     */
    String model;
    /**
     * 操作系统
     */
    String os;
    /**
     * 操作系统版本号
     */
    String osVersion;
    /**
     * 软件版本号
     */
    String appVersion;

    int screenHeight;

    int screenWidth;

    /**
     * 网络状态
     */
    int netStatus;

    /**
     * Stored and merged as a double; a longitude of exactly 0.0 in the earlier record counts as
     * empty in merge and yields the later record's value.
     */
    double longitude;

    double latitude;

    String province;

    String city;

    boolean resumeFromBackground;

    /**
     * 停留时长
     */
    int eventDuration;

    /**
     * 是否推送打开
     */
    int is_push_lanuch;

    /**
     * 是否url启动
     */
    int is_url_lanuch;

    /**
     * 活动消息ID
     */
    String msg_id;

    /**
     * 访问的url
     */
    String url;

    /**
     * 页面名称
     */
    String page_name;

    /**
     * 分享到的平台
     */
    String share_to;

    /**
     * 活动ID
     */
    long camp_id;

    /**
     * 来源路径
     */
    String referrer;

    /**
     * 来源路径host
     */
    String referrerHost;
    String pageContent;
    /**
     * 页面类型
     */
    String pageType;

    /**
     * Shown by toString but not written by toMap, as with custom_title, screen_title, screen_name,
     * element_content, element_type, event_duration and app_env.
     */
    String c_session_id;

    int  is_enabled;

    String custom_title;

    int location_state;

    int push_msg_state;

    String screen_title;

    String screen_name;

    String element_content;
    String element_type;

    /**
     * Kept apart from eventDuration: merge pairs accessors with a field by "get"/"set" plus the
     * exact field name, ignoring case, so getEvent_duration matches only this field and
     * getEventDuration only eventDuration; toMap writes eventDuration but not this one.
     */
    int  event_duration;

    String app_env;

    public String getCustom_title() {
        return custom_title;
    }

    public void setCustom_title(String custom_title) {
        this.custom_title = custom_title;
    }

    public String getScreen_title() {
        return screen_title;
    }

    public void setScreen_title(String screen_title) {
        this.screen_title = screen_title;
    }

    public String getScreen_name() {
        return screen_name;
    }

    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    public int getEvent_duration() {
        return event_duration;
    }

    public void setEvent_duration(int event_duration) {
        this.event_duration = event_duration;
    }

    public String getElement_type() {
        return element_type;
    }

    public void setElement_type(String element_type) {
        this.element_type = element_type;
    }

    public String getElement_content() {
        return element_content;
    }

    public void setElement_content(String element_content) {
        this.element_content = element_content;
    }

    public String getApp_env() {
        return app_env;
    }

    public void setApp_env(String app_env) {
        this.app_env = app_env;
    }

    public String getC_session_id() {
        return c_session_id;
    }

    public void setC_session_id(String c_session_id) {
        this.c_session_id = c_session_id;
    }

    public int getIs_enabled() {
        return is_enabled;
    }

    public void setIs_enabled(int is_enabled) {
        this.is_enabled = is_enabled;
    }

    public int getLocation_state() {
        return location_state;
    }

    public void setLocation_state(int location_state) {
        this.location_state = location_state;
    }

    public int getPush_msg_state() {
        return push_msg_state;
    }

    public void setPush_msg_state(int push_msg_state) {
        this.push_msg_state = push_msg_state;
    }

    public String getReferrer() {
        return referrer;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public String getReferrerHost() {
        return referrerHost;
    }

    public void setReferrerHost(String referrerHost) {
        this.referrerHost = referrerHost;
    }

    public String getPageContent() {
        return pageContent;
    }

    public void setPageContent(String pageContent) {
        this.pageContent = pageContent;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
    public long getCamp_id() {
        return camp_id;
    }

    public void setCamp_id(long camp_id) {
        this.camp_id = camp_id;
    }

    public String getShare_to() {
        return share_to;
    }

    public void setShare_to(String share_to) {
        this.share_to = share_to;
    }

    public int getIs_url_lanuch() {
        return is_url_lanuch;
    }

    public void setIs_url_lanuch(int is_url_lanuch) {
        this.is_url_lanuch = is_url_lanuch;
    }

    public int getIs_push_lanuch() {
        return is_push_lanuch;
    }

    public void setIs_push_lanuch(int is_push_lanuch) {
        this.is_push_lanuch = is_push_lanuch;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getEventDuration() {
        return eventDuration;
    }

    public void setEventDuration(int eventDuration) {
        this.eventDuration = eventDuration;
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getNetStatus() {
        return netStatus;
    }

    public void setNetStatus(int netStatus) {
        this.netStatus = netStatus;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public boolean isResumeFromBackground() {
        return resumeFromBackground;
    }

    public void setResumeFromBackground(boolean resumeFromBackground) {
        this.resumeFromBackground = resumeFromBackground;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * No fields are set here; map stays null until setMap is called, and all other fields start at
     * the Java defaults of 0, false and null.
     */
    public EventNewMessage() {

    }


    /**
     * 将数据处理成定制map
     *
     * @return
     */
    public Map<String, Object> toMap() {
        // Keys are mostly the field names, with primitives stored boxed, so an unset int goes in
        // as 0 and an unset String as null; existing entries under these keys are overwritten and
        // any other entries the caller put in the map stay.
        map.put("eventId", eventId);
        map.put("userId", userId);
        map.put("deviceId", deviceId);
        map.put("time", time);
        map.put("project", project);
        map.put("channel", channel);
        map.put("manufacturer", manufacturer);
        map.put("model", model);
        map.put("os", os);
        map.put("osVersion", osVersion);
        map.put("appVersion", appVersion);
        map.put("screenHeight", screenHeight);
        map.put("screenWidth", screenWidth);
        map.put("netStatus", netStatus);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("province", province);
        map.put("city", city);
        map.put("resumeFromBackground", resumeFromBackground);
        map.put("eventDuration", eventDuration);
        map.put("is_push_lanuch", is_push_lanuch);
        map.put("is_url_lanuch", is_url_lanuch);
        map.put("msg_id", msg_id);
        map.put("url", url);
        map.put("page_name", page_name);
        map.put("share_to", share_to);
        map.put("camp_id", camp_id);
        map.put("referrer", referrer);
        map.put("referrerHost", referrerHost);
        map.put("pageContent", pageContent);
        map.put("pageType", pageType);
        map.put("is_enabled",is_enabled);
        map.put("location_state",location_state);
        map.put("push_msg_state",push_msg_state);

        return map;
    }

    @Override
    public String toString() {
        // Lists the map first and then the fields; is_enabled, location_state, push_msg_state and
        // the screen, element, custom_title, event_duration and app_env fields are left out.
        return "EventNewMessage{" +
                "map=" + map +
                ", eventId=" + eventId +
                ", userId=" + userId +
                ", deviceId='" + deviceId + '\'' +
                ", time=" + time +
                ", project='" + project + '\'' +
                ", manufacturer='" + manufacturer + '\'' +
                ", model='" + model + '\'' +
                ", os='" + os + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", channel='" + channel + '\'' +
                ", screenHeight=" + screenHeight +
                ", screenWidth=" + screenWidth +
                ", netStatus=" + netStatus +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", resumeFromBackground=" + resumeFromBackground +
                ", eventDuration=" + eventDuration +
                ", is_push_lanuch=" + is_push_lanuch +
                ", is_url_lanuch=" + is_url_lanuch +
                ", msg_id='" + msg_id + '\'' +
                ", url='" + url + '\'' +
                ", page_name='" + page_name + '\'' +
                ", share_to='" + share_to + '\'' +
                ", camp_id=" + camp_id +
                ", referrer='" + referrer + '\'' +
                ", referrerHost='" + referrerHost + '\'' +
                ", pageContent='" + pageContent + '\'' +
                ", pageType='" + pageType + '\'' +
                ", c_session_id='" + c_session_id + '\'' +
                '}';
    }

    /**
     * A null argument short-circuits: two nulls give null, and a single non-null argument is
     * returned untouched with no reflection. Works on any object, not only this class, because it
     * reads the runtime class of preObj.
     */
    public static Object merge(Object preObj, Object nowObj) {

        if (preObj == null && nowObj == null) {
            return null;
        } else if (preObj == null && nowObj != null) {
            return nowObj;
        } else if (preObj != null && nowObj == null) {
            return preObj;
        } else {
            /**
             * 没有参数的数组
             */
            Object[] parasm = {};
            /**
             * 进行merge设定 先找出所有属性字段的get方法返回值，然后set到对应的set方法中
             */
            Class preClass = preObj.getClass();
            // Fields and methods come only from preObj's own class through getDeclared*, so
            // inherited fields and accessors are not merged, and nowObj has to be an instance of
            // that class for the same Method objects to be invoked on it.
            Field[] filedList = preClass.getDeclaredFields();
            Method[] methodsList = preClass.getDeclaredMethods();
            for (Field field : filedList) {
                String name = field.getName();
                // Both values are reset to null for each field, so a field with no matching get
                // method reaches getFitObject with two nulls and gets null back.
                Object o1 = null, o2 = null;
                for (Method method : methodsList) {
                    String methodName = method.getName();
                    // The contains("get") test is already implied by the equalsIgnoreCase test;
                    // since case is ignored, field eventId pairs with getEventId and field msg_id
                    // with getMsg_id.
                    if (methodName.contains("get")
                            && methodName.equalsIgnoreCase("get" + name)) {
                        // A failing invoke is printed and skipped; a value already read into o1
                        // stays, so if only the read from nowObj fails, o1 wins and is written
                        // back unchanged.
                        try {
                            o1 = method.invoke(preObj, parasm);
                            o2 = method.invoke(nowObj, parasm);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
                /**
                 * 获得合适值
                 */
                Object object = getFitObject(o1, o2);
                // getFitObject has chosen the value; the same case-insensitive name rule now finds
                // set plus the field name and writes into preObj, so nowObj is only ever read.
                for (Method method : methodsList) {
                    String methodName = method.getName();
                    if (methodName.contains("set")
                            && methodName.equalsIgnoreCase("set" + name)) {
                        try {
                            method.invoke(preObj, object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
            }
            // preObj now holds the merged values, and the caller gets back the same reference it
            // passed in.
            return preObj;
        }
    }

    /**
     * 对比数据
     *
     * @param preObject
     * @param nextObject
     * @return
     */
    private static Object getFitObject(Object preObject, Object nextObject) {
        // A null on one side yields the other side; getters of primitive fields return boxed
        // values, which are never null, so these branches apply only to object fields such as a
        // String or the map.
        if (preObject == null && nextObject == null) {
            return null;
        } else if (preObject != null && nextObject == null) {
            return preObject;
        } else if (preObject == null && nextObject != null) {
            return nextObject;
        } else {
            // With both values present the comparison is on toString text, so it works for any
            // type, and a map or other object counts as filled whenever its text is non-empty.
            String str1 = preObject.toString();
            String str2 = nextObject.toString();
            // Only the earlier value's zero is treated as empty: earlier 0 with later 5 gives 5,
            // earlier 0.0 with later 0.0 gives the later value, and earlier 3 with later 0 keeps
            // 3. Text such as "0.00" or a boolean false is not blanked, so false in preObj is
            // never replaced.
            if (str1.equals("0") || str1.equals("0.0")) {
                str1 = "";
            }
            // An earlier filled value is kept; an empty earlier value with a filled later one
            // takes the later; two empty values keep the earlier, so earlier "" with later ""
            // returns the earlier "", and a blanked earlier zero against a later "" returns the
            // earlier zero.
            if (!Strings.isNullOrEmpty(str1) && !Strings.isNullOrEmpty(str2)) {
                return preObject;
            } else if (Strings.isNullOrEmpty(str1) && !Strings.isNullOrEmpty(str2)) {
                return nextObject;
            } else if (Strings.isNullOrEmpty(str1) && Strings.isNullOrEmpty(str2)) {
                return preObject;
            } else {
                return preObject;
            }
        }
    }


}
