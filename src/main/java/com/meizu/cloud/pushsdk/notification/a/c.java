/*
 * Picks the large icon for a push notification by overriding the b hook of a_2. When a default
 * icon is requested, a resource id from b_3 is decoded; failing that, a(Context, String) supplies
 * one from the message's package name. Otherwise a(String) is given the icon URL, and only when
 * off the main thread.
 */
package com.meizu.cloud.pushsdk.notification.a;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;

import com.meizu.cloud.pushinternal.DebugLogger;
import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.notification.a_2;
import com.meizu.cloud.pushsdk.notification.model.AppIconSetting;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class c extends a_2{

    public c(Context context, PushNotificationBuilder builder) {
        super(context, builder);
    }

    // Sets the large icon: the default one, or one downloaded from the message's URL when not on the main thread.
    @Override
    protected void b(Notification.Builder builder, MessageV3 messageV3) {
        // A message without an icon setting leaves the builder's large icon untouched.
        AppIconSetting iconSetting = messageV3.getmAppIconSetting();
        if(iconSetting != null) {
            if(iconSetting.isDefaultLargeIcon()) {
                Bitmap defaultLargeIcon;
                // A non-zero resource id from b_3 wins over the package-based fallback; zero
                // counts as unset.
                if(b_3 != null && b_3.getmLargIcon() != 0) {
                    defaultLargeIcon = NBSBitmapFactoryInstrumentation.decodeResource(a_3.getResources(), b_3.getmLargIcon());
                } else {
                    defaultLargeIcon = a(a_3, messageV3.getUploadDataPackageName());
                }
                builder.setLargeIcon(defaultLargeIcon);
            } else if(Thread.currentThread() != a_3.getMainLooper().getThread()) {
                Bitmap result = a(iconSetting.getLargeIconUrl());
                if(result != null) {
                    DebugLogger.i("AbstractPushNotification", "On other Thread down load largeIcon image success");
                    builder.setLargeIcon(result);
                } else {
                    // A null result from the URL falls back to the package-based icon.
                    builder.setLargeIcon(a(a_3, messageV3.getUploadDataPackageName()));
                }
            }
        }
    }
}
