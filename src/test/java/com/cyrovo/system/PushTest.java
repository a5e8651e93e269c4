/*
 * Drives the app's push receiver with pass-through messages and checks the notifications it posts
 * and the intents those notifications hold. push clears the shade, broadcasts one message of the
 * given type to the app's package, lets pending work settle and returns what is shown, so each
 * call sees only its own notifications. target reads the intent saved in a notification's
 * PendingIntent, and webView searches a view tree depth first for the first WebView. The routing
 * test sends several types in a row and ends with a logout, after which nothing is shown.
 */
package com.cyrovo.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.doctor.activity.MainActivity;
import com.cyrovo.healthbase.activity.ShowWebUrlActivity;
import com.cyrovo.healthbase.http.NetworkHelper;
import com.cyrovo.server.AppDriver;
import com.cyrovo.server.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** A push message from the push channel becomes a notification that opens its screen. */
@RunWith(AppRunner.class)
public class PushTest {

    /** The push channel delivers a pass-through message to the app's receiver; what it shows. */
    private static List<Notification> push(String type, String content, String data) throws Exception {
        // Cancelling everything first keeps the returned list to the notifications posted for this
        // message alone.
        NotificationManager nm = (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
        JSONObject message = new JSONObject();
        message.put("Type", type);
        message.put("Content", content);
        message.put("Data", data);
        // The message id is derived from the type, so two pushes of one type carry the same id.
        message.put("THMessageID", "m-" + type);
        // Action and package address the broadcast to the app's own receiver; kind message marks
        // it as pass-through, and the JSON travels in the content extra.
        Host.app().sendBroadcast(new Intent("com.alibaba.sdk.android.push.RECEIVE")
                .setPackage(Host.app().getPackageName())
                .putExtra("kind", "message").putExtra("title", "医生版").putExtra("content", message.toJSONString()));
        AppDriver.settle();
        return shadowOf(nm).getAllNotifications();
    }

    private static Intent target(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // The loop condition ends at once for a view that is not a group, so a leaf other than a
        // WebView yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anH5NoticeOpensItsPage() throws Exception {
        AppDriver.launchLoggedIn();
        // The page is built on the server replacement's base URL, so the URL the WebView loaded
        // can be compared exactly.
        String page = Host.server().base() + "h5/notice1.html";
        List<Notification> shown = push("H5Notice", "新的公告", page);
        assertEquals(1, shown.size());
        assertEquals("新的公告", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        Activity screen = Host.open(target(shown.get(0)));
        assertTrue(screen instanceof ShowWebUrlActivity);
        assertEquals(page, shadowOf(webView(screen.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /** Each type names its screen; messages for another doctor, or while logged out, show nothing. */
    @Test
    public void typesRouteToTheirScreens() throws Exception {
        AppDriver.launchLoggedIn();
        long me = TempStorage.getUserID();
        // A doctorId one above the logged-in user's id names another doctor, so nothing may be
        // shown.
        assertEquals(0, push("THDoctor_AddPatient", "新患者", "{\"doctorId\":" + (me + 1) + "}").size());

        // get(0) throws if the push showed nothing, which fails the test.
        Intent patient = target(push("THDoctor_AddPatient", "新患者签约", "{\"doctorId\":" + me + ",\"patientId\":7}").get(0));
        assertEquals(MainActivity.class.getName(), patient.getComponent().getClassName());
        assertEquals("com.cyrovo.doctor.patient.info", patient.getStringExtra("to"));
        assertTrue(patient.getBooleanExtra("PUSH", false));

        Intent analysis = target(push("THDoctor_HealthdataError", "血糖异常",
                "{\"doctorId\":" + me + ",\"patientId\":7,\"patientName\":\"张伟\",\"itemType\":2}").get(0));
        assertEquals("com.cyrovo.patient.activity.BloodSugerAnalysisActivity", analysis.getComponent().getClassName());
        // itemType 2 from the data arrives as the string "2" in analysisArg.
        assertEquals("2", analysis.getStringExtra("analysisArg"));

        Intent team = target(push("JOINTTEAM", "您已加入团队", "").get(0));
        // This type opens its screen by intent action, with no component check.
        assertEquals("com.cyrovo.doctor.activity.MainActivity", team.getAction());

        // The data is the user's own token; the push logs the app out and routes to the login
        // target.
        Intent logout = target(push("AbnormalLogin", "您的账号在其他设备登录", TempStorage.getUserToken()).get(0));
        assertFalse(NetworkHelper.instance().isLogin());
        assertEquals("com.cyrovo.doctor.alogin", logout.getStringExtra("to"));
        // Once logged out, a type that showed a notification before now shows none.
        assertEquals(0, push("JOINTTEAM", "您已加入团队", "").size());
    }
}
