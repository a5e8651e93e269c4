/*
 * Drives the registration flow's network calls: an anonymous token, a phone verification code,
 * code validation, registration and a register token. Calls are split across two models: MainModel
 * handles the anonymous token and the phone code, and RegisterModel handles validation,
 * registration and the token. Only the phone-code and register-token calls bracket the request
 * with block() and unblock(). Every path ends in refresh with either the response object or the
 * ExceptionResponse, so whatever receives refresh has to tell them apart by type.
 */
package com.cyrovo.doctor.viewmodel;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.doctor.bean.request.AnonymousTokenRequest;
import com.cyrovo.doctor.bean.request.RegisterTokenRequest;
import com.cyrovo.doctor.bean.request.ValidateCodeRequest;
import com.cyrovo.doctor.behalfsigned.bean.request.GetPhoneCodeRequest;
import com.cyrovo.doctor.model.MainModel;
import com.cyrovo.doctor.model.RegisterModel;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;

public class RegisterViewModel extends HealthBaseViewModel {
    /**
     * Both models are fetched in field initializers, which run after the super constructor
     * returns.
     */
    private MainModel mNewMainModel = getModel(MainModel.class);
    private RegisterModel registerModel = getModel(RegisterModel.class);

    @Override
    public void init() {

    }

    public RegisterViewModel(BaseActivity mBaseActivity) {
        super(mBaseActivity);
    }

    public RegisterViewModel(BaseFragment mBaseFragment) {
        super(mBaseFragment);
    }

    /**
     * Builds its own AnonymousTokenRequest with no arguments, so the caller supplies nothing; it
     * runs without block().
     */
    public void getAnonymousToken() {
        mNewMainModel.request(new RequestConfig(new AnonymousTokenRequest()), new OnResponseListener() {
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

    public void validateCode(ValidateCodeRequest validateCodeRequest) {
        registerModel.request(new RequestConfig(validateCodeRequest), new OnResponseListener() {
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

    public void getPhoneCode(GetPhoneCodeRequest getPhoneCodeRequest) {
        request(getPhoneCodeRequest);
    }

    /**
     * Takes an untyped Object so any registration bean can be sent; it is wrapped in a
     * RequestConfig unchanged.
     */
    public void register(Object registerRequest) {
        registerModel.request(new RequestConfig(registerRequest), new OnResponseListener() {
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

    /**
     * block() is paired with unblock() on both callbacks; on success unblock() runs before
     * refresh, on failure after it.
     */
    public void registerToken(RegisterTokenRequest registerTokenRequest) {
        block();
        registerModel.request(new RequestConfig(registerTokenRequest), new OnResponseListener() {
            @Override
            public void onResponse(Object object) {
                unblock();
                refresh(object);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
                unblock();
            }
        });
    }

    /**
     * Public, so it can also be called directly for any bean on MainModel; unlike
     * getAnonymousToken it calls block() first and unblock() on both outcomes before refresh.
     */
    public void request(Object doctorRequest) {
        block();
        mNewMainModel.request(new RequestConfig(doctorRequest), new OnResponseListener() {
            @Override
            public void onResponse(Object object) {
                unblock();
                refresh(object);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                unblock();
                refresh(exceptionResponse);
            }
        });
    }
}
