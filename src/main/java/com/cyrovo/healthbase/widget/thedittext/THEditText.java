package com.cyrovo.healthbase.widget.thedittext;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Input field of the login screens: an EditText with a settable length limit.
 */
public class THEditText extends EditText {

    public THEditText(Context context) {
        super(context);
    }

    public THEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The field itself; callers use it for the transformation method and the cursor.
     */
    public EditText getEditText() {
        return this;
    }

    /**
     * Replaces any earlier length limit and keeps the other filters.
     */
    public void setMaxLength(int maxLength) {
        List<InputFilter> filters = new ArrayList<>();
        for (InputFilter filter : getFilters()) {
            if (!(filter instanceof InputFilter.LengthFilter)) {
                filters.add(filter);
            }
        }
        filters.add(new InputFilter.LengthFilter(maxLength));
        setFilters(filters.toArray(new InputFilter[0]));
    }
}
