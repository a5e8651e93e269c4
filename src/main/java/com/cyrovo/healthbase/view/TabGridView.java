package com.cyrovo.healthbase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView that shows all its rows, for tag grids placed inside list items and scroll views.
 */
public class TabGridView extends GridView {

    public TabGridView(Context context) {
        super(context);
    }

    public TabGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest AT_MOST height makes the grid measure every row instead of scrolling.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
