// Stand-in for the NIM UIKit's unread badge that can be dragged away: a text in a RelativeLayout
// that reports touches to its listener (which drives DropManager).
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DropFake extends RelativeLayout {
    private final TextView text;
    private ITouchListener touchListener;

    public DropFake(Context context) {
        this(context, null);
    }

    public DropFake(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(10);
        text.setTextColor(0xffffffff);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CharSequence getText() {
        return text.getText();
    }

    public void setText(String value) {
        text.setText(value);
    }

    public void setTouchListener(ITouchListener listener) {
        this.touchListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                touchListener.onDown();
                return true;
            case MotionEvent.ACTION_MOVE:
                touchListener.onMove(event.getRawX(), event.getRawY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                touchListener.onUp();
                return true;
            default:
                return false;
        }
    }

    public interface ITouchListener {
        void onDown();

        void onMove(float curX, float curY);

        void onUp();
    }
}
