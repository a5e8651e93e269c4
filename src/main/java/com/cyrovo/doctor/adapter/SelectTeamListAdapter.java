/*
 * Lists teams for single selection. Each row shows the team name, a toggle and, outside
 * SelectTeamActivity, a badge for pending items. Two index-aligned lists hold the rows and their
 * checked states. setList appends to both and checks any team whose id matches the id stored in
 * SharedStorage under the key named by CurrentType, recording that team as current. Tapping a row
 * checks it, unchecks the rest, redraws, then calls the click callback. CurrentType must be set
 * before setList.
 */
package com.cyrovo.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.core.SharedStorage;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.SelectTeamActivity;
import com.cyrovo.doctor.response.TeamListResponse;

import java.util.ArrayList;
import java.util.List;

public class SelectTeamListAdapter extends RecyclerView.Adapter<SelectTeamListAdapter.ViewHolder> {
    private Context context;
    private List<TeamListResponse.Data> list = new ArrayList<>();
    /**
     * Checked flag per row, at the same index as in list. Every change to list must be mirrored
     * here so the two stay the same length.
     */
    private List<Boolean> checkedList = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Set by setList when a stored team is found. clearPaths leaves this flag and the current team
     * fields unchanged.
     */
    private boolean hasCurrent = false;
    private String currentTeamName;
    private long currentTeamId;
    /**
     * Selects which stored team id counts as current: "mycard", "proxysign" or "statistics".
     * isCurrent calls equals on it, so it must be non-null before setList runs.
     */
    public String CurrentType;
    /*LayoutInflater类是用来加载布局文件的*/
    private LayoutInflater layoutInflater;

    public String getCurrentTeamName() {
        return currentTeamName;
    }

    public void setCurrentTeamName(String currentTeamName) {
        this.currentTeamName = currentTeamName;
    }

    public long getCurrentTeamId() {
        return currentTeamId;
    }

    public void setCurrentTeamId(long currentTeamId) {
        this.currentTeamId = currentTeamId;
    }

    public boolean isHasCurrent() {
        return hasCurrent;
    }

    public void setHasCurrent(boolean hasCurrent) {
        this.hasCurrent = hasCurrent;
    }

    public List<TeamListResponse.Data> getList() {
        return list;
    }

    /**
     * Inserts only the checked flag. The caller must add the team itself to getList() at the same
     * index.
     */
    public void addData(int position) {
        checkedList.add(position, false);
        notifyItemInserted(position);
    }

    /**
     * Removes from both lists so indexes stay aligned, then redraws everything, since later
     * positions shift.
     */
    public void removeData(int position) {
        list.remove(position);
        checkedList.remove(position);
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * If several appended teams match, the last match sets currentTeamId and currentTeamName.
     */
    public void setList(List<TeamListResponse.Data> list) {
        this.list.addAll(list);
        for (TeamListResponse.Data data : list) {
            if (isCurrent(data.getId())) {
                hasCurrent = true;
                checkedList.add(true);
                currentTeamId = data.getId();
                currentTeamName = data.getGroupName();
            } else {
                checkedList.add(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * True only when CurrentType is one of the three keys and the id stored under that key equals
     * groupId. For example, CurrentType "proxysign" with 42 stored matches only group 42. A
     * missing entry reads as -1, and any other CurrentType never matches.
     */
    private boolean isCurrent(long groupId) {
        return CurrentType.equals("mycard") && SharedStorage.getInstance().getValue().getLong("mycard", -1) == groupId
                || CurrentType.equals("proxysign") && SharedStorage.getInstance().getValue().getLong("proxysign", -1) == groupId
                || CurrentType.equals("statistics") && SharedStorage.getInstance().getValue().getLong("statistics", -1) == groupId;
    }

    /**
     * Empties both lists together so they stay aligned.
     */
    public void clearPaths() {
        list.clear();
        checkedList.clear();
        notifyDataSetChanged();
    }

    public SelectTeamListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.select_team_list_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.team_name.setText(list.get(position).getGroupName());
        // Set on every bind because holders are recycled and may still show another row's state.
        holder.choose.setChecked(checkedList.get(position));
        //区分团队列表（SelectTeamActivity）和其他列表
        if (context instanceof SelectTeamActivity) {
            holder.team_count.setVisibility(View.GONE);
        } else {
            // The badge shows when count plus unread to-do count is above zero: 0 + 2 shows it, 0
            // + 0 hides it.
            holder.team_count.setVisibility((list.get(position).getCount() + list.get(position).getToDoItemUnReadCount()) > 0 ? View.VISIBLE : View.GONE);
        }
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    // Uses the position captured at bind time for the flags, leaving this as the
                    // only checked row.
                    for (int i = 0; i < list.size(); i++) {
                        if (position == i) {
                            checkedList.set(i, true);
                        } else {
                            checkedList.set(i, false);
                        }
                    }
                    // Redraws every row so the toggle that was checked before turns off.
                    notifyDataSetChanged();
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
                    // Returning false leaves the long press unconsumed, so lifting the finger may
                    // also run the click listener above and select the row.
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
        public ToggleButton choose;
        public TextView team_name;
        public ImageView team_count;

        public ViewHolder(View itemView) {
            super(itemView);
            choose = (ToggleButton) itemView.findViewById(R.id.choose_btn);
            team_name = (TextView) itemView.findViewById(R.id.team_name);
            team_count = (ImageView) itemView.findViewById(R.id.icon);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

}
