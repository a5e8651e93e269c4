/*
 * Serves the cash-withdrawal screen by sending requests through an IncomeModel. Every public call
 * goes to the private request, which wraps the body in a RequestConfig. Both success data and an
 * ExceptionResponse go to refresh, so observers must tell them apart by type.
 */
package com.cyrovo.personal.viewmodel;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.personal.model.IncomeModel;

public class ApplyCashViewModel extends HealthBaseViewModel {
    /**
     * Obtained from getModel in both constructors; every request in this class goes through it.
     */
    private IncomeModel mNewIncomeModel;

    public ApplyCashViewModel(BaseActivity activity) {
        super(activity);
        mNewIncomeModel = getModel(IncomeModel.class);
    }

    public ApplyCashViewModel(BaseFragment fragment) {
        super(fragment);
        mNewIncomeModel = getModel(IncomeModel.class);
    }

    @Override
    public void init() {
    }

    public void applyCash(Object body) {
        request(body);
    }

    /**
     * Passes a fixed path string as the request body instead of a request object.
     */
    public void getDefualtCard() {
        request("myincome/getcardandbalance.json");
    }

    private void request(Object body) {
        mNewIncomeModel.request(new RequestConfig(body), new OnResponseListener() {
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

    public void judgeIDCardFill() {
        request("doctor/idcard/check.json");
    }
}
