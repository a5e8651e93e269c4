/*
 * Funnels each personal-settings action into one private helper. The helper hands the parameter to
 * a PersonalModel and passes either the reply or the failure to refresh, so observers receive both
 * through the same channel. The typed request objects select the remote call inside the model,
 * while getDisturb sends the DoctorApi.GET_NO_DISTURB constant instead.
 */
package com.cyrovo.doctor.viewmodel;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.doctor.api.DoctorApi;
import com.cyrovo.doctor.bean.request.ChangePassRequest;
import com.cyrovo.doctor.bean.request.NoDusturbRequest;
import com.cyrovo.doctor.bean.request.SaveDoctorIntroductionRequest;
import com.cyrovo.doctor.model.PersonalModel;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;

public class PersonalViewModel extends HealthBaseViewModel {
    private PersonalModel personalModel;

    public PersonalViewModel(BaseActivity activity) {
        super(activity);
        // Each view model owns its own model instance, created the same way in both constructors.
        personalModel = new PersonalModel();
    }

    public PersonalViewModel(BaseFragment bf) {
        super(bf);
        personalModel = new PersonalModel();
    }

    @Override
    public void init() {
    }

    public void saveDoctorIntroduction(SaveDoctorIntroductionRequest request) {
        request(request);
    }

    public void changePassword(ChangePassRequest request) {
        request(request);
    }

    public void noDisturb(NoDusturbRequest request) {
        request(request);
    }

    public void getDisturb() {
        request(DoctorApi.GET_NO_DISTURB);
    }

    private void request(Object request) {
        // Success and failure both go to refresh, so the receiver tells them apart by the object's
        // type, with ExceptionResponse marking a failure.
        personalModel.request(new RequestConfig(request), new OnResponseListener() {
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
}
