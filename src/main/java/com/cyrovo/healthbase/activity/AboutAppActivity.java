/*
 * About screen: shows the installed version, and its rows check for an update, open the app's
 * market page, or open the service agreement or about-us page in the in-app web screen. Each web
 * page is a path under Config.THLIVE_COLUMN, passed with a title to ShowWebUrlActivity.
 */
package com.cyrovo.healthbase.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.cyrovo.core.Config;
import com.cyrovo.healthbase.R;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.databinding.ActivityAboutappBinding;
import com.cyrovo.healthbase.upgrade.UpgradeManager;

/**
 * 关于我们: the version and its check (UpgradeManager, which says "already the newest" only to
 * this screen), rating in the app market, the service agreement and the page about the company.
 */
public class AboutAppActivity extends HealthBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutappBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_aboutapp);
        ((TextView) findViewById(R.id.tv_title)).setText("关于我们");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // The version is read from the package manager; if the package cannot be found, the stack
        // trace is printed and the text keeps whatever the layout set.
        try {
            ((TextView) findViewById(R.id.tv_version)).setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        findViewById(R.id.rl_check_version).setOnClickListener(v -> UpgradeManager.getInstance(this).startUpgrade(true, false));
        binding.praise.setOnClickListener(v -> {
            try {
                // A market: link needs an installed app store; without one,
                // ActivityNotFoundException is caught and a message is shown instead of crashing.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                showMessage("未找到应用市场");
            }
        });
        binding.agreement.setOnClickListener(v -> web(Config.THLIVE_COLUMN + "serviceProtocol.html", "服务协议"));
        binding.knowCyrovo.setOnClickListener(v -> web(Config.THLIVE_COLUMN + "aboutUs.html", "了解我们"));
    }

    private void web(String url, String title) {
        // URL and TITLE are the extra keys ShowWebUrlActivity reads.
        startActivity(new Intent(this, ShowWebUrlActivity.class).putExtra("URL", url).putExtra("TITLE", title));
    }
}
