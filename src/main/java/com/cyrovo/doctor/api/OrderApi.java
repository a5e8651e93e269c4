/*
 * Holds a single call that fetches the doctor's service configuration: a GET to the NEW_USER
 * request type with no body or parameters, whose result reaches the caller only through the
 * HttpCallback.
 */
package com.cyrovo.doctor.api;

import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;

public class OrderApi {

    /**
     * 获取医生服务配置状态
     *
     * @param httpCallback
     */
    public static void getServiceStatus(HttpCallback httpCallback){
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, "doctorService/config/mine")
                .setHttpCallback(httpCallback)
                .setNoTip()
                .execute();
    }

}
