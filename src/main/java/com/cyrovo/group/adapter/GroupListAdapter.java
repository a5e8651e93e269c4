/*
 * Lists groups in a RecyclerView where the first entry is drawn as a distinct header row and every
 * later entry as a normal group row. Both kinds use one item layout, with one of two sublayouts
 * shown. Each row shows the group name cut to ten characters and its count followed by "人".
 * Tapping the header opens AllSignedGroupDetailActivity with a title built from name and count and
 * an ID of 0. Any row also reports its layout position to an optional listener. The data is an
 * internal copy replaced through setList.
 */
package com.cyrovo.group.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.group.R;
import com.cyrovo.group.activity.AllSignedGroupDetailActivity;
import com.cyrovo.group.response.GroupListResponse;

import java.util.ArrayList;
import java.util.List;

public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.ViewHolder> {

    /**
     * Filled by copying in setList. getList exposes this same instance, so changes made through it
     * need addData, removeData or a full refresh before they are shown.
     */
    private List<GroupListResponse.Data> list = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;

    public GroupListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public List<GroupListResponse.Data> getList() {
        return list;
    }

    /**
     * Only notifies the view; the caller must already have changed the list at that position.
     */
    public void addData(int position) {
        notifyItemInserted(position);
    }

    public void removeData(int position) {
        notifyItemRemoved(position);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setList(List<GroupListResponse.Data> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every position shares one view type and one holder layout;
        // the header and row are told apart only by visibility in onBindViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.group_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Every holder contains both sublayouts, so each branch sets both visibilities; otherwise
        // a recycled holder could show the wrong one.
        if (position == 0) {
            holder.all_signed.setVisibility(View.VISIBLE);
            holder.group_layout.setVisibility(View.GONE);
            String name = list.get(position).getName();
            if (!TextUtils.isEmpty(name)) {
                // Example: a 12-character name shows its first ten characters plus "...", while a
                // name of exactly 10 characters shows in full.
                if (name.length() > 10) {
                    holder.all_signed_name.setText(name.substring(0, 10) + "...");
                } else {
                    holder.all_signed_name.setText(name);
                }
            }
            holder.all_signed_num.setText(list.get(position).getCount() + "人");
            holder.all_signed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AllSignedGroupDetailActivity.class);
                    // The title is the name followed by the count in parentheses, so count 12
                    // gives name(12). The ID extra is fixed at 0 for this entry.
                    intent.putExtra("TITLE", list.get(position).getName() + "(" + list.get(position).getCount() + ")");
                    intent.putExtra("ID", 0);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.all_signed.setVisibility(View.GONE);
            holder.group_layout.setVisibility(View.VISIBLE);
            String name = list.get(position).getName();
            if (!TextUtils.isEmpty(name)) {
                if (name.length() > 10) {
                    holder.name.setText(name.substring(0, 10) + "...");
                } else {
                    holder.name.setText(name);
                }
            } else {
                // Cleared so a recycled holder does not keep a previous row's name.
                holder.name.setText("");
            }
            holder.num.setText(list.get(position).getCount() + "人");
        }

        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the layout position at click time, so it stays correct after items
                    // shift.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    // Returning false leaves the long press unconsumed, so a click may still be
                    // delivered on release.
                    return false;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the views of both sublayouts once per holder, so binding only sets text and
     * visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            num = (TextView) itemView.findViewById(R.id.num);
            all_signed_name = (TextView) itemView.findViewById(R.id.all_signed_name);
            all_signed_num = (TextView) itemView.findViewById(R.id.all_signed_num);
            all_signed = (RelativeLayout) itemView.findViewById(R.id.all_signed_layout);
            group_layout = (RelativeLayout) itemView.findViewById(R.id.group_layout);
        }

        public TextView name;
        public TextView num;
        public TextView all_signed_name;
        public TextView all_signed_num;
        public RelativeLayout all_signed;
        public RelativeLayout group_layout;
    }
}
