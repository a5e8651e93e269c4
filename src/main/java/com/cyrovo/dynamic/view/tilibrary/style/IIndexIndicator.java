package com.cyrovo.dynamic.view.tilibrary.style;

import android.support.v4.view.ViewPager;
import android.widget.FrameLayout;

import com.cyrovo.dynamic.view.tilibrary.transfer.TransferLayout;

/**
 * Page index shown over the image viewer. The viewer attaches it to its layout, shows it with the
 * pager once the images are up, and hides and removes it when it closes.
 */
public interface IIndexIndicator {
    void attach(FrameLayout parent);

    void attachTransferConfig(TransferLayout transferLayout);

    /**
     * After a page was deleted, pos is the page now shown.
     */
    void onPageSelectByDelete(int pos);

    void onShow(ViewPager viewPager);

    void onHide();

    void onRemove();
}
