/*
 * Wraps three session endpoints, ending, starting and querying status. Each is a POST of the JAVA
 * request type built through RequestProxy, with the caller's request object as the body and the
 * caller's callback receiving the result.
 */
package com.netease.nim.uikit.thchange;

import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;

public class IMApi {
    /**
     * 结束IM会话
     */
    public static void endIM(Object request, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST,
                "doctor/patient/session/end.json")
                .setContent(request)
                .setHttpCallback(listener)
                .execute();
    }


    /**
     * 开始IM会话
     */
    public static void startIM(Object request, HttpCallback listener) {
        // The start call is the only one under the v2 path prefix; its reply is parsed by IMModel
        // as StartIMResponse, so the two must stay in step.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST,
                "v2/doctor/patient/session/start.json")
                .setContent(request)
                .setHttpCallback(listener)
                .execute();
    }

    /**
     * 获取会话状态
     */
    public static void getStatus(Object request, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST,
                "doctor/patient/session/status.json")
                .setContent(request)
                .setHttpCallback(listener)
                .execute();
    }
}
