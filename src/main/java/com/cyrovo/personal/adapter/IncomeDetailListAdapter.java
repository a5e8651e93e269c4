/*
 * Shows income detail entries as rows of a refreshable RecyclerView, each with a title, creation
 * time, amount and an optional arrow. The adapter owns its list: setList appends to it and
 * clearList empties it, and both refresh every row. addData and removeData only send insert or
 * remove notices, so callers change getList() first. Clicks and long clicks go to an
 * OnItemClickLitener with the row's current layout position.
 */
package com.cyrovo.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.personal.R;
import com.cyrovo.personal.response.IncomeDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class IncomeDetailListAdapter extends BaseRecyclerAdapter<IncomeDetailListAdapter.ViewHolder> {
    /**
     * 上下文引用
     */
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Never replaced; getList hands out this same instance, so edits made through it change what
     * is shown.
     */
    private List<IncomeDetailResponse.Data> list = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;

    public List<IncomeDetailResponse.Data> getList() {
        return list;
    }

    /**
     * Only notifies RecyclerView; the entry must already be in getList() at position, or the item
     * count and the list disagree.
     */
    public void addData(int position){
        notifyItemInserted(position);
    }
    public void removeData(int position){
        notifyItemRemoved(position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    /**
     * @param context 上下文引用
     */
    public IncomeDetailListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Appends rather than replaces: two calls with three entries each leave six rows, so call
     * clearList first to replace.
     */
    public void setList(List<IncomeDetailResponse.Data> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    public void clearList(){
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Builds a holder for a view supplied by BaseRecyclerAdapter, passing isItem as false.
        return new ViewHolder(view,false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType,boolean isItem) {
        View view = layoutInflater.inflate(R.layout.view_income_detail_item, parent, false);
        return new ViewHolder(view,isItem);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position,boolean isItem) {

        // The arrow shows only for entries whose isShow is set; GONE also frees its space.
        if(list.get(position).isShow){
            holder.arrow.setVisibility(View.VISIBLE);
        }else {
            holder.arrow.setVisibility(View.GONE);
        }
        holder.title.setText(list.get(position).getTitle());
        holder.date.setText(list.get(position).getCreateTick());
        holder.value.setText(list.get(position).getMoney());

        // Any amount text holding a minus sign, such as "-20.00", is drawn in text_reduce, while
        // "20.00" gets color_primary.
        if (list.get(position).getMoney().contains("-")) {
            holder.value.setTextColor(context.getResources().getColor(R.color.text_reduce));
        } else {
            holder.value.setTextColor(context.getResources().getColor(R.color.color_primary));
        }

        // 设置监听器
        if (mOnItemClickLitener != null) {
            // Listeners are attached only if one was set before this bind; rows bound earlier get
            // them only when rebound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    VdsAgent.onClick(this, view);
                    //位置
                    int pos = holder.getLayoutPosition();
                    // The position comes from getLayoutPosition at click time, not from bind time,
                    // so it reflects insertions or removals since binding.
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }

    @Override
    public int getAdapterItemCount() {
        return list.size();
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView date;
        public TextView value;
        public ImageView arrow;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            date = (TextView) itemView.findViewById(R.id.date);
            value = (TextView) itemView.findViewById(R.id.value);
            arrow = (ImageView) itemView.findViewById(R.id.arrow);
        }
    }
}
