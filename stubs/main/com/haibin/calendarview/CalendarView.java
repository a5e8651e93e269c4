// Stand-in for haibin CalendarView: only placed in layouts here, so a plain frame.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CalendarView extends FrameLayout {

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
