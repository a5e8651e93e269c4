package com.cyrovo.doctor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.http.NetworkHelper;
import com.cyrovo.healthbase.response.LoginByTokenResponse;
import com.cyrovo.http.HttpRequest;

/**
 * Launcher, also opened by the crash restart through Config.INTENT_URI_APP_SPLASH. It makes sure
 * an anonymous access token is stored, then opens the main screen when logged in, else login.
 */
public class SplashActivity extends HealthBaseActivity {

    private MainDataViewModel mModel = new MainDataViewModel(this);

    /**
     * After the base has registered this screen with its view model, so the answer reaches it.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (TextUtils.isEmpty(TempStorage.getAccesstoken())) {
            mModel.getAnonymousToken();
        } else {
            route();
        }
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof LoginByTokenResponse && ((LoginByTokenResponse) data).isSuccess()) {
            String token = ((LoginByTokenResponse) data).getData().getAccessToken();
            TempStorage.saveAccessToken(token);
            HttpRequest.getNewHttpInstance().setHeader("accessToken", token);
        }
        // A failed request still routes: the login screen asks for a token again.
        route();
    }

    private void route() {
        startActivity(new Intent(this, NetworkHelper.instance().isLogin() ? MainActivity.class : LoginActivity.class));
        finish();
    }

    @Override
    protected boolean isCheckLogin() {
        return false;
    }
}
