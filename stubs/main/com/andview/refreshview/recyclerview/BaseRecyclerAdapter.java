// Stand-in for XRefreshView's BaseRecyclerAdapter: subclasses give the items through
// getAdapterItemCount / onCreateViewHolder(.., isItem) / onBindViewHolder(.., isItem); a custom
// load-more view, when set, is one extra row after them.
package com.andview.refreshview.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Every item row gets view type 0 here and no header row exists; the library also lets subclasses
 * give item view types and add a header.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int TYPE_FOOTER = -404;
    private View customLoadMoreView;

    public abstract VH getViewHolder(View view);

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem);

    public abstract void onBindViewHolder(VH holder, int position, boolean isItem);

    public abstract int getAdapterItemCount();

    public void setCustomLoadMoreView(View footerView) {
        customLoadMoreView = footerView;
        notifyDataSetChanged();
    }

    private boolean isFooter(int position) {
        return customLoadMoreView != null && position == getAdapterItemCount();
    }

    @Override
    public int getItemCount() {
        return getAdapterItemCount() + (customLoadMoreView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER : 0;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return getViewHolder(customLoadMoreView);
        }
        return onCreateViewHolder(parent, viewType, true);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (!isFooter(position)) {
            onBindViewHolder(holder, position, true);
        }
    }
}
