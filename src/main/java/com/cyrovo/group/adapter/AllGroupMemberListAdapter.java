/*
 * Shows group members in a RecyclerView, each with a head image and a name cut to three
 * characters. One or two extra tiles follow, using the add-member and reduce-member drawables. The
 * member list is an internal copy replaced by setList, whose flag sets how many extra tiles
 * follow. Positions map straight onto the list, and the extras sit just past its end. Clicks and
 * long clicks go to an optional listener with the holder's layout position.
 */
package com.cyrovo.group.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrovo.group.R;
import com.cyrovo.group.response.AllGroupUserResponse;
import com.cyrovo.healthbase.utils.Image;

import java.util.ArrayList;
import java.util.List;

public class AllGroupMemberListAdapter extends RecyclerView.Adapter<AllGroupMemberListAdapter.ViewHolder> {

    private List<AllGroupUserResponse.Data> list = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * When true, only the add tile is appended; when false, both the add and reduce tiles follow.
     */
    private boolean flag;

    public AllGroupMemberListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public List<AllGroupUserResponse.Data> getList() {
        return list;
    }

    /**
     * Only notifies the view; the caller must already have changed the list returned by getList at
     * that position.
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

    public void setList(List<AllGroupUserResponse.Data> list, boolean flag) {
        this.list.clear();
        this.list.addAll(list);
        this.flag = flag;
        notifyDataSetChanged();
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.view_all_group_member_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Positions past the last member are the extra tiles; with 4 members, position 4 is add
        // and position 5 is reduce.
        if (position == list.size()) {
            Image.showLocalFile((Activity) context, R.drawable.add_member, holder.icon);
            holder.name.setText("");
        } else if (position == list.size() + 1) {
            Image.showLocalFile((Activity) context, R.drawable.reduce_member, holder.icon);
            holder.name.setText("");
        } else {
            Image.drHeadDisplayImageByApi((Activity) context, list.get(position).getHeadImage(), holder.icon);
            if (!TextUtils.isEmpty(list.get(position).getName())) {
                if (list.get(position).getName().length() > 3) {
                    // Example: a five-character name shows its first three characters followed by
                    // "...".
                    holder.name.setText(list.get(position).getName().substring(0, 3) + "...");
                } else {
                    holder.name.setText(list.get(position).getName());
                }
            } else {
                holder.name.setText("");
            }
        }

        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's layout position at click time rather than the bound
                    // position, which may have shifted after inserts or removals.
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
        // Example: an empty list gives 0, so no extra tiles appear; 3 members give 4 with the flag
        // set and 5 without it.
        return list.size() < 1 ? list.size() : flag ? list.size() + 1 : list.size() + 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            icon = (ImageView) itemView.findViewById(R.id.icon);
        }

        public TextView name;
        public ImageView icon;
    }
}
