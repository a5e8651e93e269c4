/*
 * Fetches a file named by a device-type prefix plus Config.txt from Config.UPDATE_SERVER with
 * caching turned off, and hands the result to the listener.
 */
package com.cyrovo.healthbase.api;

import android.text.TextUtils;

import com.cyrovo.core.Config;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;

public class Upgrade {
    public static void requestNewlyVersion(String deviceType, HttpCallback listener) {
        // Set on the shared JAVA instance, separately from the per-request no-cache header added
        // below.
        HttpRequest.getJAVAInstance().setHeader("cache-control", "no-store");
        // A null or empty deviceType leaves just Config.txt; for example "android" gives
        // androidConfig.txt.
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(deviceType)) {
            stringBuffer.append(deviceType);
        }
        stringBuffer.append("Config.txt");
        RequestProxy.Builder.create(IRequest.RequestType.JAVA_BASE, HttpRequest.TYPE.GET, Config.UPDATE_SERVER + stringBuffer.toString())
                .setPrefix(Config.UPDATE_PREFIX).setNoLimit().addHeader("cache-control", "no-cache").setHttpCallback(listener).setNeedCache(false).execute();
    }
}
