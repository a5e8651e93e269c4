// Stand-in for XRefreshView (com.huxq17.xrefreshview), a pull-to-refresh LinearLayout hosting a
// list. No pull gesture here, so no pull-down refresh: startLoadMore() does what a pull up does;
// scrolling the hosted RecyclerView to its end, or clicking the footer, also loads more.
package com.andview.refreshview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class XRefreshView extends LinearLayout {
    private XRefreshViewListener listener;
    private boolean pullLoadEnable;
    private boolean autoLoadMore = true;
    private boolean loadingMore;
    private boolean loadComplete;
    XRefreshViewFooter footer;

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    if (autoLoadMore && dy > 0 && !view.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        updateFooter();
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** Does what a pull-up does: calls onLoadMore(false) unless loading or no more data. */
    public void startLoadMore() {
        if (pullLoadEnable && !loadingMore && !loadComplete && listener != null) {
            loadingMore = true;
            updateFooter();
            listener.onLoadMore(false);
        }
    }

    public void stopRefresh(boolean success) {
    }

    public void stopLoadMore(boolean hideFooter) {
        loadingMore = false;
        updateFooter();
    }

    public void setLoadComplete(boolean complete) {
        loadComplete = complete;
        loadingMore = false;
        updateFooter();
    }

    void updateFooter() {
        if (footer != null) {
            footer.show(pullLoadEnable, loadingMore ? "正在加载..." : loadComplete ? "没有更多数据了" : "点击加载更多");
        }
    }

    public interface XRefreshViewListener {
        void onRefresh();

        void onLoadMore(boolean isSilence);

        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }
}
