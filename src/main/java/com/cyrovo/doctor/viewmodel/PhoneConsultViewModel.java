/*
 * Routes three phone-consultation requests (missed calls, call-backs and completed calls) through
 * one PhoneConsultModel and hands each outcome to the inherited refresh method. Each public method
 * is a thin wrapper over the private request helper, so all three share the same callback shape
 * and none calls block().
 */
package com.cyrovo.doctor.viewmodel;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.doctor.bean.request.CallBackRequest;
import com.cyrovo.doctor.bean.request.HasDoneCallRequest;
import com.cyrovo.doctor.bean.request.MissCallRequest;
import com.cyrovo.doctor.model.PhoneConsultModel;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;

public class PhoneConsultViewModel extends HealthBaseViewModel {

    /**
     * Fetched in a field initializer, which Java runs after super(...) returns, so the model is
     * set before either constructor body finishes.
     */
    private PhoneConsultModel phoneConsultModel = getModel(PhoneConsultModel.class);

    @Override
    public void init() {

    }

    public PhoneConsultViewModel(BaseActivity mBaseActivity) {
        super(mBaseActivity);
    }

    public PhoneConsultViewModel(BaseFragment mBaseFragment) {
        super(mBaseFragment);
    }

    public void getMissCallData(MissCallRequest missCallRequest) {
        request(missCallRequest);
    }

    public void callBack(CallBackRequest callBackRequest) {
        request(callBackRequest);
    }

    public void getHadDoneData(HasDoneCallRequest hasDoneCallRequest) {
        request(hasDoneCallRequest);
    }

    /**
     * Wraps any request bean in a RequestConfig; success objects and ExceptionResponse failures
     * both go to refresh, so they can only be told apart by type.
     */
    private void request(Object doctorRequest) {
        phoneConsultModel.request(new RequestConfig(doctorRequest), new OnResponseListener() {
            @Override
            public void onResponse(Object object) {
                refresh(object);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }
}
