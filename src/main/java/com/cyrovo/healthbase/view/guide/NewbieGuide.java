package com.cyrovo.healthbase.view.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyrovo.healthbase.view.NewbieGuideManager;

import java.util.ArrayList;
import java.util.List;

/**
 * First-use guide: a dimmed layer over the whole window with holes over the highlighted views and
 * hint views on top. A tap on the layer calls the know-touch callback once and removes the guide.
 */
public class NewbieGuide {
    /**
     * Highlight shapes: 0 is a circle around the view, any other value its rectangle.
     */
    private static final int SHAPE_CIRCLE = 0;

    private Activity mActivity;
    private GuideLayout mLayout;
    private List<View> mHighLightViews = new ArrayList<>();
    private List<Integer> mShapes = new ArrayList<>();
    private NewbieGuideManager.IKnowTouch mKnowTouch;
    private OnGuideChangedListener mListener;

    public interface OnGuideChangedListener {
        void onShowed(NewbieGuide guide);

        void onRemoved(NewbieGuide guide);
    }

    public NewbieGuide(Activity activity) {
        mActivity = activity;
        mLayout = new GuideLayout(activity);
        mLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mKnowTouch != null) {
                    mKnowTouch.touch();
                    mKnowTouch = null;
                }
                remove();
            }
        });
    }

    public void addHighLightView(View view, int shape) {
        mHighLightViews.add(view);
        mShapes.add(shape);
    }

    /**
     * Adds a hint view filling the guide, shifted by x and y pixels.
     */
    public NewbieGuide addHintView(View view, int x, int y) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = x;
        params.topMargin = y;
        mLayout.addView(view, params);
        return this;
    }

    public void setKnowTouch(NewbieGuideManager.IKnowTouch knowTouch) {
        mKnowTouch = knowTouch;
    }

    public void setOnGuideChangedListener(OnGuideChangedListener listener) {
        mListener = listener;
    }

    public void show() {
        if (mLayout.getParent() == null) {
            ((ViewGroup) mActivity.getWindow().getDecorView()).addView(mLayout,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (mListener != null) {
                mListener.onShowed(this);
            }
        }
    }

    /**
     * Does nothing when the guide is not showing.
     */
    public void remove() {
        ViewGroup parent = (ViewGroup) mLayout.getParent();
        if (parent != null) {
            parent.removeView(mLayout);
            mLayout.removeAllViews();
            if (mListener != null) {
                mListener.onRemoved(this);
            }
        }
    }

    private class GuideLayout extends FrameLayout {
        private Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            // The holes are cleared in the view's own layer, so the window shows through them.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xB3000000);
            int[] own = new int[2];
            int[] location = new int[2];
            getLocationInWindow(own);
            for (int i = 0; i < mHighLightViews.size(); i++) {
                View view = mHighLightViews.get(i);
                view.getLocationInWindow(location);
                float left = location[0] - own[0];
                float top = location[1] - own[1];
                if (mShapes.get(i) == SHAPE_CIRCLE) {
                    canvas.drawCircle(left + view.getWidth() / 2f, top + view.getHeight() / 2f,
                            Math.max(view.getWidth(), view.getHeight()) / 2f, mClearPaint);
                } else {
                    canvas.drawRect(left, top, left + view.getWidth(), top + view.getHeight(), mClearPaint);
                }
            }
        }
    }
}
