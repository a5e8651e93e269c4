/*
 * Sends consult requests through ConsultModel and passes the results back in one of two ways.
 * Service list and service detail results, and their failures, go to the base class's refresh, so
 * the screen gets them in its update handler. Other requests wrap the caller's listener so that
 * both outcomes are posted to the main looper. One handler, bound to the main looper, is used for
 * every posted callback.
 */
package com.cyrovo.consult.viewmodel;

import android.os.Handler;
import android.os.Looper;

import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.consult.entity.request.ConsultCommonRequest;
import com.cyrovo.consult.entity.request.GetServiceByImAccountRequest;
import com.cyrovo.consult.entity.request.PutServiceRequest;
import com.cyrovo.consult.entity.request.ServiceListRequest;
import com.cyrovo.consult.entity.response.GetAServiceRes;
import com.cyrovo.consult.entity.response.PutServiceRes;
import com.cyrovo.consult.entity.response.SwitchServiceRes;
import com.cyrovo.consult.model.ConsultModel;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.ExceptionResponse;

/**
 * 咨询页面的请求: 列表与服务详情的结果走 refresh, 其余交给调用方的监听, 都在主线程回调
 */
public class ConsultViewModel extends HealthBaseViewModel {

    /**
     * Model from the base view model that makes the actual requests.
     */
    private ConsultModel consultModel = getModel(ConsultModel.class);
    /**
     * Bound to the main looper, so posted callbacks can touch views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public ConsultViewModel(BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void init() {
    }

    /**
     * tag 随结果和异常返回, 用来区分是哪个列表的请求
     */
    public void getServiceList(ServiceListRequest request, String tag) {
        // The tag goes with the request, so a screen with several lists can match each result to
        // its list.
        consultModel.getServiceList(request, tag, refreshListener());
    }

    public void getServiceDetail(ConsultCommonRequest request) {
        consultModel.getServiceDetail(request, refreshListener());
    }

    /**
     * 结果的 tag 是所查的IM账号
     */
    public void getAService(GetServiceByImAccountRequest request, OnResponseListener<GetAServiceRes> listener) {
        consultModel.getAService(request, onMain(listener));
    }

    public void putServiceDetail(PutServiceRequest request, OnResponseListener<PutServiceRes> listener) {
        consultModel.putServiceDetail(request, onMain(listener));
    }

    public void switchService(ConsultCommonRequest request, OnResponseListener<SwitchServiceRes> listener) {
        consultModel.switchService(request, onMain(listener));
    }

    /**
     * Raw listener, so one instance serves every response type; success and failure both go to
     * refresh, and the receiver has to check the type.
     */
    private OnResponseListener refreshListener() {
        return new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        };
    }

    /**
     * Wraps a listener so both callbacks are posted to the main thread instead of running on the
     * thread the model calls back on.
     */
    private <T> OnResponseListener onMain(final OnResponseListener<T> listener) {
        return new OnResponseListener<T>() {
            @Override
            public void onResponse(T response) {
                mHandler.post(() -> listener.onResponse(response));
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                mHandler.post(() -> listener.onFailure(exceptionResponse));
            }
        };
    }
}
