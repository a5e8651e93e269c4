// Stand-in for zhy base-rvadapter's CommonAdapter: one row layout for every item, filled by
// convert(holder, item, position).
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        setListener(holder);
        return holder;
    }

    /** convert is given the row's position in the RecyclerView, which counts a wrapper's headers. */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), holder.getAdapterPosition());
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
