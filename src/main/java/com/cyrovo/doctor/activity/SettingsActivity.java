/*
 * Turns each settings row into a plain screen launch and sends logout through a confirm dialog to
 * the view model. The base activity delivers every reply of mViewModel to onUpdate. onUpdate
 * reacts only to replies whose URL names the logout endpoint, success or exception alike. It then
 * tears the local session down and restarts at the login screen.
 */
package com.cyrovo.doctor.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.consult.im.LogoutHelper;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.ActivitySettingsBinding;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.healthbase.activity.AboutAppActivity;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.dialog.IsConfirmDialog;
import com.cyrovo.healthbase.http.NetworkHelper;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.personal.activity.ChangePassActivity;
import com.cyrovo.personal.activity.CommonProblemActivity;
import com.cyrovo.personal.activity.NoDistrubActivity;

/**
 * 设置: change password, do-not-disturb, change phone, common problems, about, and logout. Logout
 * ends the session on the server, logs out of IM and clears the login, then opens the login
 * screen; the login is cleared here even when the server cannot be reached.
 */
public class SettingsActivity extends HealthBaseActivity {
    ActivitySettingsBinding binding;
    /**
     * Built with this activity and handed to the base through getModel, so each request it sends
     * answers in onUpdate.
     */
    private MainDataViewModel mViewModel = new MainDataViewModel(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        ((TextView) findViewById(R.id.tv_title)).setText("设置");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        binding.rlChangePass.setOnClickListener(v -> startActivity(new Intent(this, ChangePassActivity.class)));
        binding.rlNoDisturb.setOnClickListener(v -> startActivity(new Intent(this, NoDistrubActivity.class)));
        binding.rlChangePhone.setOnClickListener(v -> startActivity(new Intent(this, ChangePhoneActivity.class)));
        findViewById(R.id.rl_common_problem).setOnClickListener(v -> startActivity(new Intent(this, CommonProblemActivity.class)));
        binding.rlAbout.setOnClickListener(v -> startActivity(new Intent(this, AboutAppActivity.class)));
        // Nothing is sent from the click itself; loginout runs only from the dialog's callback.
        binding.btnLogout.setOnClickListener(v -> IsConfirmDialog.create(this, () -> mViewModel.loginout(), "确定退出登录？"));
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        // Unchecked cast: the caller picks T, and a T other than MainDataViewModel or one of its
        // supertypes fails with ClassCastException where the result is assigned.
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        // && binds tighter than ||, so each instanceof pairs with its own URL check; any other
        // reply, including failures of other requests, is ignored here.
        if (data instanceof BoolResponse && ((BoolResponse) data).getUrl().contains("passport/oauth2/logout")
                || data instanceof ExceptionResponse && ((ExceptionResponse) data).getUrl().contains("passport/oauth2/logout")) {
            // IM logout and clearing the stored login both run before the login screen starts, so
            // it opens with no session left.
            LogoutHelper.logout();
            NetworkHelper.instance().clearLogin();
            // NEW_TASK with CLEAR_TASK empties the task, so Back from the login screen cannot
            // reach a logged-in screen.
            startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
    }
}
