package com.cyrovo.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The ScrollView that ScrollViewListener names. No layout or screen uses it, so nothing sets a
 * listener on it.
 */
public class ObservableScrollView extends ScrollView {

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
