/*
 * Shows a list of patients with unusual health readings in a pull-to-refresh RecyclerView. Each
 * row is one DataItem, showing its name, content, a ten-character date, an unread dot and a head
 * image. Callers fill the adapter with setList, which appends and refreshes, and empty it with
 * clearList. Both act on the single list that getList and getData also expose. Rows are inflated
 * from one layout and bound from that list by position. Click and long-click events go to the
 * listener registered through setOnItemClickLitener, which must be set before rows bind for taps
 * to be wired.
 */
package com.cyrovo.doctor.adapter.message;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.common.widget.RoundImageView;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.bean.response.UnusualHealthPatientListResponse;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.patient.adapter.PatientListAdapter;

import java.util.ArrayList;
import java.util.List;

public class HealthUnusualAdapter extends BaseRecyclerAdapter<HealthUnusualAdapter.ViewHolder>{
    /**
     * Backing list owned by the adapter; getList and getData return this same instance, so changes
     * made through them show up only after the next notify.
     */
    private List<UnusualHealthPatientListResponse.DataItem> list;
    private LayoutInflater layoutInflater;
    /**
     * Captured from the first parent passed to onCreateViewHolder and later cast to Activity for
     * image loading, so the RecyclerView must live in an Activity context.
     */
    private Context context;
    /**
     * Stays null until set; while null, onBindViewHolder attaches no click handlers.
     */
    private PatientListAdapter.OnItemClickLitener mOnItemClickLitener;

    public HealthUnusualAdapter() {
        list = new ArrayList<>();
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    public List<UnusualHealthPatientListResponse.DataItem> getList() {
        return list;
    }

    public List<UnusualHealthPatientListResponse.DataItem> getData() {
        return list;
    }

    public void setList(List<UnusualHealthPatientListResponse.DataItem> list) {
        // Appends to the current rows rather than replacing them, e.g. 3 rows plus a page of 10
        // gives 13; call clearList first to replace.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clearList(){
        // Empties the list and redraws, so getAdapterItemCount then returns 0.
        list.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置点击接口回调
     */
    public void setOnItemClickLitener(PatientListAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * ItemViewt的点击事件接口
     */
    public interface OnItemClickLitener {
        /**
         * Item单击事件
         */
        void onItemClick(View view, int position);

        /**
         * Item长按事件
         */
        void onItemLongClick(View view, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        if(context == null) {
            // Both the context and the inflater are cached from the first parent and reused for
            // every later row.
            context = parent.getContext();
        }
        if(layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.getContext());
        }
        View view = layoutInflater.inflate(R.layout.health_unusual_item, parent, false);
        return new ViewHolder(view, isItem);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position, boolean isItem) {
        // position indexes straight into list, so it must be below getAdapterItemCount.
        final UnusualHealthPatientListResponse.DataItem dataItem = list.get(position);
        holder.tvName.setText(dataItem.getName());
        holder.tvUnusualTips.setText(dataItem.getContent());
        // Keeps characters 0 to 9 of the date, so a value shaped like yyyy-MM-dd HH:mm shows only
        // yyyy-MM-dd; the date string must be at least 10 characters long.
        holder.tvTime.setText(dataItem.getDate().substring(0,10));
        // The dot is shown while the item is unread and hidden once readFlag is true.
        holder.tvRedRound.setVisibility(dataItem.isReadFlag() ? View.GONE : View.VISIBLE);
        Image.headDisplayImageByApi((Activity)context, dataItem.getHeadImage(), holder.header);

        // Handlers are wired only if a listener exists at bind time; a listener set later reaches
        // only rows bound after that.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    // Analytics hooks are entered before the callback and exited after it.
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    VdsAgent.onClick(this, view);
                    // Reads the position at tap time instead of using the bound position, so it
                    // follows rows that moved since binding.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    // Returning false leaves the long press unconsumed, so Android still delivers
                    // the normal click when the finger lifts.
                    return false;
                }
            });
        }
    }

    @Override
    public int getAdapterItemCount() {
        // Counts only data rows, taken from the backing list.
        return list.size();
    }

    /**
     * Holds the row's child views, looked up once per inflated row so binding avoids repeated
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RoundImageView header;
        TextView tvRedRound;
        TextView tvName;
        TextView tvUnusualTips;
        TextView tvTime;
        LinearLayout rlItem;
        ImageView isCompany;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            header = (RoundImageView) itemView.findViewById(R.id.iv_message_item_header);
            tvRedRound = (TextView) itemView.findViewById(R.id.tv_message_nuread_num);
            tvName = (TextView) itemView.findViewById(R.id.tv_message_item_name);
            tvUnusualTips = (TextView) itemView.findViewById(R.id.tv_message_item_recent);
            tvTime = (TextView) itemView.findViewById(R.id.tv_message_item_time);
            rlItem = (LinearLayout) itemView.findViewById(R.id.rl_message_item);
            isCompany = (ImageView) itemView.findViewById(R.id.is_company);
        }
    }
}
