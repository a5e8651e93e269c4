/*
 * Shows which patient signed with which team, from the name and fdGroupName extras, and offers two
 * exits. Continuing starts BehalfSignedActivity with CLEAR_TOP, which removes the activities above
 * it if it is still in the task. Going home starts MainActivity with CLEAR_TOP and SINGLE_TOP, so
 * a MainActivity already in the task is reused rather than recreated.
 */
package com.cyrovo.doctor.behalfsigned;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.MainActivity;
import com.cyrovo.doctor.databinding.ActivitySignSuccessBinding;
import com.cyrovo.healthbase.base.HealthBaseActivity;

/**
 * The patient is signed: sign another one, or back to the home page.
 */
public class SignSuccessActivity extends HealthBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySignSuccessBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_success);
        // A missing extra is joined in as the text "null".
        binding.tvSignContent.setText(getIntent().getStringExtra("name") + "已签约" + getIntent().getStringExtra("fdGroupName"));
        binding.tvContinueSign.setOnClickListener(v -> {
            startActivity(new Intent(this, BehalfSignedActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            // finish drops this page, so Back from the new first page does not return here.
            finish();
        });
        binding.tvBackToMain.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        });
    }
}
