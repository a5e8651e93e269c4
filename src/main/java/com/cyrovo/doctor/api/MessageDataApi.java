/*
 * Static wrappers for message and abnormal-indicator requests. Each method builds one RequestProxy
 * POST to the JAVA request type, attaches a body and the caller's HttpCallback, and executes it
 * immediately. No state is kept between calls, and results reach the caller only through the
 * callback.
 */
package com.cyrovo.doctor.api;

import com.cyrovo.doctor.bean.request.DeleteItemMsgRequest;
import com.cyrovo.doctor.bean.request.MessageRequest;
import com.cyrovo.doctor.bean.request.UnusualHealthListRequest;
import com.cyrovo.healthbase.bean.request.Empty;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;

/**
 * Description:消息数据相关接口
 */

public class MessageDataApi {

    /**
     * 获取当前消息列表
     *
     * @param messageRequest 参数
     * @param httpCallback   回调
     */
    public static void getRecentMessage(MessageRequest messageRequest, HttpCallback httpCallback) {
        // The only call in this class that sets setNoLimit and leaves out setNoTip. The
        // MessageRequest is posted as the body.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/doctor/getlastmessagelist.json")
                .setHttpCallback(httpCallback)
                .setNoLimit()
                .setContent(messageRequest)
                .execute();
    }

    /**
     * 获取异常指标数据
     *
     * @param requestData  参数
     * @param httpCallback 回调
     */
    public static void getUnusualHealthList(UnusualHealthListRequest requestData, HttpCallback httpCallback) {
        // Adds the fixed teamId header of -1, as getHomeInfo and getPatientCount do.
        // getUnusualHealthNum below does not send it.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/healthdata/aberrant/patient/list.json")
                .setContent(requestData)
                .addHeader("teamId", "-1")
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }

    /**
     * 删除某个消息
     *
     * @param content      参数
     * @param httpCallback 回调
     */
    public static void deleteItemMsg(DeleteItemMsgRequest content, HttpCallback httpCallback) {
        // Removes the single message named by the DeleteItemMsgRequest body.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/doctor/message/remove.json")
                .setContent(content)
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }

    /**
     * 异常指标数量
     *
     * @param httpCallback 回调
     */
    public static void getUnusualHealthNum(HttpCallback httpCallback) {
        // Posts an Empty body and, unlike getUnusualHealthList, no teamId header.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/healthdata/aberrant/patient/count.json")
                .setContent(new Empty())
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }
}
