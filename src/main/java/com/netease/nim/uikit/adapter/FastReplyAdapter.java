/*
 * Shows quick-reply texts in a RecyclerView, one inflated row per item, and forwards taps to a
 * listener passed to the constructor. The adapter keeps its own list. setReplys replaces its
 * contents and removeReply deletes one item by index, and both then redraw every row, so each
 * row's bound position matches the list again. A tap passes the reply's id and text. A long press
 * also passes the row view and its position, so the caller can act on that row.
 */
package com.netease.nim.uikit.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.response.ReplyListResponse;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class FastReplyAdapter extends RecyclerView.Adapter<FastReplyAdapter.ReplyViewHolder> {
    /**
     * Filled by setReplys; getReplys returns this live list, not a copy.
     */
    private List<ReplyListResponse.Data> replys;
    private OnReplyItemClick onReplyItemClick;
    public FastReplyAdapter(OnReplyItemClick onReplyItemClick){
        replys=new ArrayList<>();
        this.onReplyItemClick=onReplyItemClick;

    }

    public List<ReplyListResponse.Data> getReplys() {
        return replys;
    }

    /**
     * Copies the elements into the owned list, so later changes to the argument don't reach the
     * adapter; a null argument makes addAll throw.
     */
    public void setReplys(List<ReplyListResponse.Data> replys) {
        this.replys.clear();
        this.replys.addAll(replys);
        notifyDataSetChanged();
    }

    /**
     * position must lie in 0..size-1 or remove throws; e.g. removing index 1 of three shifts the
     * last item to index 1, and the full redraw rebinds it with position 1.
     */
    public void removeReply(int position) {
        this.replys.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public FastReplyAdapter.ReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_reply_item, parent, false);
        ReplyViewHolder replyViewHolder = new ReplyViewHolder(view);
        return replyViewHolder;
    }

    @Override
    public void onBindViewHolder(final ReplyViewHolder holder, final int position) {
        final ReplyListResponse.Data data=replys.get(position);
        holder.tvItem.setText(data.getContent());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // Tracing hooks bracket the forwarded call; the listener receives the bound
                // reply's id and text.
                onReplyItemClick.onItemClick(data.getId(),data.getContent());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        holder.llItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onReplyItemClick.onItemLongClick(holder.llItem,data.getId(),position);
                // Returning false leaves the long press unconsumed by this listener.
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        return replys.size();
    }

    class ReplyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItem;
        private LinearLayout llItem;

        public ReplyViewHolder(View itemView) {
            super(itemView);
            tvItem=(TextView)itemView.findViewById(R.id.tv_reply_item);
            llItem=(LinearLayout)itemView.findViewById(R.id.ll_reply_item);
        }
    }

    public interface OnReplyItemClick{
        void onItemClick(long id,String content);
        void onItemLongClick(View view,long id,int position);
    }
}
