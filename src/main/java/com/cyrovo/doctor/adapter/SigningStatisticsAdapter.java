/*
 * Shows one row per statistics period with its month, year and formatted patient count, and lets a
 * row expand into a nested list of patient groups. Tapping a row that has groups builds a
 * SigningStatisticsDetailAdapter from that row's groups, the current year and the row id as text.
 * It hands that adapter the detail click callback, then toggles the nested list and the arrow
 * icon. Expanded state lives only in the views, so each bind resets the row to collapsed.
 */
package com.cyrovo.doctor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.core.Utils;
import com.cyrovo.doctor.PatientTextViewListener;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.bean.response.SignStatisticsListResponse;

import java.util.ArrayList;
import java.util.List;

public class SigningStatisticsAdapter extends RecyclerView.Adapter<SigningStatisticsAdapter.SigningStatisticsViewHolder> {
    private Context context;
    private SigningStatisticsDetailAdapter.OnSignStatisticsDetailClick onSignStatisticsDetailClick;
    /**
     * The constructor replaces this with the caller's list, so setData clears and refills that
     * same list object.
     */
    private List<SignStatisticsListResponse.Statistics> beans = new ArrayList<>();
    private String year;
    private PatientTextViewListener patientTextViewListener = new PatientTextViewListener();

    public SigningStatisticsAdapter(@NonNull Context context, @NonNull List<SignStatisticsListResponse.Statistics> beans, String year) {
        this.context = Preconditions.checkNotNull(context);
        this.context = Preconditions.checkNotNull(context);
        // Guava's checkNotNull returns its argument, so the caller's list itself is stored, not a
        // copy.
        this.beans = Preconditions.checkNotNull(beans);
        // Passed to detail adapters built on later taps. It may be null.
        this.year = year;
    }

    /**
     * Clears first, so the rows become the given ones instead of being appended.
     */
    public void setData(@NonNull List<SignStatisticsListResponse.Statistics> beans) {
        this.beans.clear();
        this.beans.addAll(beans);
        notifyDataSetChanged();
    }

    @Override
    public SigningStatisticsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_sign_count_num, parent, false);
        return new SigningStatisticsViewHolder(view);
    }

    /**
     * Affects only detail lists built by taps after this call. An open nested list keeps the year
     * it was built with.
     */
    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public void onBindViewHolder(final SigningStatisticsViewHolder holder, final int position) {
        holder.tvTitle.setText(beans.get(position).getMonth());
        holder.tvTime.setText(beans.get(position).getYear());
        // The count goes through PatientTextViewListener.filter before it is placed into the
        // people_num format string.
        String showCount = patientTextViewListener.filter(beans.get(position).getCount());
        holder.tvNum.setText(String.format(context.getString(R.string.people_num), showCount));
        // Collapsed on every bind so a recycled holder does not stay expanded for a different row.
        holder.rvDetail.setVisibility(View.GONE);
        Utils.setBackground(holder.vExtendsGroup, R.drawable.black_arrow_down);
        // With no groups, the arrow is hidden but keeps its space. The listener is removed so a
        // click set on a recycled holder for an earlier row does not fire.
        if (beans.get(position).getPatientGroupList().size() == 0) {
            holder.vExtendsGroup.setVisibility(View.INVISIBLE);
            holder.rlContent.setOnClickListener(null);
        } else {
            holder.vExtendsGroup.setVisibility(View.VISIBLE);
            holder.rlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    VdsAgent.onClick(this, view);
                    // The row id becomes the detail adapter's month argument as text, so id 3
                    // gives "3". A fresh adapter is built on each tap, using the callback and year
                    // set at that moment.
                    SigningStatisticsDetailAdapter adapter = new SigningStatisticsDetailAdapter(context, beans.get(position).getPatientGroupList(), year, beans.get(position).getId() + "");
                    adapter.setOnSignStatisticsDetailClick(onSignStatisticsDetailClick);
                    holder.rvDetail.setAdapter(adapter);
                    holder.rvDetail.setLayoutManager(new LinearLayoutManager(context));
                    // Current visibility decides the direction: an open list collapses with a down
                    // arrow, and a closed one expands with an up arrow.
                    if (holder.rvDetail.getVisibility() == View.VISIBLE) {
                        holder.rvDetail.setVisibility(View.GONE);
                        Utils.setBackground(holder.vExtendsGroup, R.drawable.black_arrow_down);
                    } else {
                        holder.rvDetail.setVisibility(View.VISIBLE);
                        Utils.setBackground(holder.vExtendsGroup, R.drawable.black_arrow_up);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    /**
     * Only reaches detail adapters built on taps after this call.
     */
    public void setOnSignStatisticsDetailClick(SigningStatisticsDetailAdapter.OnSignStatisticsDetailClick onSignStatisticsDetailClick) {
        this.onSignStatisticsDetailClick = onSignStatisticsDetailClick;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class SigningStatisticsViewHolder extends RecyclerView.ViewHolder {
        private TextView tvNum;
        private TextView tvTitle;
        private TextView tvTime;
        private RecyclerView rvDetail;
        private RelativeLayout rlContent;
        private View vExtendsGroup;

        public SigningStatisticsViewHolder(View itemView) {
            super(itemView);
            tvNum = (TextView) itemView.findViewById(R.id.tv_people_num);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            rlContent = (RelativeLayout) itemView.findViewById(R.id.rl_content);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            rvDetail = (RecyclerView) itemView.findViewById(R.id.rv_detail_item);
            vExtendsGroup = itemView.findViewById(R.id.expand_group);
        }
    }
}
