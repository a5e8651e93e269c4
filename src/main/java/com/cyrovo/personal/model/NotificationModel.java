/*
 * Sends notification requests to NotificationApi: list and detail calls are chosen by request
 * type, and the count call by passing the string "notification/count.json", parsed as IntResponse.
 */
package com.cyrovo.personal.model;

import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.IntResponse;
import com.cyrovo.personal.api.NotificationApi;
import com.cyrovo.personal.request.NotificationDetailRequest;
import com.cyrovo.personal.request.NotificationListRequest;
import com.cyrovo.personal.response.NotificationDetailResponse;
import com.cyrovo.personal.response.NotificationListResponse;

public class NotificationModel extends HealthBaseModel {
    /**
     * Type tests come first, so the string check only sees other content; null reaches equals and
     * throws NullPointerException, and anything else sends nothing.
     */
    @Override
    protected void requestFromRemote(Object content, OnResponseListener onResponseListener) {
        if (content instanceof NotificationListRequest) {
            NotificationApi.getNotificationList((NotificationListRequest) content, toIHttpListener(NotificationListResponse.class,onResponseListener));
        } else if (content instanceof NotificationDetailRequest) {
            NotificationApi.getNotificationDetail((NotificationDetailRequest) content, toIHttpListener(NotificationDetailResponse.class,onResponseListener));
        } else if (content.equals("notification/count.json")) {
            NotificationApi.getNotificationNumber(toIHttpListener(IntResponse.class, onResponseListener));
        }
    }
}
