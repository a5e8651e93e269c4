/*
 * Draws a row of five stars, gold for the first mCount and grey for the rest; setCount stores the
 * number and asks for a redraw. onMeasure asks for 16dp per star, and onDraw fits each star into a
 * square cell taken from the actual width and height.
 */
package com.cyrovo.healthbase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of five stars for a rating; the first count stars are filled.
 */
public class FiveStarView extends View {
    private static final int STARS = 5;
    /**
     * Not clamped: 0 or less leaves every star grey, 5 or more makes every star gold.
     */
    private int mCount;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();

    public FiveStarView(Context context) {
        this(context, null);
    }

    public FiveStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        mCount = count;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content gives 16dp stars.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each cell is the height or a fifth of the width, whichever is smaller; e.g. 200x30 px
        // gives 30 px cells, and the stars fill 150 px from the left.
        float size = Math.min(getHeight(), getWidth() / (float) STARS);
        // 0.48 of the cell keeps a small gap between neighbours; the inner points sit at 40% of
        // this radius.
        float outer = size * 0.48f;
        float inner = outer * 0.4f;
        for (int i = 0; i < STARS; i++) {
            float cx = size * i + size / 2;
            float cy = getHeight() / 2f;
            mStar.reset();
            // Ten points, alternating outer and inner radius, starting at the top.
            for (int p = 0; p < 10; p++) {
                // Steps of 36 degrees from -90 (straight up): even p are the tips, odd p the
                // notches between them.
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? outer : inner;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (p == 0) {
                    mStar.moveTo(x, y);
                } else {
                    mStar.lineTo(x, y);
                }
            }
            mStar.close();
            mPaint.setColor(i < mCount ? 0xFFFFB400 : 0xFFE0E0E0);
            canvas.drawPath(mStar, mPaint);
        }
    }
}
