/*
 * Keeps its own copy of the group rows, which setList replaces wholesale, and binds each row's
 * name and count. Click and long-click handlers are attached at bind time. They forward the
 * holder's current position to one caller-supplied listener.
 */
package com.cyrovo.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovo.patient.R;
import com.cyrovo.patient.response.GroupListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 患者管理页的分组列表：每行一个分组（名称和人数），点击交给调用方按分组 id 处理。
 */
public class AllGroupListAdapter extends RecyclerView.Adapter<AllGroupListAdapter.ViewHolder> {

    /**
     * Owned by the adapter: setList copies into it, and getList hands out this live list rather
     * than a copy.
     */
    private List<GroupListResponse.Data> list = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private OnItemClickLitener mOnItemClickLitener;

    public AllGroupListAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
    }

    public List<GroupListResponse.Data> getList() {
        return list;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * The argument must not be null, since addAll throws on null; an empty list just empties the
     * rows.
     */
    public void setList(List<GroupListResponse.Data> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.group_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        String name = list.get(position).getName();
        // A null or empty name blanks the text so a recycled row shows no stale name. Example: a
        // 12-character name becomes its first 10 characters plus "...".
        if (!TextUtils.isEmpty(name)) {
            // 超过10个字只显示前10个字加"..."
            holder.name.setText(name.length() > 10 ? name.substring(0, 10) + "..." : name);
        } else {
            holder.name.setText("");
        }
        // The count is joined to the 人 suffix, so a count of 5 shows as 5人.
        holder.num.setText(list.get(position).getCount() + "人");
        // The listener is read when a row is bound; setting it after rows are bound leaves those
        // rows without handlers until they bind again.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so it follows the row if items
                    // shift after binding.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView num;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            num = (TextView) itemView.findViewById(R.id.num);
            // 这一行只有分组，不显示"全部签约"
            itemView.findViewById(R.id.all_signed_layout).setVisibility(View.GONE);
        }
    }
}
