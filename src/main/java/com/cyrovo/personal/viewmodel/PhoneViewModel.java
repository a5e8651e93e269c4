/*
 * Sends the two requests needed to change a phone number through PhoneModel. The first asks for an
 * SMS code for the new number; the second submits the number together with that code. Both go
 * through one private request method. That method passes either the reply object or an
 * ExceptionResponse to refresh, so observers tell success from failure by the type of object they
 * receive.
 */
package com.cyrovo.personal.viewmodel;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.personal.api.PhoneApi;
import com.cyrovo.personal.model.PhoneModel;
import com.cyrovo.personal.request.ChangePhoneRequest;

/**
 * 更换手机号 ViewModel; both outcomes reach observers through refresh().
 */
public class PhoneViewModel extends HealthBaseViewModel {
    /**
     * This is taken from getModel once the superclass constructor has returned, before the
     * constructor body runs.
     */
    private PhoneModel phoneModel = getModel(PhoneModel.class);

    public PhoneViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * There is nothing to load when the screen opens. Work starts only when sendCode or
     * changePhone is called.
     */
    @Override
    public void init() {
    }

    public void sendCode(String phone) {
        request(new PhoneApi.CodeContent(phone));
    }

    public void changePhone(ChangePhoneRequest request) {
        request(request);
    }

    /**
     * Wraps whatever body it is given in a new RequestConfig. Both public calls reach PhoneModel
     * through this one method.
     */
    private void request(Object body) {
        phoneModel.request(new RequestConfig(body), new OnResponseListener() {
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
