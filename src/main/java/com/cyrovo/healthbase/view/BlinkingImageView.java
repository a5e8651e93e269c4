/*
 * Draws the im_star bitmap and sweeps a diagonal band of white light across it in an endless loop.
 * onSizeChanged stores the first nonzero size and derives the band width from it. startAnim runs a
 * repeating ValueAnimator whose value is the band's left edge, and each update asks for a redraw.
 * onDraw then builds a gradient that fades from transparent to white and back across the band, and
 * paints it rotated 45 degrees about the centre. The width must be known before the first
 * startAnim, because the animator's range is fixed when it is created.
 */
package com.cyrovo.healthbase.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.healthbase.R;

@NBSInstrumented
public class BlinkingImageView extends AppCompatImageView {
    private Paint mPaint;
    private LinearGradient mLinearGradient;
    private int mViewWidth;

    private int lightWidth;
    ValueAnimator animator;
    /**
     * Left edge of the band in pixels, before rotation; it stays 20 until the animator first
     * updates it.
     */
    private int startLightWidth = 20;
    private int mViewHeight;

    public BlinkingImageView(Context context) {
        super(context);
    }

    public BlinkingImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BlinkingImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Once a nonzero width is stored, later size changes leave the width, height, band width
        // and paint as they are.
        if (mViewWidth == 0) {
            mViewWidth = getMeasuredWidth();
            // Integer arithmetic: a view 200 px wide gives a band of 200*3/5 = 120 px.
            lightWidth = mViewWidth * 3 / 5;
            mViewHeight = getMeasuredHeight();
            mPaint = new Paint();
        }
    }

    public void stopAnim() {
        if (animator != null) {
            // The animator is kept after cancel, so a later startAnim starts the same sweep again.
            animator.cancel();
        }
    }

    public void startAnim() {
        // The animator is built only once. Later calls just restart it, so its 0..width range
        // keeps the width seen on the first call.
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, mViewWidth);
            animator.setDuration(2000);
            animator.setRepeatMode(ValueAnimator.RESTART);
            // Each sweep takes 2 seconds and restarts from the left edge, with no end until
            // stopAnim cancels it.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    startLightWidth = (Integer) animation.getAnimatedValue();
                    // Schedules onDraw with the new band position.
                    postInvalidate();
                }
            });
        }
        animator.start();
    }


    @Override
    protected void onDraw(Canvas canvas) {

        // The gradient runs horizontally across the band: transparent at both edges and opaque
        // white in the middle. CLAMP keeps the transparent edge colour outside the band.
        mLinearGradient = new LinearGradient(startLightWidth, mViewHeight / 2, startLightWidth + lightWidth, mViewHeight / 2,
                new int[]{Color.parseColor("#00ffffff"), Color.parseColor("#ffffffff"), Color.parseColor("#00ffffff")}, null, Shader.TileMode.CLAMP);
        mPaint.setShader(mLinearGradient);
        Bitmap b = NBSBitmapFactoryInstrumentation.decodeResource(this.getResources(), R.drawable.im_star);
        canvas.drawBitmap(b, 0, 0, new Paint());
        // save and restore confine the 45-degree rotation to the band, so the bitmap drawn before
        // it is not rotated.
        canvas.save();
        canvas.rotate(45, mViewWidth / 2, mViewHeight / 2);
        RectF rect = new RectF(startLightWidth, 0, startLightWidth + lightWidth, mViewHeight);
        canvas.drawRect(rect, mPaint);
        canvas.restore();
    }
}
