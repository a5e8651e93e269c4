/*
 * Sends doctor profile requests through a PersonalModel: saving the introduction, changing the
 * password, and setting or reading the do-not-disturb setting. Each public method passes its body
 * to the private request, which reports response data or an ExceptionResponse through refresh.
 */
package com.cyrovo.personal.viewmodel;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.personal.model.PersonalModel;
import com.cyrovo.personal.request.ChangePassRequest;
import com.cyrovo.personal.request.NoDusturbRequest;
import com.cyrovo.personal.request.SaveDoctorIntroductionRequest;

public class PersonalViewModel extends HealthBaseViewModel {

    /**
     * Built with new instead of getModel, so it exists as soon as the object is constructed and is
     * not obtained through the base class.
     */
    private PersonalModel personalModel = new PersonalModel();

    public PersonalViewModel(BaseActivity activity) {
        super(activity);
    }

    public PersonalViewModel(BaseFragment fragment) {
        super(fragment);
    }

    /**
     * 保存医生简介
     *
     * @param body 请求body
     */
    public void saveDoctorIntroduction(SaveDoctorIntroductionRequest body) {
        request(body);
    }

    public void changePassword(ChangePassRequest data) {
        request(data);
    }

    public void noDisturb(NoDusturbRequest data) {
        request(data);
    }

    public void getDisturb() {
        // Reads the setting by passing only a fixed path string as the body.
        request("doctor/disturb/detail.json");
    }


    @Override
    public void init() {
    }

    private void request(Object body) {
        personalModel.request(new RequestConfig(body), new OnResponseListener() {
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
