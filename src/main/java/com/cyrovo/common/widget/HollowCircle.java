/*
 * Covers the view with 60% black, then erases a filled circle in its centre and a thin ring near
 * the edge. This leaves a transparent hole of radius height/2 minus 14 dp, framed by a transparent
 * 1 dp outline.
 */
package com.cyrovo.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.cyrovo.core.Utils;

public class HollowCircle extends View {
    int width;
    int height;

    public HollowCircle(Context context) {
        super(context);
    }

    public HollowCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HollowCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps the spec sizes, not the measured size, as the basis for the centre and the radii.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Drawing into a software layer lets the CLEAR xfermode below erase this view's own pixels
        // to transparent.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawARGB(0x99, 0, 0, 0);
        Paint mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);// 设置画笔的锯齿效果
        mCirclePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawCircle(width / 2, height / 2, height / 2 - Utils.dip2px(getContext(), 14), mCirclePaint);

        // The paint still uses CLEAR, so this 1 dp stroke at radius height/2 minus 1 dp cuts a
        // transparent ring rather than drawing a visible one.
        mCirclePaint.setStyle(Paint.Style.STROKE);// 空心效果
        mCirclePaint.setStrokeWidth(Utils.dip2px(getContext(), 1));
        canvas.drawCircle(width / 2, height / 2, height / 2 - Utils.dip2px(getContext(), 1), mCirclePaint);
    }
}
