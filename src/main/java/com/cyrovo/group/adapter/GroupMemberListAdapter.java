/*
 * Feeds a RecyclerView with group members' avatars and shortened names, followed by up to two
 * action tiles drawn from local drawables. setList copies the users and stores a flag that decides
 * which tiles appear. getItemCount and onBindViewHolder both key off list.size(), so the first
 * tile sits at index size and the second at size+1. Clicks and long clicks go to the registered
 * OnItemClickLitener with the holder's current layout position.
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

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.group.R;
import com.cyrovo.group.response.GroupDetailResponse;
import com.cyrovo.healthbase.utils.Image;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberListAdapter extends RecyclerView.Adapter<GroupMemberListAdapter.ViewHolder> {

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private LayoutInflater layoutInflater;

    private Context context;

    /**
     * The adapter's own copy of the members. setList refills it from the caller's list rather than
     * keeping that list, so later changes to the caller's list do not reach the adapter.
     */
    private List<GroupDetailResponse.Data.Users> list = new ArrayList<>();

    private OnItemClickLitener mOnItemClickLitener;

    /**
     * When true, only the add tile follows the members. When false, the reduce tile also follows,
     * unless the list is empty.
     */
    private boolean flag;

    public GroupMemberListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public List<GroupDetailResponse.Data.Users> getList() {
        return list;
    }

    /**
     * Only notifies the RecyclerView. The caller must already have inserted the user into the list
     * from getList(), so that the item count matches the data.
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
     * A null list simply empties the adapter. The flag is stored before the single full refresh,
     * so getItemCount sees both changes together.
     */
    public void setList(List<GroupDetailResponse.Data.Users> list, boolean flag) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        this.flag = flag;

        notifyDataSetChanged();
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;

        public TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            icon = (ImageView) itemView.findViewById(R.id.icon);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.view_group_member_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Positions past the members are action tiles: index size shows the add drawable and
        // size+1 the reduce drawable. The name text is blanked so a recycled holder shows no stale
        // member name.
        if (position == list.size()) {
            Image.showLocalFile((Activity) context,R.drawable.add_member,holder.icon);
            holder.name.setText("");
        } else if (position == list.size() + 1) {
            Image.showLocalFile((Activity) context,R.drawable.reduce_member,holder.icon);
            holder.name.setText("");
        } else {
            Image.drHeadDisplayImageByApi((Activity) context, list.get(position).getHeadImage(), holder.icon);
            if (!TextUtils.isEmpty(list.get(position).getName())) {
                // Names over 3 chars show 3 chars plus "...", e.g. a 5-char name becomes 3 chars
                // and "...". An empty name blanks the text.
                if (list.get(position).getName().length() > 3) {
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
                @Instrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    // The position is read at click time instead of capturing the bound position,
                    // which can go stale after inserts or removals notified through
                    // addData/removeData.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });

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
        // Worked cases: flag true with 4 members gives 5 rows (members plus the add tile). Flag
        // false with 4 members gives 6 (add and reduce tiles). Flag false with 0 members gives 1,
        // the add tile alone at index 0.
        return flag ? list.size() + 1 : (list.size() == 0 ? 1 : list.size() + 2);
    }
}
