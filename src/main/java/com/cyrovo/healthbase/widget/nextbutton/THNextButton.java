package com.cyrovo.healthbase.widget.nextbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * "Next" button of the login screens. On submit it shrinks into a circle with a spinning arc
 * while the request runs; onFail turns it back into the full button.
 */
public class THNextButton extends Button {
    private CharSequence mText;
    private boolean mLoading;
    private Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mArcRect = new RectF();

    public interface OnAnimEnd {
        void onAnimEnd();
    }

    public THNextButton(Context context) {
        this(context, null);
    }

    public THNextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * Hides the text, stops clicks and squeezes the button to a circle of its height. onAnimEnd
     * runs once the circle is reached.
     */
    public void changeToRound(final OnAnimEnd onAnimEnd) {
        mText = getText();
        setText("");
        setClickable(false);
        animate().scaleX((float) getHeight() / getWidth()).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                mLoading = true;
                invalidate();
                onAnimEnd.onAnimEnd();
            }
        }).start();
    }

    /**
     * Stops the arc; the button stays round for the screen change that follows.
     */
    public void onSuccess() {
        mLoading = false;
        invalidate();
    }

    /**
     * Back to the full button with its text, clickable again.
     */
    public void onFail() {
        animate().cancel();
        mLoading = false;
        setScaleX(1f);
        if (mText != null) {
            setText(mText);
            mText = null;
        }
        setClickable(true);
    }

    /**
     * Centre of the button in screen coordinates, {x, y}.
     */
    public int[] getButtonLocation() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        location[0] += getWidth() / 2;
        location[1] += getHeight() / 2;
        return location;
    }

    public int getViewHeight() {
        return getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLoading) {
            // Undoes the horizontal squeeze so the arc stays round.
            canvas.save();
            canvas.scale(1 / getScaleX(), 1, getWidth() / 2f, getHeight() / 2f);
            float r = getHeight() / 4f;
            mArcRect.set(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
            mArcPaint.setColor(getCurrentTextColor());
            canvas.drawArc(mArcRect, (SystemClock.uptimeMillis() / 2) % 360, 270, false, mArcPaint);
            canvas.restore();
            postInvalidateOnAnimation();
        }
    }
}
