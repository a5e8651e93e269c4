/*
 * Shows group members as an avatar plus a shortened name, followed by up to two tiles for adding
 * and removing members, depending on an int mode set with setList. getItemCount maps the mode and
 * member count to a row count. onBindViewHolder draws a member for positions inside the list and a
 * tile for the one or two positions after it. Clicks and long clicks reach the listener with the
 * row's current layout position.
 */
package com.cyrovo.patient.adapter;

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
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.patient.R;
import com.cyrovo.patient.response.GroupDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberListAdapter
        extends RecyclerView.Adapter<GroupMemberListAdapter.ViewHolder> {

    /**
     * Filled only by copying in setList; getList returns it directly, so callers who edit it must
     * announce the change through addData, removeData or a notify call.
     */
    private List<GroupDetailResponse.Data.Users> list = new ArrayList<>();

    /**
     * Must be an Activity, as binding casts it to one for image loading.
     */
    private Context context;
    private LayoutInflater layoutInflater;

    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Mode read by getItemCount: -4 adds only the add tile, -3 adds no tiles, and any other value
     * adds both tiles when members exist.
     */
    private int flag;

    public GroupMemberListAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public List<GroupDetailResponse.Data.Users> getList() {
        return list;
    }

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
     * A null list leaves the adapter empty rather than failing.
     */
    public void setList(List<GroupDetailResponse.Data.Users> list, int flag) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        this.flag = flag;
        notifyDataSetChanged();
    }

    public void clearList() {
        this.list.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.view_group_member_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // With 5 members and a mode other than -3 or -4, position 5 is the add tile and position 6
        // the remove tile; under -3 neither position exists.
        if (position == list.size()) {
            Image.showLocalFile((Activity) context, R.drawable.add_member, holder.icon);
            holder.name.setText("");
        } else if (position == list.size() + 1) {
            Image.showLocalFile((Activity) context, R.drawable.reduce_member, holder.icon);
            holder.name.setText("");
        } else {
            Image.drHeadDisplayImageByApi((Activity) (context), list.get(position)
                    .getHeadImage(), holder.icon);
            // Names over three characters become their first three plus an ellipsis, so "abcdef"
            // shows as "abc...".
            if (!TextUtils.isEmpty(list.get(position)
                    .getName())) {
                if (list.get(position)
                        .getName()
                        .length() > 3) {
                    holder.name.setText(list.get(position)
                            .getName()
                            .substring(0, 3) + "...");
                } else {
                    holder.name.setText(list.get(position)
                            .getName());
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
                    // Taken at click time, so the index stays correct after addData or removeData
                    // shifts rows.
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
                    // Returning false leaves the long click unconsumed.
                    return false;
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        if (flag == -4) {
            return list.size() + 1;
        } else if (flag == -3) {
            return list.size();
        } else {
            // With no members and a mode other than -3 or -4, one row remains; since position 0
            // equals the size 0, it draws the add tile alone.
            return list.size() == 0 ? 1 : list.size() + 2;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView name;
        public ImageView icon;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            icon = (ImageView) itemView.findViewById(R.id.icon);
        }
    }

    public interface OnItemClickLitener {

        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

}
