/*
 * Loads the notification list and a single notification's detail through a NotificationModel. Both
 * constructors call initModel after super, so the model is ready before any request. The two
 * public methods pass their typed request to the private request, which reports success data or an
 * ExceptionResponse via refresh.
 */
package com.cyrovo.personal.viewmodel;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.personal.model.NotificationModel;
import com.cyrovo.personal.request.NotificationDetailRequest;
import com.cyrovo.personal.request.NotificationListRequest;

/**
 * 通知ViewModel
 */
public class NotificationViewModel extends HealthBaseViewModel {

    private NotificationModel notificationModel;

    public NotificationViewModel(BaseActivity activity) {
        super(activity);
        initModel();
    }

    public NotificationViewModel(BaseFragment fragment) {
        super(fragment);
        initModel();
    }

    private void initModel() {
        notificationModel = getModel(NotificationModel.class);
    }

    @Override
    public void init() {

    }

    /**
     * Both outcomes end in refresh, so observers receive either the response data or an
     * ExceptionResponse and must check which.
     */
    private void request(Object body) {
        notificationModel.request(new RequestConfig(body), new OnResponseListener() {
            @Override
            public void onResponse(Object data) {
                refresh(data);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    //请求通知列表
    public void getNotificationList(NotificationListRequest request) {
        // The argument is the request body itself; the parameter shares the method's name, but the
        // call still resolves to request(Object).
        request(request);
    }

    //请求通知详情
    public void getNotificationDetail(NotificationDetailRequest request) {
        request(request);
    }
}
