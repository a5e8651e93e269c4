/*
 * Lists title names as centred rows built in code, not from a layout file. setList copies the
 * given items and refreshes the list. Taps and long presses go to one listener with the row's
 * position at the time of the event.
 */
package com.cyrovo.doctor.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.doctor.response.LevelListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of ChooseTitleDialog: one per doctor title.
 */
public class ChooseLevelListItemAdapter extends RecyclerView.Adapter<ChooseLevelListItemAdapter.ViewHolder> {
    /**
     * This is an activity rather than a plain Context; it is used here only for resources and to
     * create the TextViews.
     */
    private BaseActivity context;
    private List<LevelListResponse.Data> list = new ArrayList<>();
    /**
     * Must be set before rows are touched, because both handlers call it with no check.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public ChooseLevelListItemAdapter(BaseActivity context) {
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
     * Replaces the old contents with a copy of _list, which must not be null.
     */
    public void setList(List<LevelListResponse.Data> _list) {
        list.clear();
        list.addAll(_list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is 48 dp tall. At density 3.0 that is 144 px; the int cast truncates any
        // fraction.
        float density = context.getResources().getDisplayMetrics().density;
        TextView value = new TextView(context);
        value.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        // Centred text with equal 16 dp padding on each side.
        value.setGravity(Gravity.CENTER);
        value.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        value.setTextSize(14);
        value.setTextColor(Color.parseColor("#333333"));
        return new ViewHolder(value);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.value.setText(list.get(position).getName());
        // Positions come from getLayoutPosition when the event happens, not from the bind-time
        // position.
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
                // False lets the event continue, so a long press can be followed by onItemClick.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The root view must be a TextView, because the constructor casts it to one.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView value;

        public ViewHolder(View view) {
            super(view);
            value = (TextView) view;
        }
    }
}
