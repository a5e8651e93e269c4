package com.cyrovo.common.api;

import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IHttpListener;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.RequestProxy;

public class Time {
    /**
     * GET on "time" under a fixed prefix. The answer arrives only through the listener.
     */
    public static void requestServerTime(IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.BASE, HttpRequest.TYPE.GET, "time")
                .setPrefix("http://www.server.example/")
                .setListener(listener)
                .setNoLimit()
                .excute();
    }
}
