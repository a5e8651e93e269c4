/*
 * Shows patient rows in a RecyclerView, grouped under sticky headers by the first ten characters
 * of each entry's createTime. Rows map one to one onto list, with no header-row offset.
 * getHeaderId gives rows that share that date prefix the same id, so the sticky-header library
 * draws one header per group, and onBindHeaderViewHolder writes the prefix into it. setList
 * appends and clearList empties, and each is followed by a full refresh. Row clicks go to the
 * registered OnItemClickLitener with the row's current layout position.
 */
package com.cyrovo.doctor.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.cyrovo.common.widget.RoundImageView;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.response.PatientResponse;
import com.cyrovo.healthbase.utils.Image;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewPatientListAdapter extends BaseRecyclerAdapter<NewPatientListAdapter.ViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>{
    private LayoutInflater layoutInflater;
    private Context context;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Backing rows in display order: adapter position n reads list.get(n) directly, and getList
     * returns this same instance.
     */
    private List<PatientResponse.Data> list = new ArrayList<>();
    private List<Map<String, Boolean>> maps = new ArrayList<>();

    public List<PatientResponse.Data> getList() {
        return list;
    }

    public NewPatientListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Every createTime must have at least ten characters, or substring throws. Rows whose
     * createTime starts with the same ten characters get the same id from that prefix's hashCode,
     * so they share one header. A position past the end of list returns the position itself.
     */
    @Override
    public long getHeaderId(int position) {
        if (this.list.size() > position) {
            dateID = this.list.get(position).getCreateTime().substring(0,10);
            return dateID.hashCode();
        } else {
            return position;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Inflates with the parent's context, not the stored one; the header layout must contain
        // the R.id.letter TextView that MyHeaderViewHolder looks up.
        View iconHeaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_header_view, parent, false);
        return new MyHeaderViewHolder(iconHeaderView);
    }

    /**
     * Holds the last header text shown. It carries over between binds; every bound header still
     * shows its own date.
     */
    private String date = "";
    private String dateID = "";

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateHeaderViewHolder only ever creates MyHeaderViewHolder.
        MyHeaderViewHolder viewHolder = (MyHeaderViewHolder) holder;

        // Position 0 always shows its header and resets date. A later header always shows its own
        // date; date is updated when the header's createTime does not contain it.
        if (this.list.size() > position) {
            if(position == 0){
                date = this.list.get(position).getCreateTime().substring(0,10);
                viewHolder.title.setVisibility(View.VISIBLE);
                viewHolder.title.setText(date);
            }else{
                if (!this.list.get(position).getCreateTime().contains(date)) {
                    date = this.list.get(position).getCreateTime().substring(0,10);
                    viewHolder.title.setVisibility(View.VISIBLE);
                    viewHolder.title.setText(date);
                } else {
                    viewHolder.title.setVisibility(View.VISIBLE);
                    viewHolder.title.setText(this.list.get(position).getCreateTime().substring(0,10));
                }
            }
        }
    }

    public class MyHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public MyHeaderViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.letter);
        }
    }

    /**
     * Only notifies RecyclerView; list must already hold the inserted entry at position, because
     * the item count comes from list.size().
     */
    public void addData(final int position) {
        notifyItemInserted(position);
    }

    /**
     * Only notifies; the entry must already be gone from list so the count matches.
     */
    public void removeData(final int position) {
        notifyItemRemoved(position);
    }

    /**
     * Both callbacks receive the row's layout position at the moment of the click, which indexes
     * list directly in this adapter.
     */
    public static interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Appends to the current rows instead of replacing them, so a reload that should replace data
     * must call clearList first; notifyDataSetChanged then rebinds every row and header.
     */
    public void setList(List<PatientResponse.Data> list) {
        for (int i = 0; i < maps.size(); i++) {
            maps.clear();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        View view = layoutInflater.inflate(R.layout.new_patient_list_item, parent, false);
        return new ViewHolder(view, isItem);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, final boolean isItem) {
        // Rows whose readFlag is false show the round marker; read rows use GONE, so the marker
        // takes no space.
        holder.ivRound.setVisibility(list.get(position).isReadFlag()?View.GONE: View.VISIBLE);
        // context must be an Activity, since any other Context makes this cast throw
        // ClassCastException.
        Image.headDisplayImageByApi((Activity) context,
                list.get(position).getHeadImage(),
                holder.head);
        holder.name.setText(list.get(position).getName());
        // sex 0 selects the woman drawable; every other value, including unexpected codes, selects
        // the man drawable.
        if (list.get(position).getSex() == 0) {
            holder.sex.setBackgroundResource(R.drawable.woman);
        } else {
            holder.sex.setBackgroundResource(R.drawable.man);
        }

        // TextUtils.isEmpty treats null and empty alike, so a missing memberFlag hides the label
        // instead of showing blank text.
        if (TextUtils.isEmpty(list.get(position).getMemberFlag())) {
            holder.label.setVisibility(View.GONE);
        } else {
            holder.label.setVisibility(View.VISIBLE);
            holder.label.setText(list.get(position).getMemberFlag());
        }

        if (TextUtils.isEmpty(list.get(position).getSignStatus())) {
            holder.isSigned.setVisibility(View.GONE);
        } else {
            holder.isSigned.setVisibility(View.VISIBLE);
            holder.isSigned.setText(list.get(position).getSignStatus());
        }
        holder.age.setText(list.get(position).getAge() + "岁");

        // Listeners are attached only during bind, so a listener registered after rows are bound
        // reaches those rows only when they are bound again.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    // Reading the position at click time, rather than the captured bind position,
                    // keeps the callback correct if rows shifted after this bind.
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
                    // Returning false leaves the long press unconsumed, so the view may also
                    // perform its normal click, and call onItemClick, when the press ends.
                    return false;
                }
            });
        }
    }

    @Override
    public int getAdapterItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView head;
        public TextView name;
        public ImageView sex;
        public ImageView ivRound;
        public TextView age;
        public TextView label;
        public TextView isSigned;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            head = (RoundImageView) itemView.findViewById(R.id.head);
            name = (TextView) itemView.findViewById(R.id.name);
            sex = (ImageView) itemView.findViewById(R.id.sex);
            age = (TextView) itemView.findViewById(R.id.age);
            ivRound = (ImageView) itemView.findViewById(R.id.iv_new_patient_round);
            label = (TextView) itemView.findViewById(R.id.label_tv);
            isSigned = (TextView) itemView.findViewById(R.id.is_signed);
        }
    }
}
