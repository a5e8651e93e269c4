package com.cyrovo.healthbase.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView for digits and English text (times, counts), set in the plain sans-serif face.
 */
public class EngTextView extends TextView {

    public EngTextView(Context context) {
        this(context, null);
    }

    public EngTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps a bold or italic style set in the layout.
        setTypeface(Typeface.SANS_SERIF, getTypeface() == null ? Typeface.NORMAL : getTypeface().getStyle());
    }
}
