/*
 * Draws a top bar for a photo pager with a "current/total" counter and a delete button.
 * setViewPager registers the internal page listener, which stores the selected index in pos and
 * rewrites the counter. The delete button passes that pos to the attached TransferLayout's
 * removeViewPagerByPosition. Only the single-argument constructor inflates the layout and wires
 * the button; the other constructors leave tvProgress and delBtn null. Delete clicks only reach
 * the pager after attachTransferConfig has been called.
 */
package com.cyrovo.dynamic.view.indicator;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.doctor.R;
import com.cyrovo.dynamic.view.tilibrary.transfer.TransferLayout;

import java.util.Locale;

public class CustomPhotoHeader extends FrameLayout {
    private static final String STR_NUM_FORMAT = "%s/%s";
    private ViewPager mViewPager;
    TransferLayout transferLayout;
    View rootView;
    TextView tvProgress;
    Button delBtn;

    public CustomPhotoHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initNumberIndicator();
    }

    public CustomPhotoHeader(@NonNull Context context) {
        this(context, null);
        // Inflating with this as the root attaches the layout to this FrameLayout and returns
        // this, so rootView is the header itself.
        rootView = inflate(context, R.layout.custom_photo_header_layout, this);
        tvProgress = (TextView) rootView.findViewById(R.id.tv_progress);
        delBtn = (Button) rootView.findViewById(R.id.btn_del);
        delBtn.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // Without an attached TransferLayout the click is only tracked and nothing is
                // removed.
                if (transferLayout != null) {
                    transferLayout.removeViewPagerByPosition(pos);

                    Log.e("CustomPhotoHeader", "onClick:pos " + pos);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public void setDeleteBtnVisible(boolean isVisible) {
        delBtn.setVisibility(isVisible ? VISIBLE : GONE);
    }
    /**
     * Shared by the page listener and the delete button. It starts at 0 and is updated on every
     * selection, including the ones triggered by setViewPager and by deletions.
     */
    int pos = 0;

    public ViewPager.OnPageChangeListener getmInternalPageChangeListener() {
        return mInternalPageChangeListener;
    }

    private final ViewPager.OnPageChangeListener mInternalPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


        }

        @Override
        public void onPageSelected(int p) {
            NBSEventTraceEngine.onPageSelectedEnter(p, this);
            pos = p;
            // The counter is 1-based, so page 0 of 5 shows "1/5". A missing or empty adapter
            // leaves the text unchanged, but pos is still updated.
            if (mViewPager.getAdapter() != null && mViewPager.getAdapter().getCount() > 0) {
                tvProgress.setText(String.format(Locale.getDefault(), STR_NUM_FORMAT, p + 1, mViewPager.getAdapter().getCount()));
            }
            NBSEventTraceEngine.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {


        }
    };

    public CustomPhotoHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initNumberIndicator() {

    }

    public void attachTransferConfig(TransferLayout transferLayout) {
        this.transferLayout = transferLayout;
    }

    public void setViewPager(ViewPager viewPager) {
        // A null pager, or one without an adapter, is ignored and the previous mViewPager is kept.
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        mViewPager = viewPager;
        // Removing before adding keeps the listener registered only once when setViewPager is
        // called again with the same pager.
        mViewPager.removeOnPageChangeListener(mInternalPageChangeListener);
        mViewPager.addOnPageChangeListener(mInternalPageChangeListener);
        // Firing the selection right away makes pos and the counter match the current page before
        // the first swipe.
        mInternalPageChangeListener.onPageSelected(mViewPager.getCurrentItem());
    }
}
