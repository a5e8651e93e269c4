/*
 * Loads the URL extra in a web view added to the default layout's content frame, with JavaScript
 * on, and shows TITLE in the bar; a missing TITLE leaves the bar empty. Back walks the page
 * history before leaving the screen.
 */
package com.cyrovo.healthbase.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.cyrovo.common.widget.THWebView;
import com.cyrovo.healthbase.R;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.databinding.ActivityDefaultBinding;

/**
 * Shows a web page under the title bar. In: URL, the page; TITLE, the title.
 */
public class ShowWebUrlActivity extends HealthBaseActivity {
    ActivityDefaultBinding binding;
    THWebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_default);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("TITLE"));
        findViewById(R.id.ll_back).setOnClickListener(v -> onBackPressed());
        webView = new THWebView(this, null);
        binding.flContent.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }

    @Override
    public void onBackPressed() {
        // Back from either the bar button or the device first steps back through the pages
        // visited; only with no history left does the activity close as usual.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
