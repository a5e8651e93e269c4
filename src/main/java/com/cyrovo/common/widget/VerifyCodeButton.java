/*
 * Button that runs a 60 s countdown after it is pressed. It stays disabled during the countdown,
 * shows the seconds left as its text, and then restores the saved text. mButtonPressedTime holds
 * the state: TimeRunable reads it on the main looper every 500 ms, onDraw chooses the text from
 * it, and OnVerifyCodeListener hears the start and the end.
 */
package com.cyrovo.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class VerifyCodeButton extends AppCompatButton {

    private static final int MAX_TIME = 60 * 1000;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * 0 means idle. Any other value is the countdown start in ms, or -1 after reset.
     */
    private long mButtonPressedTime = 0;
    private String mTextSaved;
    private String mTextTime;
    private TimeRunable mTimeRunable = new TimeRunable();
    private OnVerifyCodeListener mListener;

    public VerifyCodeButton(Context context) {
        super(context);
        mTextSaved = getText().toString();
    }

    public VerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSaved = getText().toString();
    }

    public VerifyCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextSaved = getText().toString();
    }

    @Override
    public void setPressed(boolean pressed) {
        // Every press-state change tries to start a countdown, but only a call while idle does.
        super.setPressed(pressed);
        clickOnVertify();
    }

    public void clickOnVertify() {
        if (mButtonPressedTime == 0) {
            mButtonPressedTime = System.currentTimeMillis();
            int mWidth = getWidth();
            int mHight = getHeight();
            // Fixing the current size keeps the shorter countdown text from resizing the button.
            setWidth(mWidth);
            setHeight(mHight);
            mTextTime = "";
            runTimer();
            if (mListener != null)
                mListener.onVerifyCodeStart();
        }
    }

    @Override
    public boolean hasOnClickListeners() {
        // Reports no click listeners while a countdown runs.
        if (mButtonPressedTime != 0)
            return false;
        return super.hasOnClickListeners();
    }

    public void reset() {
        mHandler.removeCallbacks(mTimeRunable);
        // With -1, the next tick sees now + 1 ms elapsed, far beyond MAX_TIME. It ends the
        // countdown at once and fires onVerifyCodeFinished.
        mButtonPressedTime = -1;
        mHandler.post(mTimeRunable);
    }

    private void runTimer() {
        mHandler.postDelayed(mTimeRunable, 500);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mTextTime is empty until the first tick, 500 ms after the press, so the label is blank
        // until then.
        if (mButtonPressedTime != 0) {
            setText(mTextTime);
        } else {
            setText(mTextSaved);
        }
    }

    private class TimeRunable implements Runnable {
        @Override
        public void run() {
            long cur = System.currentTimeMillis();
            // Whole seconds elapsed. For example, 12 300 ms gives 12 and the label "48s".
            int diff = (int) ((cur - mButtonPressedTime) / 1000);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    setEnabled(false);
                }
            });
            // The countdown ends only once the elapsed time exceeds 60 000 ms. It then returns to
            // idle and re-enables the button through a post.
            if ((cur - mButtonPressedTime) > MAX_TIME) {
                mButtonPressedTime = 0;
                if (mListener != null)
                    mListener.onVerifyCodeFinished();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        setEnabled(true);
                    }
                });
            } else {
                mTextTime = (60 - diff) + "s";
                postInvalidate();
                runTimer();
            }
        }
    }

    public interface OnVerifyCodeListener {
        void onVerifyCodeFinished();

        void onVerifyCodeStart();
    }

    public void setListener(OnVerifyCodeListener listener) {
        this.mListener = listener;
    }
}
