/*
 * Runs the phone-and-password login screen. A tap on the login button URL-encodes both fields and
 * sends them through mModel.loginToken, and onUpdate handles the reply. A successful
 * LoginByTokenResponse stores the returned tokens in TempStorage and sets them as headers on the
 * two HttpRequest instances. A failure re-enables the button, shows a message and, until the token
 * endpoint has failed five times in a row, clears every stored token and asks for an anonymous
 * one. The register and forgot-password links clear both fields and switch the shared
 * LoginViewModel state.
 */
package com.cyrovo.doctor.fragment.login;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.mars.xlog.THXLog;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.LoginActivity;
import com.cyrovo.doctor.api.LoginApi;
import com.cyrovo.doctor.viewmodel.LoginViewModel;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.response.LoginByTokenResponse;
import com.cyrovo.healthbase.response.LoginResponse;
import com.cyrovo.healthbase.utils.ExceptionUtil;
import com.cyrovo.healthbase.view.DeleteEditView;
import com.cyrovo.http.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

@NBSInstrumented
public class LoginFragment extends HealthBaseFragment implements View.OnClickListener {

    private DeleteEditView etPhone;
    private DeleteEditView etPass;
    private Button btnLogin;
    private TextView tvError;

    private LoginViewModel loginViewModel;
    /**
     * Built with this fragment, and getModel hands the same instance to the base fragment. onClick
     * sends requests through it, and onUpdate unblocks it when a result arrives.
     */
    MainDataViewModel mModel = new MainDataViewModel(this);
    /**
     * Static and created without a Looper argument, so it binds to the looper of the thread that
     * first loads this class and is shared by every LoginFragment instance. errorMessage and its
     * hide timer both run through it.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Counts consecutive exception responses whose URL contains the token endpoint path. A failure
     * on any other URL sets it back to 0.
     */
    private int retryAnonyTokenTime;
    private HideRunable mHideMessageRunable = new HideRunable();

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.activity_login, container, false);
    }

    @Override
    public HealthBaseViewModel getModel() {
        return mModel;
    }

    @Override
    protected void init() {
        etPhone = (DeleteEditView) findView(R.id.et_login_phone);
        etPhone.bindDeleteView(findView(R.id.ll_login_delete_phone));
        etPass = (DeleteEditView) findView(R.id.et_login_pass);
        etPass.bindDeleteView(findView(R.id.ll_login_delete_pass));
        etPass.bindVisView(findView(R.id.ll_login_pass_vis));
        btnLogin = (Button) findView(R.id.btn_login_login);
        tvError = (TextView) findView(R.id.tv_login_error);
        etPhone.bindOtherViewAndBtn(btnLogin, etPass);
        etPass.bindOtherViewAndBtn(btnLogin, etPhone);
        btnLogin.setOnClickListener(this);
        findView(R.id.btn_login_register).setOnClickListener(this);
        findView(R.id.tv_forget_pass).setOnClickListener(this);
        // The hosting activity must be a LoginActivity, or this cast throws.
        loginViewModel = ((LoginActivity) getActivity()).getModel();
    }

    @Override
    public void onUpdate(Object object) {
        super.onUpdate(object);
        if (object instanceof LoginResponse) {

        } else if (object instanceof ExceptionResponse) {
            mModel.unblock();
            btnLogin.setEnabled(true);
            // Compared by reference, so only that exact shared ExceptionUtil instance gets the
            // generic retry toast. Every other exception shows its own message in tvError.
            if (object == ExceptionUtil.EXCEPTION_ACCESS_TOKEN_EXPIRE) {
                showMessage("登录异常，请重试");
            } else {
                errorMessage(((ExceptionResponse) object).getE().getMessage());
            }
            // Example: the token request fails five times in a row, so the counter goes 1, 2, 3,
            // 4, 5. The first four failures trigger a retry, and the fifth does not.
            if (((ExceptionResponse) object).getUrl().contains("passport/oauth2/token")) {
                retryAnonyTokenTime++;
            } else {
                retryAnonyTokenTime = 0;
            }
            if (retryAnonyTokenTime < 5) {
                // The cleanup and the new anonymous-token request run after any exception, not
                // only token-endpoint ones, while the counter is below 5.
                TempStorage.clearUserToken();
                HttpRequest.getJAVAInstance().removeHeader("user_token");
                HttpRequest.getNewHttpInstance().removeHeader("accessToken");
                TempStorage.clearAccessToken();
                TempStorage.clearUserToken();
                mModel.getAnonymousToken();
            }
        } else if (object instanceof LoginByTokenResponse) {
            mModel.unblock();
            // On success the login button is left disabled; only the failure branches re-enable
            // it.
            if (((LoginByTokenResponse) object).isSuccess()) {
                // With an empty refresh token, only the access token is stored and sent. Otherwise
                // the user token is saved as access@refresh: access "a1" and refresh "r9" give
                // "a1@r9", which is read back for the user_token header.
                if (TextUtils.isEmpty(((LoginByTokenResponse) object).getData().getRefreshToken())) {
                    TempStorage.saveAccessToken(((LoginByTokenResponse) object).getData().getAccessToken());
                    HttpRequest.getNewHttpInstance().setHeader("accessToken", ((LoginByTokenResponse) object).getData().getAccessToken());
                } else {
                    TempStorage.saveUserToken(((LoginByTokenResponse) object).getData().getAccessToken() + "@" + ((LoginByTokenResponse) object).getData().getRefreshToken());
                    TempStorage.saveAccessToken(((LoginByTokenResponse) object).getData().getAccessToken());
                    HttpRequest.getJAVAInstance().setHeader("user_token", TempStorage.getUserToken());
                    HttpRequest.getNewHttpInstance().setHeader("accessToken", ((LoginByTokenResponse) object).getData().getAccessToken());
                }
            } else {
                THXLog.w("用户登录失败");
                btnLogin.setEnabled(true);
                showMessage(((LoginByTokenResponse) object).getMessage());
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.btn_login_login) {
            // The model stays blocked and the button disabled until onUpdate gets a result, so a
            // second tap cannot send a duplicate login.
            mModel.block();
            btnLogin.setEnabled(false);
            LoginApi.LoginByTokenParams content;
            try {
                // Both fields are URL-encoded as UTF-8, so "a+b@c" becomes "a%2Bb%40c". If UTF-8
                // were unsupported, the raw text is sent instead.
                content = new LoginApi.LoginByTokenParams(URLEncoder.encode(etPhone.getText().toString(), "UTF-8"), URLEncoder.encode(etPass.getText().toString(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                content = new LoginApi.LoginByTokenParams(etPhone.getText().toString(), etPass.getText().toString());
            }
            mModel.loginToken(content);
        } else if (id == R.id.tv_forget_pass) {
            gotoOtherFragment(LoginViewModel.STATE.STATE_FINDPWD);
        } else if (id == R.id.btn_login_register) {
            gotoOtherFragment(LoginViewModel.STATE.STATE_REGISTER);
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void gotoOtherFragment(LoginViewModel.STATE destState) {
        // Clears both fields so the typed credentials are gone when the user comes back to this
        // screen.
        etPhone.setText("");
        etPass.setText("");
        loginViewModel.startState(destState);
    }

    /**
     * Shows tvError with a fade-in only if it was GONE, then replaces its text and restarts the
     * 3000 ms hide timer. Errors at 0 s and 2 s keep the view up until 5 s.
     */
    void errorMessage(final String error) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (tvError != null && getActivity() != null) {
                    if (tvError.getVisibility() == View.GONE) {
                        tvError.setVisibility(View.VISIBLE);
                        tvError.setAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
                    }
                    tvError.setText(error);
                    mHandler.removeCallbacks(mHideMessageRunable);
                    mHandler.postDelayed(mHideMessageRunable, 3000);
                }
            }
        });
    }


    /**
     * Hides tvError to GONE, which is the state errorMessage checks before fading it back in. It
     * does nothing before init has found the view or once the fragment has no activity.
     */
    class HideRunable implements Runnable {
        @Override
        public void run() {
            if (tvError != null && getActivity() != null) {
                if (tvError.getVisibility() == View.VISIBLE) {
                    tvError.setVisibility(View.GONE);
                    tvError.setAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
                }
            }
        }
    }

}
