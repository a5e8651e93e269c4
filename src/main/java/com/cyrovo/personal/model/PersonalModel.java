/*
 * Routes personal-setting requests to PersonalSettingApi: saving the introduction, resetting the
 * password and setting do-not-disturb are chosen by request type and answered with BoolResponse,
 * while the string "doctor/disturb/detail.json" triggers getDisturbData, parsed as
 * NoDisturbResponse.
 */
package com.cyrovo.personal.model;

import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.personal.api.PersonalSettingApi;
import com.cyrovo.personal.request.ChangePassRequest;
import com.cyrovo.personal.request.NoDusturbRequest;
import com.cyrovo.personal.request.SaveDoctorIntroductionRequest;
import com.cyrovo.personal.response.NoDisturbResponse;

public class PersonalModel extends HealthBaseModel {

    /**
     * A null content fails each instanceof and then throws NullPointerException at the equals
     * call; other unmatched content is ignored.
     */
    @Override
    protected void requestFromRemote(Object content, OnResponseListener onResponseListener) {
        if (content instanceof SaveDoctorIntroductionRequest) {
            PersonalSettingApi.saveDoctorIntroduction((SaveDoctorIntroductionRequest) content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof ChangePassRequest) {
            PersonalSettingApi.resetPassword((ChangePassRequest) content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof NoDusturbRequest) {
            PersonalSettingApi.noDisturb(((NoDusturbRequest) content), toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content.equals("doctor/disturb/detail.json")) {
            PersonalSettingApi.getDisturbData(toIHttpListener(NoDisturbResponse.class, onResponseListener));
        }
    }
}
