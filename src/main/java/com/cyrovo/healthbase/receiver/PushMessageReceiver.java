/*
 * Receives push messages, parses their JSON content into Datas, and, only while the user is logged
 * in, turns each known Type into a system notification. Tapping the notification fires an intent
 * whose "to" extra names the screen to open. The patient types parse Data a second time into
 * PushPaientData and notify only when its doctorId equals the current user id. Notification ids
 * come from a static counter that skips 10, the fixed id used by showCenterNotification. Parse and
 * dispatch errors are logged and dropped.
 */
package com.cyrovo.healthbase.receiver;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.core.Config;
import com.cyrovo.core.THLog;
import com.cyrovo.healthbase.R;
import com.cyrovo.healthbase.http.NetworkHelper;
import com.cyrovo.healthbase.utils.Image;

import java.io.Serializable;
import java.util.Map;

import org.jsoup.helper.StringUtil;

/**
 * 消息接收类
 */
@NBSInstrumented
public class PushMessageReceiver extends MessageReceiver {

    /**
     * 消息类型.
     */
    public class TYPE {

        //新的带测项
        public static final String TYPE_NEWBOOK = "NEWBOOK";
        //取消的代测项
        public static final String TYPE_CANCELBOOK = "CANCELBOOK";
        //被移除出团队
        public static final String TYPE_MOVEOUTTEAM = "MOVEOUTTEAM";
        //加入了某个团队
        public static final String TYPE_JOINTTEAM = "JOINTTEAM";
        //获取患者详情
        public static final String TYPE_PAITENT_INFO = "THDoctor_AddPatient";
        //认证通过
        public static final String TYPE_DOCTOR_AUTH = "THDoctor_DrAuthentication";
        //评估表
        public static final String TYPE_PATIENT_EVALUATION = "THDoctor_AddEvaluation";
        //健康数据异常
        public static final String TYPE_PATIENT_HEALTH_WARRING = "THDoctor_HealthdataError";
        /**
         * For this Type, Data carries a login token. onMessage acts only when it matches the
         * current token.
         */
        public static final String ABNORMAL_LOGIN = "AbnormalLogin";
        public static final String H5NOTICE = "H5Notice";
        public static final String TYPE_NOTIFICATION_CENTER = "THDoctor_notification_center";
    }

    /**
     * This is static, so it is shared across receiver instances. onMessage sets it to true, and
     * nothing here resets it.
     */
    public static boolean isPushOpen = false;
    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        if (extraMap != null) {
            String type = extraMap.get("Type");
            if (TYPE.ABNORMAL_LOGIN.equals(type)) {

            }
        }
        // Every notification, whatever its Type, is passed on unchanged to the superclass.
        super.onNotification(context, title, summary, extraMap);
    }

    @Override
    protected void onNotificationOpened(Context context, String title, String summary, String extraMap) {

    }

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        // The flag is set before the content is checked, so even a blank or unparsable message
        // sets it.
        isPushOpen = true;
        //获取消息的内容
        String pushContent = cPushMessage.getContent();
        THLog.d("PushMessageReceiver content:" + pushContent);
        // A blank message is skipped without parsing or logging anything further.
        if (!StringUtil.isBlank(pushContent)) {
            try {
                // fastjson fills Datas by its capitalised field names. Data stays a raw string,
                // and the cases below parse it again or use it directly.
                Datas datas = JSON.parseObject(pushContent, Datas.class);
                // When no one is logged in, the message is dropped silently.
                if (NetworkHelper.instance().isLogin()) {
                    // A null Type makes the String switch throw NullPointerException, which the
                    // outer catch logs. An unknown Type matches no case and shows nothing.
                    switch (datas.Type) {
                        case TYPE.TYPE_NEWBOOK: {
                            BackLogBookData logBookData = JSON.parseObject(datas.getData(), BackLogBookData.class);
                            // Per the field comment, 0 marks a new pending item, while the cancel
                            // case below uses 3.
                            logBookData.type = 0;
                            Intent intent = getBackLogBookIntent(logBookData);
                            // setPackage keeps this action-only intent from resolving to
                            // activities in other apps.
                            intent.setPackage(context.getPackageName());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            showNotification(context, cPushMessage.getTitle(), datas.Content, intent);
                            break;
                        }
                        case TYPE.TYPE_CANCELBOOK: {
                            BackLogBookData logBookData = JSON.parseObject(datas.getData(), BackLogBookData.class);
                            logBookData.type = 3;
                            Intent intent = getBackLogBookIntent(logBookData);
                            intent.setPackage(context.getPackageName());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            showNotification(context, cPushMessage.getTitle(), datas.Content, intent);
                            break;
                        }
                        case TYPE.TYPE_MOVEOUTTEAM: {
                            // This action-only intent carries need_to_login and, unlike the
                            // backlog intents, is not limited to this package.
                            Intent loginIntent = new Intent("com.cyrovo.doctor.activity.MainActivity");
                            loginIntent.putExtra("need_to_login", true);
                            showNotification(context, cPushMessage.getTitle(), datas.Content, loginIntent);
                            break;
                        }
                        case TYPE.TYPE_JOINTTEAM: {
                            Intent mainIntent = new Intent("com.cyrovo.doctor.activity.MainActivity");
                            showNotification(context, cPushMessage.getTitle(), datas.Content, mainIntent);
                            break;
                        }
                        case TYPE.TYPE_PAITENT_INFO: {
                            PushPaientData pushPaientData = JSON.parseObject(datas.getData(), PushPaientData.class);
                            // If the payload's doctorId differs from the current user id, the case
                            // breaks without a notification.
                            if (pushPaientData.doctorId == TempStorage.getUserID()) {
                                // If this class cannot be loaded, ClassNotFoundException reaches
                                // the outer catch and no notification is shown.
                                Intent intent = new Intent(context, Class.forName("com.cyrovo.doctor.activity.MainActivity"));
                                intent.putExtra("to", "com.cyrovo.doctor.patient.info");
                                intent.putExtra("PUSH", true);
                                intent.putExtra("MESSAGEID", datas.getTHMessageID());
                                intent.putExtra("data", datas.getData());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                showNotification(context, cPushMessage.getTitle(), datas.getContent(), intent);
                            }
                            break;
                        }
                        case TYPE.TYPE_DOCTOR_AUTH: {
                            PushPaientData pushPaientData = JSON.parseObject(datas.getData(), PushPaientData.class);
                            if (pushPaientData.doctorId == TempStorage.getUserID()) {
                                Intent intent = new Intent(context, Class.forName("com.cyrovo.doctor.activity.MainActivity"));
                                intent.putExtra("to", "com.cyrovo.doctor.auth");
                                intent.putExtra("PUSH", true);
                                intent.putExtra("MESSAGEID", datas.getTHMessageID());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                showNotification(context, cPushMessage.getTitle(), datas.Content, intent);
                            }
                            break;
                        }
                        case TYPE.TYPE_PATIENT_EVALUATION: {
                            PushPaientData pushPaientData = JSON.parseObject(datas.getData(), PushPaientData.class);
                            if (pushPaientData.doctorId == TempStorage.getUserID()) {
                                Intent intent = new Intent(context, Class.forName("com.cyrovo.doctor.activity.MainActivity"));
                                intent.putExtra("to", "com.cyrovo.doctor.patient.evaluation.list");
                                intent.putExtra("PUSH", true);
                                intent.putExtra("MESSAGEID", datas.getTHMessageID());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                showNotification(context, cPushMessage.getTitle(), datas.Content, intent);
                            }
                            break;
                        }
                        case TYPE.TYPE_PATIENT_HEALTH_WARRING: {
                            PushPaientData pushPaientData = JSON.parseObject(datas.getData(), PushPaientData.class);
                            if (pushPaientData.doctorId == TempStorage.getUserID()) {
                                // The intent has no target yet. It only gets a component if
                                // itemType maps to an analysis activity below.
                                Intent intent = new Intent();
                                intent.putExtra("to", "com.cyrovo.doctor.patient.health");
                                intent.putExtra("PUSH", true);
                                intent.putExtra("MESSAGEID", datas.getTHMessageID());
                                intent.putExtra("data", datas.getData());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Class toClass = null;
                                try {
                                    // itemType 1, 3 and 4 open blood pressure analysis, and 2
                                    // opens blood sugar analysis. For example, itemType 3 leads to
                                    // BloodPressureAnalysisActivity with analysisArg "3". Any
                                    // other value leaves toClass null, so no notification is
                                    // shown.
                                    switch (pushPaientData.itemType) {
                                        case 1:
                                        case 3:
                                        case 4:
                                            toClass = Class.forName("com.cyrovo.patient.activity.BloodPressureAnalysisActivity");
                                            break;
                                        case 2:
                                            toClass = Class.forName("com.cyrovo.patient.activity.BloodSugerAnalysisActivity");
                                            break;
                                    }
                                } catch (Exception e) {
                                    // A class-loading failure is logged here, so it only
                                    // suppresses this notification instead of reaching the outer
                                    // catch.
                                    THLog.d(e);
                                }
                                if (toClass != null) {
                                    intent.setClass(context, toClass);
                                    intent.putExtra("analysisArg", String.valueOf(pushPaientData.itemType));
                                    intent.putExtra("patient_userid", pushPaientData.patientId);
                                    intent.putExtra("patient_username", pushPaientData.patientName);
                                    showNotification(context, cPushMessage.getTitle(), datas.Content, intent);
                                }
                            }
                            break;
                        }
                        case TYPE.ABNORMAL_LOGIN: {
                            // The token comparison ignores case, and a blank Data never matches.
                            // Login is cleared and the restart broadcast sent before the
                            // notification is shown.
                            if (!StringUtil.isBlank(datas.Data) && datas.Data.equalsIgnoreCase(TempStorage.getUserToken())) {
                                NetworkHelper.instance().clearLogin();
                                context.sendBroadcast(new Intent("com.cyrovo.doctor.INTENT_RESTART_APP"));
                                Intent intent = new Intent(Intent.ACTION_VIEW, Config.INTENT_URI_APP_MAIN);
                                intent.putExtra("to", "com.cyrovo.doctor.alogin");
                                intent.putExtra("PUSH", true);
                                intent.putExtra("MESSAGEID", datas.getTHMessageID());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                showNotification(context, cPushMessage.getTitle(), datas.Content, intent);
                            }
                            break;
                        }
                        case TYPE.H5NOTICE: {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Config.INTENT_URI_APP_MAIN);
                            intent.putExtra("to", "com.cyrovo.doctor.h5notice");
                            intent.putExtra("PUSH", true);
                            // Data is passed through as the page URL without parsing.
                            intent.putExtra("newsUrl", datas.Data);
                            intent.putExtra("MESSAGEID", datas.getTHMessageID());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            showNotification(context, cPushMessage.getTitle(), datas.Content, intent);
                            break;
                        }
                        case TYPE.TYPE_NOTIFICATION_CENTER:
                            // A blank Data is skipped. Otherwise its ncTaskId is forwarded as
                            // notification_id.
                            if (!StringUtil.isBlank(datas.getData())) {
                                NotificationData notificationData = JSON.parseObject(datas.getData(), NotificationData.class);
                                Intent intent = new Intent(context, Class.forName("com.cyrovo.doctor.activity.MainActivity"));
                                intent.putExtra("to", "com.cyrovo.doctor.notification.center");
                                intent.putExtra("notification_id", notificationData.getNcTaskId());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                showNotification(context, cPushMessage.getTitle(), datas.Content, intent);
                            }
                            break;
                    }

                }
            } catch (Exception e) {
                THLog.d(e);
            }
        }
    }

    /**
     * Builds an action-only intent that carries the Serializable item under TAG_LOGBOOKDATA and
     * routes to the backlog screen.
     */
    Intent getBackLogBookIntent(BackLogBookData logBookData) {
        Intent intent = new Intent("com.cyrovo.doctor.activity.MainActivity");
        intent.putExtra("TAG_LOGBOOKDATA", logBookData);
        intent.putExtra("to", "com.cyrovo.doctor.notification.center.backlog");
        return intent;
    }

    /**
     * 显示通知.
     */
    void showNotification(Context context, String title, String content, Intent pendingIntent) {
        // getNotificationId is called twice, so the PendingIntent request code and the
        // notification id are two successive counter values, for example 3 and 4, or 9 and 11
        // across the skip. FLAG_UPDATE_CURRENT refreshes the extras of a PendingIntent with the
        // same request code.
        Notification notification = new NotificationCompat.Builder(context)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(PendingIntent.getActivity(context, getNotificationId(), pendingIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setTicker(title)//状态栏滚动显示文本
                .setWhen(System.currentTimeMillis())//消息的发送时间
                .setPriority(Notification.PRIORITY_DEFAULT)//Notification的优先级
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setSmallIcon(R.drawable.ic_launcher)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setLargeIcon(NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.ic_launcher))
                .build();
        NotificationManagerCompat.from(context).notify(getNotificationId(), notification);
    }

    /**
     * One id is used for both the PendingIntent request code and the notification. The large icon
     * comes from the largeIcon URL when it is given, otherwise from the launcher icon.
     */
    void showUrlNotification(Context context, UrlDatas urlDatas, Intent pendingIntent) {
        int id = getNotificationId();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle(urlDatas.getTitle())
                .setContentText(urlDatas.getContent())
                .setContentIntent(PendingIntent.getActivity(context, id, pendingIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setTicker(urlDatas.title)//状态栏滚动显示文本
                .setWhen(System.currentTimeMillis())//消息的发送时间
                .setPriority(Notification.PRIORITY_DEFAULT)//Notification的优先级
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.ic_launcher);
        if (!StringUtil.isBlank(urlDatas.getLargeIcon())) {
            builder.setLargeIcon(Image.getBitmap(urlDatas.getLargeIcon()));
        } else {
            builder.setLargeIcon(NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.ic_launcher));
        }
        if (!StringUtil.isBlank(urlDatas.getSubText())) {
            builder.setSubText(urlDatas.getSubText());
        }
        if (urlDatas.isImportant()) {
            // The full-screen intent reuses the same request code but with flags 0, so existing
            // extras are not replaced.
            builder.setFullScreenIntent(PendingIntent.getActivity(context, id, pendingIntent, 0), true);
        }
        // This decides the final visibility, overriding the VISIBILITY_PUBLIC set earlier in the
        // builder chain.
        if (urlDatas.isVInLock()) {
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        } else {
            builder.setVisibility(NotificationCompat.VISIBILITY_SECRET);
        }
        Notification notification = builder
                .build();
        NotificationManagerCompat.from(context).notify(id, notification);
    }

    /**
     * The request code and notification id are both fixed at 10, so each call replaces the
     * previous notification shown this way.
     */
    void showCenterNotification(Context context, String title, String content, Intent pendingIntent) {
        Notification notification = new NotificationCompat.Builder(context)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(PendingIntent.getActivity(context, 10, pendingIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                .setTicker(title)//状态栏滚动显示文本
                .setWhen(System.currentTimeMillis())//消息的发送时间
                .setPriority(Notification.PRIORITY_DEFAULT)//Notification的优先级
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setSmallIcon(R.drawable.ic_launcher)
                .setLargeIcon(NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), R.drawable.ic_launcher))
                .build();
        NotificationManagerCompat.from(context).notify(10, notification);
    }


    /**
     * This counter is static, so every receiver instance draws from one sequence. The first id
     * handed out is 1.
     */
    private static int nNotificationID = 0;

    //获取消息id，跳过 showCenterNotification 使用的 10
    private int getNotificationId() {
        // At Integer.MAX_VALUE the counter resets to 0 and the next id is 1, so incrementing never
        // overflows.
        if (nNotificationID > Integer.MAX_VALUE - 1
                ) {
            nNotificationID = 0;
        }
        // From 9 the counter jumps straight to 11, so counter-based ids never equal 10. For
        // example, the ids run 8, 9, 11, 12.
        if (nNotificationID == 9) {
            nNotificationID = 10 + 1;
        } else {
            nNotificationID++;
        }
        return nNotificationID;

    }

    /**
     * This is Serializable so it can travel as an intent extra. The three serialize=false fields
     * are left out when fastjson writes JSON, but Java serialization of the extra still carries
     * them.
     */
    public static class BackLogBookData implements Serializable {

        public long patientId;
        public String workflowId;
        /**
         * This stays 0 when the push JSON has no teamId.
         */
        public long teamId = 0;
        public String teamName;
        public int type = 0;//初始值为0，带测项；3，取消带测项
        @JSONField(serialize = false)
        private int comeType = 0;// 进入的方式：从队列里进入 ,从消息进入
        @JSONField(serialize = false)
        private String selectDate = null;
        @JSONField(serialize = false)
        private String userId = null;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public long getPatientId() {
            return patientId;
        }

        public void setPatientId(long patientId) {
            this.patientId = patientId;
        }

        public String getWorkflowId() {
            return workflowId;
        }

        public void setWorkflowId(String workflowId) {
            this.workflowId = workflowId;
        }

        public long getTeamId() {
            return teamId;
        }

        public void setTeamId(long teamId) {
            this.teamId = teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getComeType() {
            return comeType;
        }

        public void setComeType(int comeType) {
            this.comeType = comeType;
        }

        public String getSelectDate() {
            return selectDate;
        }

        public void setSelectDate(String selectDate) {
            this.selectDate = selectDate;
        }

        /**
         * Lists every field, including those fastjson does not write.
         */
        @Override
        public String toString() {
            return "BackLogBookData{" +
                    "patientId=" + patientId +
                    ", workflowId='" + workflowId + '\'' +
                    ", teamId=" + teamId +
                    ", teamName='" + teamName + '\'' +
                    ", type=" + type +
                    ", comeType=" + comeType +
                    ", selectDate='" + selectDate + '\'' +
                    ", userId='" + userId + '\'' +
                    '}';
        }
    }

    /**
     * Carries the push fields read by showUrlNotification. important adds a full-screen intent,
     * and VInLock chooses public or secret lock-screen visibility.
     */
    public static class UrlDatas implements Serializable {

        public String THMessageID;
        public String content;
        public String largeIcon;
        public String title;
        public String url;
        public String pageTitle;

        public String subText;
        public boolean important;
        public boolean VInLock;

        public String getTHMessageID() {
            return THMessageID;
        }

        public void setTHMessageID(String THMessageID) {
            this.THMessageID = THMessageID;
        }

        public String getPageTitle() {
            return pageTitle;
        }

        public void setPageTitle(String pageTitle) {
            this.pageTitle = pageTitle;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isImportant() {
            return important;
        }

        public void setImportant(boolean important) {
            this.important = important;
        }

        public String getLargeIcon() {
            return largeIcon;
        }

        public void setLargeIcon(String largeIcon) {
            this.largeIcon = largeIcon;
        }

        public String getSubText() {
            return subText;
        }

        public void setSubText(String subText) {
            this.subText = subText;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isVInLock() {
            return VInLock;
        }

        public void setVInLock(boolean VInLock) {
            this.VInLock = VInLock;
        }
    }

    /**
     * Parsed from the notification-center Data. ncTaskId stays 0 if the JSON lacks it.
     */
    public static class NotificationData implements Serializable {
        public long ncTaskId;

        public long getNcTaskId() {
            return ncTaskId;
        }

        public void setNcTaskId(long ncTaskId) {
            this.ncTaskId = ncTaskId;
        }
    }

    /**
     * The capitalised public fields match the push JSON keys. Depending on Type, Data holds nested
     * JSON, a login token or a URL.
     */
    public static class Datas implements Serializable {

        public String Content;
        public String Data;
        public String Type;
        public String THMessageID;

        @Override
        public String toString() {
            return "Datas{" +
                    "Content='" + Content + '\'' +
                    ", Data='" + Data + '\'' +
                    ", Type='" + Type + '\'' +
                    ", THMessageID='" + THMessageID + '\'' +
                    '}';
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getData() {
            return Data;
        }

        public void setData(String Data) {
            this.Data = Data;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        public String getTHMessageID() {
            return THMessageID;
        }

        public void setTHMessageID(String THMessageID) {
            this.THMessageID = THMessageID;
        }
    }

    /**
     * Parsed from Data for the patient types. doctorId gates the notification, and itemType
     * chooses the analysis activity, whose patient extras come from patientId and patientName.
     */
    public static class PushPaientData implements Serializable {
        public long doctorId;
        public long patientId;
        public String patientName;
        public int itemType;
        public String patientAccid;
    }
}
