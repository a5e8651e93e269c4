/*
 * Android service that does one thing when the system creates it: it calls NetworkHelper.init with
 * itself as the context. Binding always returns null.
 */
package com.cyrovo.healthbase.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.cyrovo.healthbase.http.NetworkHelper;

public class BackgroundService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        NetworkHelper.init(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
