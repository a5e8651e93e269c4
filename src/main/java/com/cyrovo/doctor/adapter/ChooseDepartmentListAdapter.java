/*
 * Two-level list for picking a department. Each row shows a department name and, nested inside,
 * its own RecyclerView of sub-departments driven by a ChooseDepartmentListItemAdapter. Callers
 * load data with setList or clearList and register one OnItemClickLitener. Tapping a row that has
 * sub-departments expands or collapses the nested list and flips the arrow icon. Tapping a row
 * without them reports that row with sub index -1. Taps inside the nested list report both the row
 * position and the sub-department position.
 */
package com.cyrovo.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.response.DepartmentListResponse;

import java.util.ArrayList;
import java.util.List;

public class ChooseDepartmentListAdapter extends RecyclerView.Adapter<ChooseDepartmentListAdapter.ViewHolder> {
    private LayoutInflater layoutInflater;
    /**
     * The adapter owns this list: setList replaces its contents instead of keeping the caller's
     * list, and getList exposes this same instance.
     */
    private List<DepartmentListResponse.Data> list = new ArrayList<>();
    private Context context;
    private OnItemClickLitener mOnItemClickLitener;

    public ChooseDepartmentListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public List<DepartmentListResponse.Data> getList() {
        return list;
    }

    /**
     * Only notifies the RecyclerView; the caller must already have inserted the item into the list
     * returned by getList, or the item count and the notification disagree.
     */
    public void addData(int position) {
        notifyItemInserted(position);
    }

    /**
     * Like addData, this changes nothing itself, so remove the entry from getList first.
     */
    public void removeData(int position) {
        notifyItemRemoved(position);
    }

    /**
     * p is the department row position; position is the sub-department index inside that row, or
     * -1 when a row without sub-departments is tapped.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int p, int position);

        void onItemLongClick(View view, int p, int position);
    }


    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public void setList(List<DepartmentListResponse.Data> _list) {
        list.clear();
        list.addAll(_list);
        notifyDataSetChanged();
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public ChooseDepartmentListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                     int viewType) {
        View view = layoutInflater.inflate(
                R.layout.view_choose_department_list, parent,
                false);
        ChooseDepartmentListAdapter.ViewHolder viewHolder = new ChooseDepartmentListAdapter.ViewHolder(
                view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ChooseDepartmentListAdapter.ViewHolder holder, final int position) {

        holder.value.setText(list.get(position).getName());
        // A fresh child adapter is built on every bind, so the nested list always reflects the
        // department now bound to this recycled holder.
        final ChooseDepartmentListItemAdapter adapter = new ChooseDepartmentListItemAdapter(context);
        holder.item_list.setLayoutManager(new WrapContentLinearLayoutManager(context));
        holder.item_list.setAdapter(adapter);
        adapter.setOnItemClickLitener(new ChooseDepartmentListItemAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int itemPosition) {
                // Reads the row position at click time rather than the bound position, and drops
                // the click if the holder is no longer tied to a row.
                int p = holder.getAdapterPosition();
                if (p != RecyclerView.NO_POSITION) {
                    mOnItemClickLitener.onItemClick(holder.itemView, p, itemPosition);
                }
            }

            @Override
            public void onItemLongClick(View view, int itemPosition) {
                int p = holder.getAdapterPosition();
                if (p != RecyclerView.NO_POSITION) {
                    mOnItemClickLitener.onItemLongClick(holder.itemView, p, itemPosition);
                }
            }
        });

        /**
         * 判断是否存在子科室
         */
        holder.item_list.setVisibility(View.GONE);
        // Every bind starts collapsed because the nested list was just hidden. With no
        // sub-departments the icon background is cleared with resource 0; otherwise the down arrow
        // shows the row can expand.
        if (list.get(position).getSubDepartment() == null || list.get(position).getSubDepartment().size() == 0) {//无
            holder.icon.setBackgroundResource(0);
        } else {//有
            adapter.setList(list.get(position).getSubDepartment());
            holder.icon.setBackgroundResource(R.drawable.black_arrow_down);
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // The holder's current position selects the department, so a row that moved since
                // binding still acts on the right data.
                int p = holder.getAdapterPosition();
                if (p == RecyclerView.NO_POSITION) {
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (list.get(p).getSubDepartment() != null && list.get(p).getSubDepartment().size() != 0) {
                    // Toggles the nested list: visible becomes hidden with a down arrow, and
                    // hidden becomes visible with an up arrow. The expanded state lives only in
                    // the view, so rebinding collapses it again.
                    if (holder.item_list.getVisibility() == View.VISIBLE) {
                        holder.item_list.setVisibility(View.GONE);
                        holder.icon.setBackgroundResource(R.drawable.black_arrow_down);
                    } else {
                        holder.item_list.setVisibility(View.VISIBLE);
                        holder.icon.setBackgroundResource(R.drawable.black_arrow_up);
                    }

                } else {
                    // A department with no sub-departments is itself the choice, reported with sub
                    // index -1.
                    mOnItemClickLitener.onItemClick(holder.itemView, p, -1);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView value;
        public RecyclerView item_list;
        public RelativeLayout layout;
        public ImageView icon;

        public ViewHolder(View view) {
            super(view);
            value = (TextView) view.findViewById(R.id.value);
            item_list = (RecyclerView) view.findViewById(R.id.item_list);
            layout = (RelativeLayout) view.findViewById(R.id.layout);
            icon = (ImageView) view.findViewById(R.id.icon);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
