/*
 * Displays rows of analysis results, each with a name, a value, an optional abnormal time and a
 * divider. setData replaces all rows with the table from a response and redraws. Each bind fills
 * every field on both branches, because holders are reused across rows. A value is coloured
 * text_reduce when its abnormal flag equals 1, and the divider is hidden after the last row.
 */
package com.cyrovo.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovo.core.Utils;
import com.cyrovo.patient.R;
import com.cyrovo.patient.response.NewAnalysisResponse;

import java.util.ArrayList;
import java.util.List;

public class SubHealthAnalysisAdapter extends RecyclerView.Adapter<SubHealthAnalysisAdapter.ViewHolder> {

    /**
     * Rows shown; replaced as a whole by setData.
     */
    private List<NewAnalysisResponse.Data.Table> dayDataList = new ArrayList<>();
    private Context context;


    public SubHealthAnalysisAdapter(Context context) {
        this.context = context;
    }

    /**
     * data and its table must be non-null. The old rows are cleared first, so calls never
     * accumulate.
     */
    public void setData(NewAnalysisResponse.Data data) {
        dayDataList.clear();
        dayDataList.addAll(data.getTable());
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_analysis_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewAnalysisResponse.Data.Table group = dayDataList.get(position);
        // An empty name clears the text and an empty value shows "--". Both branches set text so
        // that recycled views keep nothing from earlier rows.
        if (!TextUtils.isEmpty(group.getName())) {
            holder.itemName.setText(group.getName());
        } else {
            holder.itemName.setText("");
        }
        if (!TextUtils.isEmpty(group.getValue())) {
            holder.itemValue.setText(group.getValue());
        } else {
            holder.itemValue.setText("--");
        }
        // Only the value 1 counts as abnormal; any other value, including 0, uses color_primary.
        if (group.getAberrantFlag() == 1) {
            Utils.setTextColor(holder.itemValue, R.color.text_reduce);
        } else {
            Utils.setTextColor(holder.itemValue, R.color.color_primary);
        }
        // The abnormal time is shown only when present; otherwise the view is removed from the
        // layout.
        if (!TextUtils.isEmpty(group.getAberrantTime())) {
            holder.itemTime.setVisibility(View.VISIBLE);
            holder.itemTime.setText(group.getAberrantTime());
        } else {
            holder.itemTime.setVisibility(View.GONE);
        }
        // The divider is hidden on the last row only. With 3 rows, positions 0 and 1 show it and
        // position 2 does not.
        if (position == dayDataList.size() - 1) {
            holder.itemDivider.setVisibility(View.GONE);
        } else {
            holder.itemDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return dayDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View          itemView;
        private TextView      itemName;
        private TextView      itemValue;
        private View          itemDivider;
        private TextView      itemTime;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            itemName = (TextView) itemView.findViewById(R.id.itemName);
            itemValue = (TextView) itemView.findViewById(R.id.itemValue);
            itemDivider = itemView.findViewById(R.id.itemDivider);
            itemTime = (TextView) itemView.findViewById(R.id.itemTime);
        }
    }
}
