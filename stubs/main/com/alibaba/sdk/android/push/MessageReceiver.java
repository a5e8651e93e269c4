// Stand-in for the Alibaba cloud push SDK's receiver. A push arrives as a broadcast whose extras say
// what it is: EXTRA_KIND ("notification", "message" or "opened"), EXTRA_TITLE, EXTRA_CONTENT (the
// summary or the message body) and EXTRA_EXTRAS (a JSON object of strings). A notification not taken
// by the app is shown in the status bar.
package com.alibaba.sdk.android.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String EXTRA_KIND = "kind";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_EXTRAS = "extras";

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(EXTRA_KIND);
        String title = intent.getStringExtra(EXTRA_TITLE);
        String content = intent.getStringExtra(EXTRA_CONTENT);
        String extras = intent.getStringExtra(EXTRA_EXTRAS);
        if ("message".equals(kind)) {
            onMessage(context, new CPushMessage(title, content));
        } else if ("opened".equals(kind)) {
            onNotificationOpened(context, title, content, extras);
        } else if ("notification".equals(kind)) {
            Map<String, String> map = new HashMap<>();
            if (extras != null) {
                try {
                    JSONObject json = new JSONObject(extras);
                    for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        map.put(key, json.getString(key));
                    }
                } catch (JSONException e) {
                    map.clear();
                }
            }
            onNotification(context, title, content, map);
        }
    }

    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(summary)
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify((int) System.currentTimeMillis(), notification);
    }

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);
}
