/*
 * Static helpers for the notification centre. Each one POSTs a JAVA request to a ".json" path and
 * passes the reply to the caller's HttpCallback. The list and detail calls send the caller's
 * request object as content. The unread-count call takes no input and sends an Empty body.
 */
package com.cyrovo.personal.api;

import com.cyrovo.healthbase.bean.request.Empty;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;
import com.cyrovo.personal.request.NotificationDetailRequest;
import com.cyrovo.personal.request.NotificationListRequest;

public class NotificationApi {

    /**
     * 获取消息列表
     *
     * @param request
     * @param listener
     */
    public static void getNotificationList(NotificationListRequest request, HttpCallback listener) {
        // The request object travels as body content, not as query parameters.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "notification/center/list.json")
                .setContent(request)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    /**
     * 获取消息详情
     *
     * @param request
     * @param listener
     */
    public static void getNotificationDetail(NotificationDetailRequest request, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "notification/center/detail.json")
                .setContent(request)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    /**
     * 获取未读消息数量
     *
     * @param listener
     */
    public static void getNotificationNumber(HttpCallback listener) {
        // No request is taken here; new Empty() fills the body that a JAVA POST carries.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "notification/center/count.json")
                .setContent(new Empty())
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }
}
