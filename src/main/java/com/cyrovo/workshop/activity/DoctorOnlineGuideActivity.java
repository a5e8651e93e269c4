package com.cyrovo.workshop.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.core.Config;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.workshop.R;
import com.cyrovo.workshop.databinding.ActivityDoctorOnlineGuideBinding;

/**
 * Shown before doctor online is first used: its terms as a page; "开通" opens doctor online once
 * the doctor has agreed, and the guide is not shown again.
 */
public class DoctorOnlineGuideActivity extends HealthBaseActivity {
    private ActivityDoctorOnlineGuideBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_online_guide);
        ((TextView) findViewById(R.id.tv_title)).setText("医生在线");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.rlUrlProgress.setVisibility(View.GONE);
            }
        });
        binding.webview.loadUrl(Config.THLIVE_COLUMN + "doctorOnline.html");
        binding.chooseBtn.setEnabled(false);
        binding.checkbox.setOnCheckedChangeListener((button, checked) -> binding.chooseBtn.setEnabled(checked));
        binding.chooseBtn.setOnClickListener(v -> {
            // The key is the one the entry reads (spelled as it stands there).
            TempStorage.notFirst("tpye_online_guide");
            startActivity(new Intent(this, DoctorOnlineActivity.class));
            finish();
        });
    }
}
