package com.cyrovo.doctor.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.viewmodel.LoginViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.LoginByTokenResponse;
import com.cyrovo.http.HttpRequest;

/**
 * Hosts login, registration and the password reset: LoginViewModel shows one fragment per state
 * in the contentFragment container.
 */
public class LoginActivity extends HealthBaseActivity {

    private LoginViewModel mModel = new LoginViewModel(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.contentFragment);
        setContentView(content);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The login fragment clears every stored token when it starts, so an anonymous one is
        // fetched here: the SMS code requests need it.
        if (TextUtils.isEmpty(TempStorage.getAccesstoken())) {
            mModel.getAnonymousToken();
        }
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof LoginByTokenResponse && ((LoginByTokenResponse) data).isSuccess()
                && TextUtils.isEmpty(((LoginByTokenResponse) data).getData().getRefreshToken())) {
            TempStorage.saveAccessToken(((LoginByTokenResponse) data).getData().getAccessToken());
            HttpRequest.getNewHttpInstance().setHeader("accessToken", ((LoginByTokenResponse) data).getData().getAccessToken());
        }
    }

    @Override
    public void onBackPressed() {
        mModel.backState();
    }

    @Override
    protected boolean isCheckLogin() {
        return false;
    }
}
