/*
 * Gives every instance a thin sans-serif face; the one-argument constructor passes null attrs to
 * the two-argument one.
 */
package com.cyrovo.healthbase.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for large figures in an ultra-light face (sans-serif-thin).
 */
public class EngUltLtExTextView extends TextView {

    public EngUltLtExTextView(Context context) {
        this(context, null);
    }

    public EngUltLtExTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike EngTextView, this replaces the layout's typeface outright with NORMAL style.
        setTypeface(Typeface.create("sans-serif-thin", Typeface.NORMAL));
    }
}
