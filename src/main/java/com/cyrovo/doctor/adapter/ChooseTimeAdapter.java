/*
 * Lists time strings in a RecyclerView and reports the tapped string to one OnItemTimeClick
 * listener. Times are appended one at a time with addTime. Each row shows its string and forwards
 * clicks on its row layout.
 */
package com.cyrovo.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.doctor.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseTimeAdapter extends RecyclerView.Adapter<ChooseTimeAdapter.ChooseTimeViewHolder> {

    /**
     * Display order is insertion order.
     */
    private List<String> times = new ArrayList<>();
    private Context context;
    private OnItemTimeClick onItemTimeClick;

    public ChooseTimeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends without notifying the adapter, so add all times before the list is shown, or call a
     * notify method afterwards.
     */
    public void addTime(String time) {
        times.add(time);
    }

    public void setOnItemTimeClick(OnItemTimeClick onItemTimeClick) {
        this.onItemTimeClick = onItemTimeClick;
    }

    @Override
    public ChooseTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_choose_time, parent, false);
        return new ChooseTimeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChooseTimeViewHolder holder, final int position) {
        holder.tvTime.setText(times.get(position));
        // The listener is replaced on every bind, so a recycled row always reports the time it
        // currently shows.
        holder.rvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // Uses the position captured at bind time; this holds because addTime only
                // appends, so existing positions never shift.
                onItemTimeClick.onItemClick(times.get(position));
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return times.size();
    }

    class ChooseTimeViewHolder extends RecyclerView.ViewHolder {

        TextView tvTime;
        RelativeLayout rvItem;

        public ChooseTimeViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            rvItem = itemView.findViewById(R.id.rl_time_item);
        }
    }

    public interface OnItemTimeClick {

        void onItemClick(String str);
    }
}
