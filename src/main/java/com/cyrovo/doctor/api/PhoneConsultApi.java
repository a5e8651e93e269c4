/*
 * Static wrappers for phone-consultation requests: two list calls, a callback request, and a get
 * and a set call for the can-answer status. Every method builds one POST to the JAVA request type
 * through RequestProxy, attaches a body and the caller's HttpCallback, turns tips off and executes
 * it at once. No state is kept here, and results come back only through the callback.
 */
package com.cyrovo.doctor.api;

import com.cyrovo.doctor.bean.request.CallBackRequest;
import com.cyrovo.doctor.bean.request.CanAnswerRequest;
import com.cyrovo.doctor.bean.request.HasDoneCallRequest;
import com.cyrovo.doctor.bean.request.MissCallRequest;
import com.cyrovo.healthbase.bean.request.Empty;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;

/**
 * Description:电话咨询相关接口
 */

public class PhoneConsultApi {

    /**
     * 获取未接来电
     *
     * @param request      参数
     * @param httpCallback 回调
     */
    public static void getMissCallList(MissCallRequest request, HttpCallback httpCallback) {
        // MissCallRequest is posted unchanged as the body.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "voip/unansweredlist.json")
                .setContent(request)
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }

    /**
     * 获取医生已处理列表
     *
     * @param request      参数
     * @param httpCallback 回调
     */
    public static void getHadDoneList(HasDoneCallRequest request, HttpCallback httpCallback) {
        // HasDoneCallRequest is posted unchanged as the body of the answered-list request.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "voip/answeredlist.json")
                .setContent(request)
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }


    /**
     * 请医生回拨电话
     *
     * @param request      参数
     * @param httpCallback 回调
     */
    public static void callBackPhone(CallBackRequest request, HttpCallback httpCallback) {
        // Each call sends a new callback request, and nothing here prevents a repeat.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "voip/callback.json")
                .setContent(request)
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }

    /**
     * 获取电话医生是否可以接听电话
     *
     * @param httpCallback 回调
     */
    public static void getPhoneCanAnswer(HttpCallback httpCallback) {
        // Takes no input, so an Empty body is posted.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "voip/cananswer.json")
                .setContent(new Empty())
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }


    /**
     * 设置电话医生是否在线
     *
     * @param request      参数
     * @param httpCallback 回调
     */
    public static void setPhoneCanAnswer(CanAnswerRequest request, HttpCallback httpCallback) {
        // The CanAnswerRequest body carries the status to set, and the outcome arrives only
        // through httpCallback.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "voip/setcananswer.json")
                .setContent(request)
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }

}
