package com.cyrovo.healthbase.widget.nextbutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.cyrovo.healthbase.R;

/**
 * Layer over a login screen that grows a circle in the primary colour from a point until it
 * covers the view, then reports the end. Nothing is drawn while the radius is 0.
 */
public class RoundView extends View {
    private int[] mLocation = new int[2];
    private float mRadius;
    private OnEndListener mEndListener;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnEndListener {
        void OnEnd();
    }

    public RoundView(Context context) {
        this(context, null);
    }

    public RoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(ContextCompat.getColor(context, R.color.color_primary));
    }

    /**
     * Centre of the circle in screen coordinates, {x, y}.
     */
    public void setLocation(int[] location) {
        mLocation = location;
        invalidate();
    }

    public void setRedius(int radius) {
        mRadius = radius;
        invalidate();
    }

    public void setEndListener(OnEndListener endListener) {
        mEndListener = endListener;
    }

    public void start() {
        int[] own = new int[2];
        getLocationOnScreen(own);
        float cx = mLocation[0] - own[0];
        float cy = mLocation[1] - own[1];
        // Distance to the farthest corner, so the full circle covers the whole view.
        float max = (float) Math.hypot(Math.max(cx, getWidth() - cx), Math.max(cy, getHeight() - cy));
        ValueAnimator animator = ValueAnimator.ofFloat(mRadius, max);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mRadius = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mEndListener != null) {
                    mEndListener.OnEnd();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRadius > 0) {
            int[] own = new int[2];
            getLocationOnScreen(own);
            canvas.drawCircle(mLocation[0] - own[0], mLocation[1] - own[1], mRadius, mPaint);
        }
    }
}
