/*
 * Fetches income summaries and details through an IncomeModel. The three public getters differ
 * only in the body they pass. Each goes to the private request, which wraps it in a RequestConfig
 * and routes the response data or the ExceptionResponse to refresh.
 */
package com.cyrovo.personal.viewmodel;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.bean.request.GetDoctorRequest;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.personal.model.IncomeModel;

/**
 * 收入ViewModel
 */
public class IncomeViewModel extends HealthBaseViewModel {
    /**
     * Assigned in both constructors, so it is set before any request can run.
     */
    private IncomeModel mNewIncomeModel;

    public IncomeViewModel(BaseActivity activity) {
        super(activity);
        mNewIncomeModel = getModel(IncomeModel.class);
    }

    public IncomeViewModel(BaseFragment fragment) {
        super(fragment);
        mNewIncomeModel = getModel(IncomeModel.class);
    }

    @Override
    public void init() {
    }

    /**
     * The GetDoctorRequest is sent as-is; no fields are filled or checked here.
     */
    public void getMyInCome(GetDoctorRequest getDoctorRequest) {
        request(getDoctorRequest);
    }

    public void getMyInComeDetail(Object body) {
        request(body);
    }

    public void getInComeDetailSingle(Object body) {
        request(body);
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
}
