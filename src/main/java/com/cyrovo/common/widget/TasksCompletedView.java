package com.cyrovo.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Upload progress laid over a picture: a dimmed cover with a ring that fills clockwise from the
 * top, and the percentage in its middle.
 */
public class TasksCompletedView extends View {
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF mRing = new RectF();
    private int mProgress;

    public TasksCompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Percent done, 0 to 100.
     */
    public void setProgress(int progress) {
        mProgress = progress;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        canvas.drawColor(0x80000000);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(radius / 5);
        mPaint.setColor(Color.GRAY);
        canvas.drawCircle(cx, cy, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        mRing.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(mRing, -90, mProgress * 360f / 100, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(radius / 2);
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(mProgress + "%", cx, cy - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
    }
}
