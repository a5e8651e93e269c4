/*
 * Lists department names as rows built in code from plain TextViews, with no layout file. setList
 * copies the given items and redraws. Taps and long presses on a row go to the registered listener
 * with the row's current layout position.
 */
package com.cyrovo.doctor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovo.doctor.response.DepartmentListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Inner list of ChooseDepartmentListAdapter: one indented row per sub-department.
 */
public class ChooseDepartmentListItemAdapter extends RecyclerView.Adapter<ChooseDepartmentListItemAdapter.ViewHolder> {
    private Context context;
    /**
     * The adapter's own copy: setList replaces its contents, so later changes to the caller's list
     * do not show here.
     */
    private List<DepartmentListResponse.Data> list = new ArrayList<>();
    /**
     * Must be set before any row is tapped or long-pressed, because the click handlers call it
     * directly.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public ChooseDepartmentListItemAdapter(Context context) {
        this.context = context;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * _list must not be null, because addAll reads it.
     */
    public void setList(List<DepartmentListResponse.Data> _list) {
        list.clear();
        list.addAll(_list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sizes are given in dp and turned into pixels by multiplying by density. For example, a
        // 44 dp row at density 2.0 becomes 88 px, and the int cast drops any fraction.
        float density = context.getResources().getDisplayMetrics().density;
        TextView value = new TextView(context);
        value.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        value.setGravity(Gravity.CENTER_VERTICAL);
        // The 32 dp left padding, against 16 dp on the right, shifts the text in from the left
        // edge.
        value.setPadding((int) (32 * density), 0, (int) (16 * density), 0);
        // The size is taken in sp units.
        value.setTextSize(14);
        value.setTextColor(Color.parseColor("#666666"));
        return new ViewHolder(value);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.value.setText(list.get(position).getName());
        // New listeners are set on every bind. getLayoutPosition is read at click time, so the
        // reported position stays right even after rows move.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                // Returning false leaves the long press unconsumed, so lifting the finger can also
                // fire onItemClick.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * This works only because onCreateViewHolder passes a TextView as the root, which the
     * constructor casts.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView value;

        public ViewHolder(View view) {
            super(view);
            value = (TextView) view;
        }
    }
}
