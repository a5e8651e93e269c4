// Stand-in for the Alibaba cloud push SDK's factory. There is no push channel: register() gives this
// install a device id (made once, kept in the app's preferences) and reports it through onSuccess.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public class PushServiceFactory {
    private static SharedPreferences preferences;

    private static final CloudPushService service = new CloudPushService() {
        @Override
        public void register(Context context, CommonCallback callback) {
            String id = getDeviceId();
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                preferences.edit().putString("deviceId", id).apply();
            }
            callback.onSuccess(id);
        }

        @Override
        public String getDeviceId() {
            return preferences == null ? null : preferences.getString("deviceId", null);
        }
    };

    public static void init(Context context) {
        preferences = context.getSharedPreferences("cloud_push", Context.MODE_PRIVATE);
    }

    public static CloudPushService getCloudPushService() {
        return service;
    }
}
