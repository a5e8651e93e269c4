/*
 * Lists the patient groups of one statistics period, each row showing the group name and its
 * formatted patient count. Tapping a row passes the group name and id, with the year and month
 * strings given at construction, to the OnSignStatisticsDetailClick callback.
 */
package com.cyrovo.doctor.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.core.Utils;
import com.cyrovo.doctor.PatientTextViewListener;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.bean.response.SignStatisticsListResponse;

import java.util.ArrayList;
import java.util.List;

public class SigningStatisticsDetailAdapter extends RecyclerView.Adapter<SigningStatisticsDetailAdapter.SigningDetailViewHolder> {
    private Context context;
    /**
     * Replaced in the constructor by the list passed in.
     */
    private List<SignStatisticsListResponse.Statistics.PatientGroupList> beans = new ArrayList<>();
    private String year;
    private String month;
    private OnSignStatisticsDetailClick onSignStatisticsDetailClick;
    private PatientTextViewListener patientTextViewListener = new PatientTextViewListener();

    /**
     * year and month are kept as given and are only passed back through the click callback.
     */
    public SigningStatisticsDetailAdapter(@NonNull Context context, @NonNull List<SignStatisticsListResponse.Statistics.PatientGroupList> beans, String year, String month) {
        this.context = Utils.checkNotNull(context);
        this.beans = Utils.checkNotNull(beans);
        this.year = year;
        this.month = month;
    }

    @Override
    public SigningDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_sign_detail_item, parent, false);
        return new SigningDetailViewHolder(view);
    }

    /**
     * The callback is invoked without a null check, so set it before rows can be tapped.
     */
    public void setOnSignStatisticsDetailClick(OnSignStatisticsDetailClick onSignStatisticsDetailClick) {
        this.onSignStatisticsDetailClick = onSignStatisticsDetailClick;
    }

    @Override
    public void onBindViewHolder(SigningDetailViewHolder holder, final int position) {
        // Same count formatting as the parent rows: filtered first, then placed into people_num.
        String showCount = patientTextViewListener.filter(beans.get(position).getCount());
        holder.tvNum.setText(String.format(context.getString(R.string.people_num), showCount));
        holder.tvType.setText(beans.get(position).getName());
        // The listener uses the position captured at bind time. No method here changes the list,
        // so that index keeps pointing at this row's group.
        holder.rlSigningStatisticsDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this, view);
                onSignStatisticsDetailClick.onSignStatisticsDetailClick(beans.get(position).getName(), beans.get(position).getId(), year, month);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class SigningDetailViewHolder extends RecyclerView.ViewHolder {
        private TextView tvNum;
        private TextView tvType;
        private View vSeparation;
        private RelativeLayout rlSigningStatisticsDetail;

        public SigningDetailViewHolder(View itemView) {
            super(itemView);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num_item);
            tvType = (TextView) itemView.findViewById(R.id.tv_type_item);
            vSeparation = itemView.findViewById(R.id.v_separation);
            rlSigningStatisticsDetail = (RelativeLayout) itemView.findViewById(R.id.rl_signing_statistics_detail);
        }
    }

    public interface OnSignStatisticsDetailClick {
        /**
         * name and id identify the tapped group. year and month are the strings the adapter was
         * built with.
         */
        void onSignStatisticsDetailClick(String name, long id, String year, String month);
    }
}
