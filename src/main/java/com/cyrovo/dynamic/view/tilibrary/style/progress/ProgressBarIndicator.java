/*
 * Keeps one spinning bar per page position: attach puts a centred bar on that page's layout, and
 * onFinish hides it and drops it from the map.
 */
package com.cyrovo.dynamic.view.tilibrary.style.progress;

import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A round progress bar in the middle of a viewer page while its image loads.
 */
public class ProgressBarIndicator {
    private SparseArray<ProgressBar> bars = new SparseArray<>();

    public void attach(int position, FrameLayout parent) {
        ProgressBar bar = new ProgressBar(parent.getContext());
        parent.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        bars.put(position, bar);
    }

    public void onFinish(int position) {
        ProgressBar bar = bars.get(position);
        // With no bar for the position, for example when onFinish already ran for it, the call
        // does nothing, so success and failure may both call it.
        if (bar != null) {
            bar.setVisibility(View.GONE);
            bars.remove(position);
        }
    }
}
