/*
 * Lists notifications in a refreshable RecyclerView, showing each title with an unread marker and
 * reporting taps with the row position and notification id. The adapter keeps the list reference
 * it is given, not a copy. setNotications swaps in a new reference, and addNotication appends to
 * whichever list is current, so the caller's list grows too. Both refresh every row.
 */
package com.cyrovo.personal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.personal.R;
import com.cyrovo.personal.response.NotificationListResponse;

import java.util.List;

public class NotificationItemAdapter extends BaseRecyclerAdapter<NotificationItemAdapter.NotificationViewHolder> {

    /**
     * Shared with whoever supplied it; the adapter and that caller see the same entries.
     */
    private List<NotificationListResponse.Data> notications;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public NotificationItemAdapter(List<NotificationListResponse.Data> notications, Context context) {
        this.notications = notications;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setNotications(List<NotificationListResponse.Data> notications) {
        this.notications = notications;
        notifyDataSetChanged();
    }

    public void addNotication(List<NotificationListResponse.Data> notications) {
        this.notications.addAll(notications);
        notifyDataSetChanged();
    }

    @Override
    public NotificationViewHolder getViewHolder(View view) {
        return new NotificationViewHolder(view);
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, final int viewType, boolean isItem) {
        return new NotificationViewHolder(LayoutInflater.from(context).inflate(R.layout.notification_item, parent, false));
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, @SuppressLint("RecyclerView") final int position, boolean isItem) {
        NotificationListResponse.Data data = notications.get(position);
        holder.tvNotificationTitle.setText(data.getTitle());
        // A readFlag of 1 hides the marker but keeps its space (INVISIBLE); any other value shows
        // it.
        if (data.getReadFlag() == 1) {//1 = read
            holder.vNotificationTag.setVisibility(View.INVISIBLE);
        } else {
            holder.vNotificationTag.setVisibility(View.VISIBLE);
        }

        // The handler uses the bind-time position but reads the id at click time, so it reports
        // whatever entry is at that position when tapped.
        holder.rlNotificationItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this, view);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position, notications.get(position).getId());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Reads directly from the current list; a position outside it throws from List.get.
     */
    public NotificationListResponse.Data getNotication(int positon) {
        return notications.get(positon);
    }

    class NotificationViewHolder extends RecyclerView.ViewHolder {
        private View vNotificationTag;
        private TextView tvNotificationTitle;
        private RelativeLayout rlNotificationItem;

        private NotificationViewHolder(View itemView) {
            super(itemView);
            this.vNotificationTag = itemView.findViewById(R.id.v_unread_tag);
            this.tvNotificationTitle = (TextView) itemView.findViewById(R.id.tv_notification_title);
            this.rlNotificationItem = (RelativeLayout) itemView.findViewById(R.id.rl_notification_item);
        }
    }

    @Override
    public int getAdapterItemCount() {
        // The count comes from the current list reference, so it follows setNotications and
        // addNotication.
        return notications.size();
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, long id);
    }
}
