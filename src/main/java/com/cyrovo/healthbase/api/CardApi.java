/*
 * Sends three doctor-side POST requests over the JAVA request type, each with an Empty body and
 * differing only in endpoint path; results go to the caller's HttpCallback.
 */
package com.cyrovo.healthbase.api;

import com.cyrovo.healthbase.bean.request.Empty;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;

public class CardApi {
    /**
     * Uses the v2-prefixed path, unlike the two share requests below.
     */
    public static void getCardInfo(HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/doctor/card.json").setContent(new Empty()).setHttpCallback(listener).execute();
    }

    public static void getSignShare(HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "doctor/getsignmsg.json").setContent(new Empty()).setHttpCallback(listener).execute();
    }

    public static void getDrSignShare(HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "doctor/invite/doctor/message.json").setContent(new Empty()).setHttpCallback(listener).execute();
    }

}
