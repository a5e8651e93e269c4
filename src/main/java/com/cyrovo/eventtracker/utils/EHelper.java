/*
 * Sets up event tracking and builds one EventNewMessage for each kind of user action, handing each
 * to EventTracker.trackOpenApp. init builds the EventConfig, registers a lifecycle callback and
 * creates the session helper, so it should run before any tracking call. signUp in particular
 * reads eventSessionHelper without a null check. Most builders start from initInfo, which fills in
 * the user, time, location, channel, network and session. The lifecycle callback counts started
 * activities to detect foreground and background, and calls openApp and endApp. The static
 * startTime it shares with them links app-end durations and page-view timestamps to the current
 * session.
 */
package com.cyrovo.eventtracker.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.gaode.map.LocationMapUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.taobao.sophix.SophixManager;
import com.cyrovo.common.utils.HotFixConfig;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.core.Network;
import com.cyrovo.core.PhoneInfo;
import com.cyrovo.core.SharedStorage;
import com.cyrovo.core.THLog;
import com.cyrovo.eventtracker.EventConfig;
import com.cyrovo.eventtracker.EventTracker;
import com.cyrovo.eventtracker.ITracker;
import com.cyrovo.eventtracker.bean.EventNewMessage;
import com.cyrovo.healthbase.view.guide.ScreenUtils;

import java.util.HashSet;
import java.util.List;

/**
 * 补充操作工具类
 */

public class EHelper {

    /**
     * The callback is created once and kept, so re-running init reuses the same instance, together
     * with its counters and its isActive state.
     */
    static EventTrackerLifeCycle mTrackerLifeCallback;

    /**
     * 初始化 埋点
     *
     * @param app
     */
    public static void init(Application app) {
        EventConfig config = new EventConfig.ConfigBuilder()
                .setIp(com.cyrovo.core.Config.EVENT_API_URL)
                .setDeviceID(PhoneInfo.getInstance().getDeviceID())
                .setOSName("Android")
                .setProjectName("示例应用")
                .setManuacturer(android.os.Build.MANUFACTURER)
                .setModel(Build.MODEL)
                .setAppVersion(Utils.getAppVersionName(app))
                .setOsVersion(android.os.Build.VERSION.RELEASE)
                .setScreenWidth(ScreenUtils.getScreenWidth(app))
                .setScreenHeight(ScreenUtils.getScreenHeight(app))
                .build();
        EventTracker.init(app, config);
        // Resetting startTime makes the next foreground call to openApp report
        // resumeFromBackground as false. It also disables the page-view timestamp clamp until that
        // call.
        startTime = 0;
        // The existing callback is unregistered before being registered again, so repeated init
        // calls never leave two registrations of it.
        if (mTrackerLifeCallback != null) {
            app.unregisterActivityLifecycleCallbacks(mTrackerLifeCallback);
        } else {
            mTrackerLifeCallback = new EventTrackerLifeCycle();
        }
        app.registerActivityLifecycleCallbacks(mTrackerLifeCallback);

        eventSessionHelper = EventSessionHelper.getInstance();


    }

    /**
     * 返回一个常规信息
     *
     * @return
     */
    public static EventNewMessage initInfo(Context context) {
        // Only the application context is kept, so the location service is not tied to an
        // Activity.
        context = context.getApplicationContext();
        EventNewMessage eventNewMessage = new EventNewMessage();
        // Location is started just to read the latest fix and is stopped again before returning.
        // The coordinates are whatever getMyLocation holds at that moment.
        LocationMapUtils.getInstance().start(context);
        eventNewMessage.setUserId(TempStorage.getUserID());
        eventNewMessage.setTime(System.currentTimeMillis());
        eventNewMessage.setLongitude(LocationMapUtils.getInstance().getMyLocation().getLongitude());
        eventNewMessage.setLatitude(LocationMapUtils.getInstance().getMyLocation().getLatitude());
        eventNewMessage.setCity(LocationMapUtils.getInstance().getMyLocation().getCity());
        eventNewMessage.setProvince(LocationMapUtils.getInstance().getMyLocation().getProvince());
        eventNewMessage.setChannel(com.cyrovo.core.Utils.getMarket(context));
        eventNewMessage.setNetStatus(Network.getInstance().getNetworkIntType());
        // The session helper is created on demand here, so tracking calls that go through initInfo
        // also work before init.
        if (eventSessionHelper == null) {
            eventSessionHelper = EventSessionHelper.getInstance();
        }
        eventNewMessage.setC_session_id(eventSessionHelper.getSessionId());
        LocationMapUtils.getInstance().stop();
        // A new object is always returned, so the null checks in the callers always pass.
        return eventNewMessage;
    }

    /**
     * 是否开启了定位
     *
     * @param activity
     */
    public static void isOpenLocation(Context activity, int is_enabled) {
        EventNewMessage data = initInfo(activity);
        if (data != null) {
            data.setEventId(ITracker.EVENT.ENABLE_LOC);
            data.setIs_enabled(is_enabled);
            EventTracker.trackOpenApp(data, activity);
        }
    }


    /**
     * 是否开启了推送通知
     *
     * @param activity
     */
    public static void isOpenPush(Context activity, int is_enabled) {
        EventNewMessage data = initInfo(activity);
        if (data != null) {
            data.setEventId(ITracker.EVENT.ENABLE_PUSH);
            data.setIs_enabled(is_enabled);
            EventTracker.trackOpenApp(data, activity);
        }
    }


    /**
     * Start time of the current foreground session in milliseconds. It is 0 after init until
     * openApp or endApp sets it.
     */
    private static long startTime = 0;

    /**
     * 启动/恢复应用
     */
    public static void openApp(Context activity, boolean isPush, boolean resumeFromBackground) {
        startTime = System.currentTimeMillis();

        EventNewMessage newMessage = initInfo(activity);
        if (newMessage != null) {
            newMessage.setEventId(ITracker.EVENT.APP_START);
            newMessage.setResumeFromBackground(resumeFromBackground);
            // The push flag is encoded as 2 for a push launch and 1 for a normal launch.
            if (isPush) {
                newMessage.setIs_push_lanuch(2);
            } else {
                newMessage.setIs_push_lanuch(1);
            }

            EventTracker.trackOpenApp(newMessage, activity);

        }
    }

    /**
     * 进入后台
     */
    public static void endApp(Context activity, long endTime, boolean resumeFromBackground) {

        EventNewMessage newMessage = initInfo(activity);
        if (newMessage != null) {
            newMessage.setEventId(ITracker.EVENT.APP_END);
            newMessage.setResumeFromBackground(resumeFromBackground);
            // If no start was recorded, startTime is set to the end time, which gives a duration
            // of 0.
            if (startTime == 0) {
                startTime = endTime;
            }
            // Whole seconds are truncated. For example, a start of 1,000,000 ms and an end of
            // 1,065,500 ms give 65. startTime is not cleared here; the next openApp overwrites it.
            newMessage.setEventDuration((int) ((endTime - startTime) / 1000));
            EventTracker.trackOpenApp(newMessage, activity);

        }
    }

    /**
     * 点击系统推送消息统计
     *
     * @param activity
     * @param pushMsgId
     * @param pushUrl
     * @param page_name
     * @param resumeFromBackground
     */
    public static void pushClick(Context activity, String pushMsgId, String pushUrl, String page_name, boolean resumeFromBackground) {
        EventNewMessage newMessage = initInfo(activity);
        if (newMessage != null) {
            newMessage.setEventId(ITracker.EVENT.PUSH_CLICK); //埋点ID
            newMessage.setResumeFromBackground(resumeFromBackground);
            // The message id is stored whatever the page name is.
            newMessage.setMsg_id(pushMsgId);
            // For the page name "com.cyrovo.doctor.URL" the URL is stored, with an empty URL
            // becoming "AppStart". For any other page name, page_name is stored and url is left
            // unset.
            if (!TextUtils.isEmpty(page_name) && page_name.equals("com.cyrovo.doctor.URL")) {
                if (!TextUtils.isEmpty(pushUrl)) {
                    newMessage.setUrl(pushUrl);
                } else {
                    pushUrl = "AppStart";
                    newMessage.setUrl(pushUrl);
                }
            } else {
                newMessage.setPage_name(page_name);
            }

            EventTracker.trackOpenApp(newMessage, activity);
        }
    }

    /**
     * 记录页面浏览
     *
     * @param activity
     * @param custom_title
     * @param screen_title
     * @param screen_name
     * @param event_duration
     */
    public static void recordViewTrack(Context activity, String custom_title, String screen_title, String screen_name, long event_duration) {
        // A screen title equal to this literal is stored as an empty string. recordViewClick
        // applies the same rule.
        if ("途欢健康".equals(screen_title)) {
            screen_title = "";
        }
        THLog.d("dsfs8 recordViewTrack custom_title:" + custom_title + "  screen_title :" + screen_title + "   screen_name:" + screen_name + "   event_duration:" + event_duration);
        // Page views are recorded only while the app is in the foreground, or before any lifecycle
        // callback exists.
        if (mTrackerLifeCallback == null || mTrackerLifeCallback.isActive) {
            EventNewMessage newMessage = initInfo(activity);
            if (newMessage != null) {
                // The timestamp is moved back to when the view began. For example, now = 100,000
                // and a duration of 30,000 give 70,000. If the session started at 80,000, the
                // clamp raises it to 80,010, so the view never appears before the app-start event.
                newMessage.setTime(newMessage.getTime() - event_duration);
                if (startTime != 0) {
                    if (newMessage.getTime() <= startTime) {
                        newMessage.setTime(startTime + 10);
                    }
                }
                newMessage.setCustom_title(custom_title);
                newMessage.setScreen_title(screen_title);
                newMessage.setScreen_name(screen_name);
                // The duration arrives in milliseconds and is stored as truncated seconds, so
                // 1,999 ms becomes 1.
                newMessage.setEvent_duration((int) (event_duration / 1000));//秒级的duration
                newMessage.setEventId(ITracker.EVENT.APP_VIEW); //埋点ID
                EventTracker.trackOpenApp(newMessage, activity);
            }
        }
    }

    /**
     * 添加的点击事件
     *
     * @param activity
     * @param custom_title
     * @param element_type
     * @param element_content
     * @param screen_name
     */
    public static void recordViewClick(Context activity, String custom_title, String element_type, String element_content, String screen_name, String screen_title) {


        THLog.d("dsfs8 custome title is " + custom_title);
        if ("途欢健康".equals(screen_title)) {
            screen_title = "";
        }
        //针对GuideActivity 内的点击事件进行
        if (pendingClick == null && "com.cyrovo.health.activity.GuideActivity".equals(screen_name)) {
            pendingClick = new PendingClickBean();
            pendingClick.custom_title = custom_title;
            pendingClick.element_type = element_type;
            pendingClick.element_content = element_content;
            pendingClick.screen_name = screen_name;
            pendingClick.screen_title = screen_title;
        } else {
            if (mTrackerLifeCallback == null || mTrackerLifeCallback.isActive) {

                // Titles outside the ClickCustomTitles set are blanked, so the server only sees
                // known titles. The other fields are sent as given.
                if (!ClickCustomTitles.custome_titles.contains(custom_title)) {
                    custom_title = "";
                }
                THLog.d("dsfs8 recordViewClick custom_title:" + custom_title + "  element_type :" + element_type + "   element_content:" + element_content
                        + "   screen_name:" + screen_name + "  screen_title" + screen_title);
                EventNewMessage newMessage = initInfo(activity);
                if (newMessage != null) {
                    newMessage.setCustom_title(custom_title);
                    newMessage.setElement_type(element_type);
                    newMessage.setElement_content(element_content);
                    newMessage.setScreen_name(screen_name);
                    newMessage.setScreen_title(screen_title);
                    newMessage.setEventId(ITracker.EVENT.APP_CLICK); //埋点ID
                    EventTracker.trackOpenApp(newMessage, activity);
                }
            }
        }
    }


    static IdWorker idWorker = new IdWorker(0, 0);
    /**
     * Set by init or, on demand, by initInfo. The lifecycle callback and signUp read it directly.
     */
    private static EventSessionHelper eventSessionHelper;

    /**
     * 跟踪注册成功信息
     */
    public static void signUp(Context activity) {
        // Unlike initInfo, this builds the message by hand. It does not start or stop location,
        // and it leaves resumeFromBackground false.
        EventNewMessage data = new EventNewMessage();
        data.setUserId(TempStorage.getUserID());
        data.setEventId(ITracker.EVENT.SIGN_UP);
        data.setTime(System.currentTimeMillis());
        data.setLongitude(LocationMapUtils.getInstance().getMyLocation().getLongitude());
        data.setLatitude(LocationMapUtils.getInstance().getMyLocation().getLatitude());
        data.setResumeFromBackground(false);
        data.setCity(LocationMapUtils.getInstance().getMyLocation().getCity());
        data.setProvince(LocationMapUtils.getInstance().getMyLocation().getProvince());
        data.setChannel(com.cyrovo.core.Utils.getMarket(activity));
        data.setNetStatus(Network.getInstance().getNetworkIntType());

        data.setC_session_id(eventSessionHelper.getSessionId());
        EventTracker.trackOpenApp(data, activity);
    }


    /**
     * 获取当前的授权状态
     */
    public static void getAuthorizationStatus(Context context, int location_state, int message_state) {
        EventNewMessage newMessage = initInfo(context);
        if (newMessage != null) {
            newMessage.setEventId(ITracker.EVENT.AUZ_STATE);
            newMessage.setLocation_state(location_state);
            newMessage.setPush_msg_state(message_state);
            EventTracker.trackOpenApp(newMessage, context);
        }
    }


    /**
     * 识别有多少用户分享
     *
     * @param activity
     * @param toPlatform   分享到哪个平台
     * @param camp_id      活动id
     * @param isNative     是否是原生分享,否则为webview h5 类型分享
     */
    public static void share(Context activity, String url, String toPlatform, long camp_id, boolean isNative) {
        EventNewMessage newMessage = initInfo(activity);
        if (newMessage != null) {
            newMessage.setEventId(ITracker.EVENT.CLIENT_SHARE);
            // Shares are always marked as resumed from background. Only a non-native share sets
            // the page name "NotNative"; a native share leaves the page name unset.
            newMessage.setResumeFromBackground(true);

            if (!isNative) {
                newMessage.setPage_name("NotNative");
            }
            newMessage.setUrl(url);
            newMessage.setShare_to(toPlatform);
            newMessage.setCamp_id(camp_id);

            EventTracker.trackOpenApp(newMessage, activity);
        }
    }


    /**
     * 埋点的生命周期
     */
    public static class EventTrackerLifeCycle implements Application.ActivityLifecycleCallbacks {
        /**
         * True between the first resume after going to the background and the stop that brings the
         * started count to 0. The page-view and click methods check it.
         */
        public boolean isActive = false;
        /**
         * Time of the last move to the background in milliseconds. It is 0 until the first stop.
         */
        long endTime = 0;
        /**
         * Number of started activities whose class was recorded in mEnterAct.
         */
        int activityCount = 0;

        /**
         * Class names seen in onActivityStarted. Stops of classes never seen starting do not
         * decrement the count. Instances of the same class share one entry.
         */
        HashSet<String> mEnterAct = new HashSet<>();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityCount++;
            mEnterAct.add(activity.getClass().getCanonicalName());
            THLog.d("dsfs8 onActivityStarted activityCount:" + activityCount + String.valueOf(activity.getClass()));
        }

        @Override
        public void onActivityResumed(Activity activity) {
            boolean isPush = false;
            Intent intent = activity.getIntent();
            if (intent != null) {

                // A NetEase IM notification extra marks a push launch. An empty message list
                // returns at once, which skips the activation below and leaves isActive false.
                if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                    isPush = true;
                    List<IMMessage> messages = (List<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
                    if (messages.isEmpty()) return;
                    IMMessage message = messages.get(0);
                    message.getUuid();
                } else if (intent.hasExtra("PUSH")) {

                    intent.getExtras().getString("URL", "");
                    intent.getExtras().getString("MESSAGEID", "0");
                    // For the "PUSH" extra, the boolean value itself decides whether this counts
                    // as a push launch.
                    isPush = intent.getBooleanExtra("PUSH", false);
                    intent.getStringExtra("to");
                }
                //如果不是从进程 从专门的推送界面
                if (isPush && !isActive) {
                    // On a push launch from the background, the session helper is called with
                    // false here and then with true just below.
                    eventSessionHelper.setEndTimeIsStart(endTime, false);
                }
            }

            // Only the first resume after the background counts as an app start.
            // resumeFromBackground is true when openApp or endApp has set startTime since init.
            if (!isActive) {
                isActive = true;

                eventSessionHelper.setEndTimeIsStart(endTime, true);
                openApp(activity, isPush, startTime != 0);
                SharedStorage.getInstance().putBoolean("ISINAPP", true).commit();
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Only activities recorded as started decrement the count, so an activity that started
            // before registration cannot push it below the real total.
            if (mEnterAct.contains(activity.getClass().getCanonicalName())) {
                activityCount--;
            }
            THLog.d("dsfs8 onActivityStopped activityCount:" + activityCount + String.valueOf(activity.getClass()));
            // When the count reaches 0, the app has gone to the background: the end time is
            // stored, isActive is cleared, the stored flag is set to false, and an app-end event
            // is sent.
            if (activityCount <= 0) {
                //结束采集
                endTime = System.currentTimeMillis();
                isActive = false;
                SharedStorage.getInstance().putBoolean("ISINAPP", false).commit();
                endApp(activity, endTime, true);
            }
            // A pending hot-fix restart runs only while no activity is started. The flag is
            // cleared first, so the process kill is requested once.
            if (activityCount <= 0) {
                if (HotFixConfig.needRestartToFix) {
                    //可以安全重启的环境
                    HotFixConfig.needRestartToFix = false;
                    SophixManager.getInstance().killProcessSafely();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    /**
     * Holds the arguments of a deferred GuideActivity click.
     */
    public static class PendingClickBean {
        public String custom_title;
        public String element_type;
        public String element_content;
        public String screen_name;
        public String screen_title;
    }

    /**
     * Set by recordViewClick for the first GuideActivity click while it is null.
     */
    public static PendingClickBean pendingClick = null;


    public static class ClickCustomTitles {
        public static String click_phs_btn = "click_phs_btn";
        public static String msg_center_btn = "msg_center_btn";
        public static String click_check_btn = "click_check_btn";
        public static String entry_phr_btn = "entry_phr_btn";
        public static String hr_trend_btn = "hr_trend_btn";
        public static String asst_chat_btn = "asst_chat_btn";
        public static String doc_chat_btn = "doc_chat_btn";
        public static String mychat_btn = "mychat_btn";
        public static String want2chat_btn = "want2chat_btn";
        //首页添加宝宝按钮
        public static String add_bb_btn = "add_bb_btn";
        //症状档案添加按钮
        public static String add_fam_btn = "add_fam_btn";
        //点击了上传健康档案
        public static String ul_phr_btn = "ul_phr_btn";
        public static String ul_bmi_btn = "ul_bmi_btn";
        //问医生底部按钮
        public static String ul_want2chat_btn = "ul_want2chat_btn";


        /**
         * The set is filled once, when the class is loaded. Reassigning one of the public fields
         * later does not change the set that recordViewClick checks.
         */
        static HashSet<String> custome_titles = new HashSet<>();

        static {
            // The set holds all 14 titles declared above; recordViewClick blanks any other title.
            custome_titles.add(click_phs_btn);
            custome_titles.add(msg_center_btn);
            custome_titles.add(click_check_btn);
            custome_titles.add(entry_phr_btn);
            custome_titles.add(hr_trend_btn);

            custome_titles.add(asst_chat_btn);
            custome_titles.add(doc_chat_btn);
            custome_titles.add(mychat_btn);
            custome_titles.add(want2chat_btn);

            custome_titles.add(add_bb_btn);
            custome_titles.add(add_fam_btn);
            custome_titles.add(ul_phr_btn);
            custome_titles.add(ul_bmi_btn);
            custome_titles.add(ul_want2chat_btn);
        }

    }
}
