/*
 * Shows patients as an avatar plus a shortened name, optionally followed by an add tile and a
 * remove tile. setList copies the patients and chooses whether the remove tile appears.
 * getItemCount turns that choice into a row count, and onBindViewHolder decides for each position
 * whether to draw a patient or a tile. Clicks and long clicks go to a listener with the row's
 * current layout position, and callers map that position back to getList() or to a tile.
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
import com.cyrovo.patient.bean.response.PatientData;

import java.util.ArrayList;
import java.util.List;

public class AllGroupMemberListAdapter
        extends RecyclerView.Adapter<AllGroupMemberListAdapter.ViewHolder> {

    /**
     * Owned by the adapter and filled only by copying in setList. getList exposes it directly, so
     * callers that change it must then call addData, removeData or a notify method themselves.
     */
    private List<PatientData> list = new ArrayList<>();

    /**
     * Must be an Activity, since binding casts it to one for image loading.
     */
    private Context context;
    private LayoutInflater layoutInflater;

    private OnItemClickLitener mOnItemClickLitener;
    /**
     * When true, only the add tile follows the patients; when false, both the add and the remove
     * tile do.
     */
    private boolean flag;

    public AllGroupMemberListAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public List<PatientData> getList() {
        return list;
    }

    /**
     * Only announces an insertion; the item must already be in the list returned by getList, or
     * RecyclerView's count will not match the data.
     */
    public void addData(int position) {
        notifyItemInserted(position);
    }

    /**
     * Likewise only announces a removal; the item must already be gone from getList().
     */
    public void removeData(int position) {
        notifyItemRemoved(position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Copies the elements of list, which must not be null, so later changes to the caller's list
     * are not seen until the next setList.
     */
    public void setList(List<PatientData> list, boolean flag) {
        this.list.clear();
        this.list.addAll(list);
        this.flag = flag;
        notifyDataSetChanged();
    }

    public void clearList() {
        this.list.clear();
        notifyDataSetChanged();
    }

    @Override
    public AllGroupMemberListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        View view =
                layoutInflater.inflate(R.layout.view_all_group_member_list_item, parent, false);
        AllGroupMemberListAdapter.ViewHolder viewHolder =
                new AllGroupMemberListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final AllGroupMemberListAdapter.ViewHolder holder, final int position) {

        // Positions past the patients are tiles: with 4 patients, position 4 draws the add tile
        // and position 5, present only when flag is false, the remove tile.
        if (position == list.size()) {
            Image.showLocalFile((Activity) context, R.drawable.add_member, holder.icon);
            holder.name.setText("");
        } else if (position == list.size() + 1) {
            Image.showLocalFile((Activity) context, R.drawable.reduce_member, holder.icon);
            holder.name.setText("");
        } else {
            Image.drHeadDisplayImageByApi((Activity) (context),
                    list.get(position)
                            .getHeadImage(), holder.icon);
            // Names longer than three characters are cut to their first three plus an ellipsis, so
            // "abcdef" shows as "abc..."; null or empty names show blank.
            if (!TextUtils.isEmpty(list.get(position)
                    .getName())) {
                if (list.get(position)
                        .getName()
                        .length() > 3) {
                    holder.name.setText(list.get(position)
                            .getName()
                            .substring(0, 3)
                            + "...");
                } else {
                    holder.name.setText(list.get(position)
                            .getName());
                }
            } else {
                holder.name.setText("");
            }
        }

        // Listeners are attached only if one was set before binding.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    // Read at click time rather than taken from the bound position, so the index
                    // stays right after shifts announced through addData or removeData.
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
                    // Returns false, so the long click is not reported as consumed.
                    return false;
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so no tiles show without patients; otherwise 3 patients
        // give 4 rows when flag is true and 5 when it is false.
        return list.size() < 1 ? list.size() : flag ? list.size() + 1 : list.size() + 2;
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
