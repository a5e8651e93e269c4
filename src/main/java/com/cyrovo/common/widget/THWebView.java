package com.cyrovo.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView placed in layouts by its class name.
 */
public class THWebView extends WebView {

    public THWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
