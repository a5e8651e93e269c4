package com.cyrovo.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose text is set and read back as a plain string.
 */
public class MapTextView extends TextView implements IMapTextView {

    public MapTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setTextValue(String key) {
        setText(key);
    }

    @Override
    public String getTextValue() {
        return getText().toString();
    }
}
