/*
 * Draws a looping loading animation of five vertical bars on the view's own surface. A
 * PaintPending runnable draws one frame and reposts itself every DALAY ms: it locks the canvas,
 * fills it with colorBg, and each Line sets its height from the time elapsed in a 1200 ms cycle.
 * surfaceCreated or becoming VISIBLE starts the loop, and surfaceDestroyed or any other visibility
 * stops it. Each start first removes any pending post, so only one loop runs.
 */
package com.cyrovo.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.cyrovo.common.R;
import com.cyrovo.core.Utils;

public class THPendingView extends SurfaceView implements SurfaceHolder.Callback{
    Handler mHandler;
    PaintPending mPaintPending;
    /**
     * Length in ms of one animation cycle; each Line takes its time modulo this.
     */
    private static final int ANIMATE_TIME = 1200;
    private static final int FPS = 60;
    /**
     * Frame delay in ms; integer division makes it 16, not 16.67.
     */
    private static final int DALAY = 1000/FPS;

    public THPendingView(Context context) {
        this(context, null, 0);
    }

    public THPendingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public THPendingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getHolder().addCallback(this);
        // Handler() binds to the constructing thread's looper, so every frame is drawn on that
        // thread.
        mHandler=new Handler();
        mPaintPending = new PaintPending(context);
        setZOrderOnTop(true);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mPaintPending.setHolder(holder);
        mHandler.removeCallbacks(mPaintPending);
        mHandler.post(mPaintPending);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHandler.removeCallbacks(mPaintPending);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        switch (visibility){
            case VISIBLE:
                mHandler.removeCallbacks(mPaintPending);
                mHandler.post(mPaintPending);
                break;
            case INVISIBLE:
            case GONE:
            default:
                mHandler.removeCallbacks(mPaintPending);
        }
    }

    /**
     * Draws one frame; the five bars share its paint, its holder and mAnimStartTime, the start of
     * their common cycle.
     */
    class PaintPending implements Runnable {
        SurfaceHolder mHolder;
        Paint mPaint=new Paint();
        boolean mIsinit=false;
        private final int WIDTH;
        private final int HEIGHT;
        private final int PADDING;
        Line mLine3, mLine2, mLine4, mLine1, mLine5;

        long mAnimStartTime;

        public PaintPending(Context context){
            WIDTH= Utils.dip2px(context,2);
            HEIGHT=Utils.dip2px(context,44);
            PADDING=Utils.dip2px(context,8);
            int forwordTime=150;
            mLine3 = new Line(new Rect(0,0,WIDTH,HEIGHT),forwordTime,0);
            mLine2 = new Line(new Rect(0,0,WIDTH,HEIGHT),forwordTime,300);
            mLine4 = new Line(new Rect(0,0,WIDTH,HEIGHT),forwordTime,300);
            mLine1 = new Line(new Rect(0,0,WIDTH,HEIGHT),forwordTime,600);
            mLine5 = new Line(new Rect(0,0,WIDTH,HEIGHT),forwordTime,600);
            mPaint.setColor(getResources().getColor(R.color.colorPrimary));
        }

        public void setHolder(SurfaceHolder holder){
            mHolder=holder;
        }

        /**
         * With no holder, or when lockCanvas returns null, nothing is reposted, so the loop stays
         * stopped until surfaceCreated or onVisibilityChanged posts it again.
         */
        @Override
        public void run() {
            if (mHolder!=null) {
                Canvas canvas = mHolder.lockCanvas();
                if (canvas != null) {
                    // Bar positions and the cycle start come from the first canvas only;
                    // surfaceChanged never recomputes them.
                    if (!mIsinit) {
                        initRect(canvas);
                        mIsinit = true;
                    }

                    canvas.drawColor(getResources().getColor(R.color.colorBg));
                    mLine1.animate(canvas);
                    mLine2.animate(canvas);
                    mLine3.animate(canvas);
                    mLine4.animate(canvas);
                    mLine5.animate(canvas);
                    mHolder.unlockCanvasAndPost(canvas);
                    // Removing before reposting leaves one pending frame even if another post was
                    // queued meanwhile.
                    mHandler.removeCallbacks(this);
                    mHandler.postDelayed(this, DALAY);
                }
            }
        }

        /**
         * Line3 is centred horizontally. Line2 and Line1 each sit PADDING left of the left edge of
         * the bar to their right, and Line4 and Line5 sit PADDING right of the right edge of the
         * bar to their left. Only left and right matter, since animate rewrites top and bottom
         * every frame.
         */
        void initRect(Canvas canvas) {
            Rect rect = canvas.getClipBounds();
            mLine3.mRect.offsetTo(rect.centerX() - (WIDTH >> 1), rect.centerY() + (HEIGHT >> 1));
            mLine2.mRect.offsetTo(mLine3.mRect.left - PADDING, mLine3.mRect.top);
            mLine1.mRect.offsetTo(mLine2.mRect.left - PADDING, mLine3.mRect.top);
            mLine4.mRect.offsetTo(mLine3.mRect.right + PADDING, mLine3.mRect.top);
            mLine5.mRect.offsetTo(mLine4.mRect.right + PADDING, mLine3.mRect.top);
            mAnimStartTime=System.currentTimeMillis();
        }

        /**
         * A bar stays undrawn until mStartTime into the cycle, rises to HEIGHT over mForwardTime,
         * then shrinks to zero by the cycle's end, centred vertically. Start times of 0, 300 and
         * 600 ms move the wave from the middle bar outward.
         */
        class Line{
            /**
             * 线到达终点的持续时间
             */
            public int mForwardTime;
            /**
             * 线在一个周期内，运动的开始时间
             */
            public int mStartTime;
            public Rect mRect;
            public Line(Rect rect,int forwordTime,int startTime){
                mRect=rect;
                mForwardTime=forwordTime;
                mStartTime=startTime;
            }

            void animate(Canvas canvas){
                long time=(System.currentTimeMillis()-mAnimStartTime)%ANIMATE_TIME;
                //before its start time in the cycle, the line is not drawn
                if(time>mStartTime) {
                    if (time-mStartTime < mForwardTime) {
                        animateToTop(canvas, time-mStartTime);
                    }else{
                        smoothToPeace(canvas, (time-mStartTime) - mForwardTime);
                    }
                }
            }

            /**
             * Height is HEIGHT times sin(90°·rate). For example, 75 ms into the 150 ms rise gives
             * rate 0.5 and sin 45°, about 0.71·HEIGHT. Top and bottom each take height>>1, so an
             * odd height loses a pixel.
             */
            void animateToTop(Canvas canvas,long time){
                float rate = (float) time / mForwardTime;
                Rect rect = canvas.getClipBounds();
                int height=(int)Math.abs(HEIGHT * Math.sin(Math.toRadians(90 * rate)));
                mRect.top = rect.centerY() - (height >> 1);
                mRect.bottom = rect.centerY() + (height >> 1);
                canvas.drawRect(mRect, mPaint);
            }

            /**
             * The span is the rest of the cycle, and sin(90°·rate+90°) equals cos(90°·rate),
             * falling from HEIGHT to 0. For a 600 ms start the span is 450 ms; at cycle time 900
             * ms, rate = 150/450 = 1/3, so the height is cos 30°, about 0.87·HEIGHT.
             */
            void smoothToPeace(Canvas canvas,long time){
                float rate=(float)time/(ANIMATE_TIME-mStartTime-mForwardTime);
                Rect rect = canvas.getClipBounds();
                int height=(int)Math.abs(HEIGHT * Math.sin(Math.toRadians(90*rate+90)));
                mRect.top = rect.centerY() - (height >> 1);
                mRect.bottom = rect.centerY() + (height >> 1);
                canvas.drawRect(mRect, mPaint);
            }
        }
    }
}
