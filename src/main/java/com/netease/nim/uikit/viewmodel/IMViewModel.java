/*
 * Sends instant messaging session requests for a fragment and passes each outcome on to refresh.
 * checkStatus, endIM and startIM each wrap the given request in a RequestConfig and call
 * IMModel.request. Each one also passes an anonymous listener that sends both the success object
 * and the failure ExceptionResponse to refresh. The three methods have the same body, so the
 * effect of each depends only on the request object passed in.
 */
package com.netease.nim.uikit.viewmodel;

import com.netease.nim.uikit.bean.request.UserIDIMRequest;
import com.netease.nim.uikit.model.IMModel;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;

public class IMViewModel extends HealthBaseViewModel{
    /**
     * Each view model creates its own model instance.
     */
    private IMModel model = new IMModel();

    public IMViewModel(BaseFragment fragment){
        super(fragment);
    }

    public void checkStatus(UserIDIMRequest userIDIMRequest) {
        model.request(new RequestConfig(userIDIMRequest), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                // Success and failure both go to refresh. A receiver tells them apart by checking
                // whether the object is an ExceptionResponse.
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    /**
     * Built the same way as checkStatus, so only the request content differs.
     */
    public void endIM(UserIDIMRequest userIDIMRequest){
        model.request(new RequestConfig(userIDIMRequest), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    public void startIM(UserIDIMRequest userIDIMRequest){
        model.request(new RequestConfig(userIDIMRequest), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    @Override
    public void init() {

    }
}
