/*
 * Shows a list of name/value string pairs as RecyclerView rows, all inflated from one item layout.
 * Callers append rows with setList, empty them with clearList, and set type before binding. Type
 * -1 gives every value one primary colour at 14dip; any other type colours each value by its row
 * position, and for row 4 by its status text. A listener set through setOnItemClickLitener gets
 * taps and long presses with the row's current layout position. It must be set before rows are
 * bound, because binding is the only place where it is attached.
 */
package com.cyrovo.personal.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.personal.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SingleIncomeListAdapter extends RecyclerView.Adapter<SingleIncomeListAdapter.ViewHolder> {

    /**
     * Rows in display order, each map read by the keys "name" and "value". The adapter keeps this
     * one list and never swaps it for the caller's, which is why setList appends.
     */
    private List<Map<String, String>> list = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;
    private OnItemClickLitener mOnItemClickLitener;

    public SingleIncomeListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Read only in onBindViewHolder, so a change shows once rows are rebound. The default 0
     * selects the position-based style.
     */
    public void setType(long type) {
        this.type = type;
    }

    private long type;

    /**
     * Compared with type; any other value, including the default 0, takes the position-based path.
     */
    private static final int TYPE_RECOMMEND_DOCTOR = -1;

    /**
     * Only sends the insertion notice to the RecyclerView; the list itself is left as it was by
     * this call.
     */
    public void addData(int position) {
        notifyItemInserted(position);
    }

    public void removeData(int position) {
        notifyItemRemoved(position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Appends to the rows already held. Calling it twice with two three-row lists shows six rows,
     * so call clearList first to replace the contents.
     */
    public void setList(List<Map<String, String>> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clearList()
    {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.view_single_income_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The type is read on each bind, so rows bound before setType keep their old style until
        // they are bound again.
        if (type == TYPE_RECOMMEND_DOCTOR) {
            initRecommendDoctorViewHolder(holder, position);
        } else {
            initOtherTypeViewHolder(holder, position);
        }
    }

    /**
     * 初始化推荐医生邀请其他医生入驻View
     *
     * @param holder
     * @param position
     */
    private void initRecommendDoctorViewHolder(final SingleIncomeListAdapter.ViewHolder holder, int position) {
        // A missing key gives null from the map, and TextView shows null as empty text.
        holder.name.setText(list.get(position).get("name"));
        holder.value.setText(list.get(position).get("value"));
        holder.value.setTextColor(context.getResources().getColor(R.color.color_primary));
        holder.value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
    }

    /**
     * 初始其他类型View
     *
     * @param holder
     * @param position
     */
    private void initOtherTypeViewHolder(final SingleIncomeListAdapter.ViewHolder holder, int position) {
        holder.name.setText(list.get(position).get("name"));
        holder.value.setText(list.get(position).get("value"));
        // Holders are recycled, so the layout's own colour is restored first. Without this, a row
        // at position 6 or later could keep the colour its holder got while showing, for example,
        // row 2.
        holder.value.setTextColor(holder.defaultValueColors);

        //分成额
        if (position < 2) {
            holder.value.setTextColor(context.getResources().getColor(R.color.color_primary));
        }


        //赞请收益和邀请赚收益金额
        else if (position == 2 || position == 3) {
            holder.value.setTextColor(context.getResources().getColor(R.color.text_color_grey));
        }

        //提现状态
        else if (position == 4) {
            // The status text must match one of these three strings exactly. Any other text keeps
            // the layout's default colour.
            if (list.get(4).get("value").equals("提现中")) {
                holder.value.setTextColor(context.getResources().getColor(R.color.color_primary));
            } else if (list.get(4).get("value").equals("提现成功")) {
                holder.value.setTextColor(context.getResources().getColor(R.color.color_green_light));
            } else if (list.get(4).get("value").equals("提现失败")) {
                holder.value.setTextColor(context.getResources().getColor(R.color.text_reduce));
            }
        }
        //提现金额
        else if (position == 5) {
            holder.value.setTextColor(context.getResources().getColor(R.color.text_reduce));
        }


        // Listeners are attached only if one is set at bind time. Each bind replaces the listeners
        // that the recycled itemView had before.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // The NBSEventTraceEngine enter and exit calls bracket the callback, and
                    // VdsAgent is told of the click before the listener runs.
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    // The position is read when the tap happens rather than taken from the bind,
                    // so it stays right after inserts or removals shift rows without a rebind.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

            //长按事件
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
    public int getItemCount() {
        // The count follows the list, so after clearList no rows are shown.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView value;
        /**
         * Read once from the freshly inflated layout, before any bind changes it, so it holds the
         * layout's own value colour.
         */
        private final ColorStateList defaultValueColors;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            value = (TextView) itemView.findViewById(R.id.value);
            defaultValueColors = value.getTextColors();

        }
    }

    /**
     * recycleView 点击事件接口
     */
    public interface OnItemClickLitener {
        /**
         * position is the holder's layout position at the moment of the tap.
         */
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
