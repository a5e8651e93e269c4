/*
 * Sends patient-list, IM id, confirmation-state and show-sign requests for the unsigned-data
 * screen, all through one MainModel via the public request helper, and passes each success object
 * or ExceptionResponse to the inherited refresh. None of these calls uses block().
 */
package com.cyrovo.doctor.viewmodel;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.doctor.model.MainModel;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;

public class UnsignedDataViewModel extends HealthBaseViewModel {
    MainModel mNewMainModel = getModel(MainModel.class);

    @Override
    public void init() {

    }

    public UnsignedDataViewModel(BaseActivity mBaseActivity) {
        super(mBaseActivity);
    }

    public UnsignedDataViewModel(BaseFragment mBaseFragment) {
        super(mBaseFragment);
    }

    /**
     * The four getters differ only in name; each forwards its untyped bean unchanged.
     */
    public void getPatientList(Object unsignedListRequest) {
        request(unsignedListRequest);
    }

    public void getIMID(Object request) {
        request(request);
    }

    public void getConfirmState(Object unsignedIsConfirmRequest) {
        request(unsignedIsConfirmRequest);
    }

    public void getIsShowSign(Object isShowSignRequest) {
        request(isShowSignRequest);
    }

    /**
     * Public, so callers can send any other bean through MainModel the same way; success and
     * failure share refresh and differ only by type.
     */
    public void request(Object doctorRequest) {
        mNewMainModel.request(new RequestConfig(doctorRequest), new OnResponseListener() {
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
