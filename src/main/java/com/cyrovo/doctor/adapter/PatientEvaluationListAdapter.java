/*
 * Binds patient evaluation rows into a refreshable RecyclerView list. Each row shows the name,
 * star count, creation time, tags in a grid, an unread badge, and content folded to three lines
 * with an expand/collapse toggle. The adapter owns one row list: setList appends to it and
 * clearList empties it. addData and removeData only send change notices, so callers edit getList()
 * themselves first. Item click and long-press callbacks are wired at bind time and report the
 * holder's layout position when tapped.
 */
package com.cyrovo.doctor.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.core.Utils;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.response.EvaluationListResponse;
import com.cyrovo.healthbase.view.FiveStarView;
import com.cyrovo.healthbase.view.TabGridView;

import java.util.ArrayList;
import java.util.List;

public class PatientEvaluationListAdapter extends BaseRecyclerAdapter<PatientEvaluationListAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing rows. Every count and bind reads this list, and getList hands out this same instance
     * so callers can edit it in place.
     */
    private List<EvaluationListResponse.Data> list = new ArrayList<>();
    private OnItemClickLitener mOnItemClickLitener;
    /*LayoutInflater类是用来加载布局文件的*/
    private LayoutInflater layoutInflater;

    public List<EvaluationListResponse.Data> getList() {
        return list;
    }

    /**
     * Only notifies the view. The row must already be inserted at this position in getList(), or
     * the item count and the notice disagree.
     */
    public void addData(int position) {
        notifyItemInserted(position);
    }

    /**
     * Same contract as addData: remove the row from getList() first, then call this.
     */
    public void removeData(int position) {
        notifyItemRemoved(position);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Appends to the rows already held rather than replacing them. Call clearList first to show a
     * fresh set.
     */
    public void setList(List<EvaluationListResponse.Data> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    public PatientEvaluationListAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        // Holders built here by the base adapter get isItem false, unlike rows made in
        // onCreateViewHolder.
        return new ViewHolder(view, false);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i, boolean isItem) {
        View view = layoutInflater.inflate(R.layout.patient_evaluation_list_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view, isItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position, boolean isItem) {
        // A read flag of 0 shows the new-item badge. Any other value hides it, which also clears a
        // badge left on a recycled holder.
        if (list.get(position).getReadFlag() == 0) {
            holder.isNew.setVisibility(View.VISIBLE);
        } else {
            holder.isNew.setVisibility(View.GONE);
        }
        holder.name.setText(list.get(position).getName());
        holder.fiveStarView.setCount(list.get(position).getStar());
        holder.date.setText(list.get(position).getCreateTime());
        // Captured per bind so the toggle listener below restores this row's text, not the text of
        // a row the holder showed earlier.
        final String fullContent = list.get(position).getContent();

        // Sets the starting folded state: content limited to 3 lines, with the toggle button
        // handed over alongside it.
        Utils.setMaxEcpliseButton(holder.content, 3, fullContent, holder.full_text);
        holder.full_text.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this, view);
                // The toggle's own label holds the state. "全文" (full text) means folded, so a tap
                // shows the whole content and relabels to "收起" (collapse). Any other label folds
                // back to 3 lines and restores "全文".
                if (holder.full_text.getText().toString().equals("全文")) {
                    holder.content.setText(fullContent);
                    holder.full_text.setText("收起");
                } else {
                    Utils.setMaxEcplise(holder.content, 3, fullContent);
                    holder.full_text.setText("全文");
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // A new tag adapter on every bind, so a recycled grid shows this row's tags.
        holder.gridView.setAdapter(new ItemGridViewAdapter(context, list.get(position).getTags()));
        // Listeners are attached only when a callback was set before this bind. Setting one later
        // affects only rows bound afterwards.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    VdsAgent.onClick(this, v);
                    // Reads the position at tap time, so an insert or removal since binding still
                    // reports the row now shown.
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
                    // Returning true consumes the long press so the click does not also fire.
                    return true;
                }
            });
        }
    }

    @Override
    public int getAdapterItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name, date, content, full_text;
        FiveStarView fiveStarView;
        ImageView isNew;
        TabGridView gridView;

        public ViewHolder(View itemView, boolean isItem) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            fiveStarView = (FiveStarView) itemView.findViewById(R.id.score);
            isNew = (ImageView) itemView.findViewById(R.id.isNew);
            date = (TextView) itemView.findViewById(R.id.date);
            content = (TextView) itemView.findViewById(R.id.content);
            full_text = (TextView) itemView.findViewById(R.id.full_text);
            gridView = (TabGridView) itemView.findViewById(R.id.gridView);
        }
    }


    /**
     * Both callbacks receive the row view and its layout position.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

}
