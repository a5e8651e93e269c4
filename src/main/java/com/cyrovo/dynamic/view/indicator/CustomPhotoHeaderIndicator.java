/*
 * Adapts CustomPhotoHeader to IIndexIndicator. attach places a new header across the top of the
 * parent, onShow binds it to the pager, and onHide and onRemove hide or detach it. The
 * TransferLayout can arrive before or after attach; it is stored here and passed on whenever the
 * header exists. setDeleteBtnVisible, onShow and onPageSelectByDelete use the header without a
 * null check, so attach must run first.
 */
package com.cyrovo.dynamic.view.indicator;

import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyrovo.dynamic.view.tilibrary.style.IIndexIndicator;
import com.cyrovo.dynamic.view.tilibrary.transfer.TransferLayout;

public class CustomPhotoHeaderIndicator implements IIndexIndicator {
    private CustomPhotoHeader numberIndicator;
    TransferLayout transferLayout;

    @Override
    public void attach(FrameLayout parent) {
        FrameLayout.LayoutParams indexLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        indexLp.gravity = Gravity.TOP;

        numberIndicator = new CustomPhotoHeader(parent.getContext());
        numberIndicator.setLayoutParams(indexLp);
        parent.addView(numberIndicator);
        // This covers the case where attachTransferConfig ran before the header was created.
        if (transferLayout != null) {
            numberIndicator.attachTransferConfig(transferLayout);
        }
    }

    public CustomPhotoHeaderIndicator setDeleteBtnVisible(boolean isVisible) {
        numberIndicator.setDeleteBtnVisible(isVisible);
        return this;
    }
    @Override
    public void attachTransferConfig(TransferLayout transferLayout) {
        this.transferLayout = transferLayout;
        if (numberIndicator != null) {
            numberIndicator.attachTransferConfig(transferLayout);
        }
    }

    @Override
    public void onPageSelectByDelete(int pos) {
        // After a deletion the header's own page listener is called, so pos and the counter follow
        // the new position without a swipe event.
        numberIndicator.getmInternalPageChangeListener().onPageSelected(pos);
    }

    @Override
    public void onShow(ViewPager viewPager) {
        numberIndicator.setVisibility(View.VISIBLE);
        numberIndicator.setViewPager(viewPager);
    }

    @Override
    public void onHide() {
        if (numberIndicator != null) {
            numberIndicator.setVisibility(View.GONE);
        }
    }
    @Override
    public void onRemove() {
        if (numberIndicator != null) {
            // The header is removed only while it still has a parent, so a second onRemove finds
            // no parent and does nothing.
            ViewGroup viewGroup = (ViewGroup) numberIndicator.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(numberIndicator);
            }
        }
    }
}
