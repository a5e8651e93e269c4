/*
 * Posts an AddDynamicRequest as a POST to feeds/doctorFeeds/publish through RequestProxy, with
 * setNoTip applied.
 */
package com.cyrovo.dynamic.api;

import com.cyrovo.dynamic.entity.request.AddDynamicRequest;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;

public class DynamicApi {

    public static void addDynamic(AddDynamicRequest content, HttpCallback listener) {
        // The method returns nothing, so the outcome reaches the caller only through the
        // HttpCallback.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER,
                HttpRequest.TYPE.POST, "feeds/doctorFeeds/publish")
                .setContent(content)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

}
