/*
 * Routes a personal-settings request to the matching DoctorApi call based on the runtime type of
 * the parameter. The caller's listener is wrapped so that the reply is parsed into a response
 * class. Saving an introduction, changing the password and setting no-disturb all parse as
 * BoolResponse. Fetching no-disturb data is keyed by the DoctorApi.GET_NO_DISTURB constant and
 * parses as NoDisturbResponse.
 */
package com.cyrovo.doctor.model;

import com.cyrovo.doctor.api.DoctorApi;
import com.cyrovo.doctor.bean.request.ChangePassRequest;
import com.cyrovo.doctor.bean.request.NoDusturbRequest;
import com.cyrovo.doctor.bean.request.SaveDoctorIntroductionRequest;
import com.cyrovo.doctor.bean.response.NoDisturbResponse;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.BoolResponse;

public class PersonalModel extends HealthBaseModel {

    @Override
    protected void requestFromRemote(Object param, OnResponseListener listener) {
        if (param instanceof SaveDoctorIntroductionRequest) {
            DoctorApi.saveDoctorIntroduction((SaveDoctorIntroductionRequest) param, toIHttpListener(BoolResponse.class, listener));
        } else if (param instanceof ChangePassRequest) {
            DoctorApi.resetPassword((ChangePassRequest) param, toIHttpListener(BoolResponse.class, listener));
        } else if (param instanceof NoDusturbRequest) {
            DoctorApi.noDisturb((NoDusturbRequest) param, toIHttpListener(BoolResponse.class, listener));
        } else if (param.equals(DoctorApi.GET_NO_DISTURB)) {
            DoctorApi.getDisturbData(toIHttpListener(NoDisturbResponse.class, listener));
        }
    }
}
