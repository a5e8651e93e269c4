/*
 * Asks the server for its time with a GET on the "time" path through RequestProxy, with setNoLimit
 * applied. The response goes to the given callback.
 */
package com.cyrovo.common.api;

import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;

public class Time {
    public static void requestServerTime(HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA_BASE, HttpRequest.TYPE.GET, "time")
                .setPrefix("http://www.server.example/")
                .setHttpCallback(listener)
                .setNoLimit()
                .execute();
    }
}
