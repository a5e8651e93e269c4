/*
 * Lists chat conversations in a pull-to-refresh RecyclerView. Each row is one MessageItemBean,
 * showing the last message text, name, formatted time, unread badge, follow mark and head image.
 * The list passed to the constructor is kept by reference, so addMessage, deleteItem and clearData
 * change the caller's list as well. Taps go to the OnClickListener given at construction, and long
 * presses go to the one set through setOnLongClickListener; each receives the bean and its bound
 * position.
 */
package com.cyrovo.doctor.adapter.message;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.common.widget.RoundImageView;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.bean.response.MessageItemBean;
import com.cyrovo.healthbase.utils.Image;

import java.util.List;

public class MessageAdapter extends BaseRecyclerAdapter<MessageAdapter.MessageViewHolder> {
    private Context context;
    /**
     * Same List object the caller passed in; it is not copied.
     */
    private List<MessageItemBean> messages;
    /**
     * Required, because it is called on every tap without a null check.
     */
    private OnClickListener listener;
    /**
     * Must be set before any long press, since the handler calls it without a null check.
     */
    private OnLongClickListener onLongClickListener;


    public MessageAdapter(Context context, List<MessageItemBean> messages, OnClickListener listener) {
        this.context = context;
        this.messages = messages;
        this.listener = listener;
    }

    public List<MessageItemBean> getMessages() {
        return messages;
    }

    public void deleteItem(int position) {
        // position must be within 0 to size minus 1. The full refresh then rebinds every row, so
        // the positions captured in click handlers stay current.
        messages.remove(position);
        notifyDataSetChanged();
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public void addMessage(List<MessageItemBean> moreMessage) {
        // Appends a page to the end and then redraws, e.g. 20 rows plus 20 more gives 40.
        messages.addAll(moreMessage);
        notifyDataSetChanged();
    }

    public void clearData() {
        // Only empties the list; rows on screen stay until a later notify, such as the one
        // addMessage issues.
        messages.clear();

    }

    @Override
    public MessageViewHolder getViewHolder(View view) {
        return new MessageViewHolder(view);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean isItem) {
        // Inflates with the constructor context rather than the parent's.
        return new MessageViewHolder(LayoutInflater.from(this.context).inflate(R.layout.message_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MessageViewHolder holder, final int position, boolean isItem) {
        final MessageItemBean messageItemBean = messages.get(position);

        if(messageItemBean.getMessageContent() != null){
            // Swaps one placeholder text for another by writing back into the bean, so the change
            // persists in the shared list and later binds see the replaced text.
            if (messageItemBean.getMessageContent().equals("[自定义消息]")) {
                messageItemBean.setMessageContent("[贴图]");
            }
            holder.tvRecent.setText(messageItemBean.getMessageContent());
        } else{
            // Null content clears the text so a recycled row does not keep the previous message.
            holder.tvRecent.setText("");
        }

        holder.tvName.setText(messageItemBean.getName());
        // A time of 0 means none and blanks the field; otherwise the shared time helper formats
        // the stored value.
        if (messageItemBean.getTime() != 0) {
            String timeFormat = TimeUtil.getTimeShowString(messageItemBean.getTime(), false, false);
            holder.tvTime.setText(timeFormat);
        } else {
            holder.tvTime.setText("");
        }
        // The badge shows only for a positive unread count; 0 or a negative count hides it.
        if (messageItemBean.getUnreadNum() > 0) {
            holder.unReadNum.setVisibility(View.VISIBLE);
        } else {
            holder.unReadNum.setVisibility(View.GONE);
        }

        holder.rlMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this, view);
                // position is the value captured at bind time; deleteItem's full refresh rebinds
                // rows so it stays aligned with the list.
                listener.onClick(messageItemBean, position);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        holder.rlMessage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // hasUnread is derived here from the count, e.g. 3 unread gives true; returning
                // true consumes the press so no tap follows it.
                onLongClickListener.onLongClick(messageItemBean, position, view, messageItemBean.getUnreadNum() > 0);
                return true;
            }
        });

        holder.isAttention.setVisibility(messageItemBean.isFocusFlag()? View.VISIBLE : View.GONE);
        // context must be an Activity, because it is cast here for image loading.
        Image.headDisplayImageByApi((Activity)context, messageItemBean.getHeadImage(), holder.header);

    }

    @Override
    public int getAdapterItemCount() {
        return messages.size();
    }

    /**
     * Caches each row's child views once, when the row is inflated.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {

        RoundImageView header;
        TextView unReadNum;
        TextView tvName;
        TextView tvRecent;
        TextView tvTime;
        LinearLayout rlMessage;
        ImageView isAttention;
        ImageView isCompany;

        public MessageViewHolder(View itemView) {
            super(itemView);
            header = (RoundImageView) itemView.findViewById(R.id.iv_message_item_header);
            unReadNum = (TextView) itemView.findViewById(R.id.tv_message_nuread_num);
            tvName = (TextView) itemView.findViewById(R.id.tv_message_item_name);
            tvRecent = (TextView) itemView.findViewById(R.id.tv_message_item_recent);
            tvTime = (TextView) itemView.findViewById(R.id.tv_message_item_time);
            rlMessage = (LinearLayout) itemView.findViewById(R.id.rl_message_item);
            isAttention = (ImageView) itemView.findViewById(R.id.is_attention);
            isCompany = (ImageView) itemView.findViewById(R.id.is_company);
        }
    }

    /**
     * Receives the tapped bean and the position it was bound at.
     */
    public interface OnClickListener {
        void onClick(MessageItemBean messageItemBean, int position);
    }

    /**
     * Also receives the pressed row view and whether the conversation had unread messages.
     */
    public interface OnLongClickListener {
        void onLongClick(MessageItemBean messageItemBean,
                         int position,
                         View view, boolean hasUnread);
    }

}
