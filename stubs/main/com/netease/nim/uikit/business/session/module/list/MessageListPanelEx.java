// Stand-in for the NIM UIKit's message list: a RecyclerView of the session's messages (history from
// the SDK stand-in, then the sent and incoming ones), put first into the chat's root view. Rows are
// made by the view holder registered for the attachment, else by message type; a send status change
// redraws its row.
package com.netease.nim.uikit.business.session.module.list;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.impl.NimCore;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageListPanelEx {
    private Container container;
    private final RecyclerView messageListView;
    private final MsgAdapter adapter;
    private final Observer<IMMessage> statusObserver = this::onStatus;

    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote,
                              final NIMSorllListener listener) {
        this.container = container;
        messageListView = new RecyclerView(rootView.getContext());
        messageListView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        adapter = new MsgAdapter(container);
        messageListView.setAdapter(adapter);
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                listener.onSrollChanged();
            }
        });
        messageListView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                this.container.proxy.shouldCollapseInputPanel();
            }
            return false;
        });
        ViewGroup root = (ViewGroup) rootView;
        if (root instanceof LinearLayout && ((LinearLayout) root).getOrientation() == LinearLayout.VERTICAL) {
            root.addView(messageListView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        } else {
            root.addView(messageListView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, true);
        load(anchor);
    }

    private void load(IMMessage anchor) {
        adapter.getData().clear();
        adapter.getData().addAll(NimCore.get().history(container.account, container.sessionType));
        adapter.notifyDataSetChanged();
        int index = anchor == null ? -1 : indexOf(anchor.getUuid());
        if (index >= 0) {
            messageListView.scrollToPosition(index);
        } else {
            scrollToBottom();
        }
    }

    private void onStatus(IMMessage message) {
        int index = indexOf(message.getUuid());
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }

    private int indexOf(String uuid) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getUuid().equals(uuid)) {
                return i;
            }
        }
        return -1;
    }

    private boolean add(IMMessage message) {
        if (!message.getSessionId().equals(container.account) || message.getSessionType() != container.sessionType
                || indexOf(message.getUuid()) >= 0) {
            return false;
        }
        adapter.getData().add(message);
        adapter.notifyItemInserted(adapter.getData().size() - 1);
        return true;
    }

    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        adapter.container = container;
        load(anchor);
    }

    public void onIncomingMessage(List<IMMessage> messages) {
        boolean added = false;
        for (IMMessage message : messages) {
            added |= add(message);
        }
        if (added) {
            scrollToBottom();
        }
    }

    public void onMsgSend(IMMessage message) {
        if (add(message)) {
            scrollToBottom();
        }
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public void scrollToBottom() {
        if (adapter.getItemCount() > 0) {
            messageListView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /** The messages on screen are read: the session's unread count is cleared on the IM server. */
    public void sendReceipt() {
        // This stub only clears the unread count through NimCore. The UIKit's list sends a read
        // receipt for the last received message of a P2P chat through
        // MsgService.sendMessageReceipt.
        NimCore.get().clearUnreadCount(container.account, container.sessionType);
    }

    /** The peer has read: the rows redraw their "已读" marks. */
    public void receiveReceipt() {
        adapter.notifyDataSetChanged();
    }

    public void setChattingBackground(String uri, int color) {
        Drawable drawable = uri == null ? null : Drawable.createFromPath(uri);
        if (drawable != null) {
            messageListView.setBackground(drawable);
        } else if (color != 0) {
            messageListView.setBackgroundColor(color);
        }
    }

    /** Nothing in the list starts an Activity for a result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onResume() {
        adapter.notifyDataSetChanged();
    }

    /**
     * This stub's onPause has an empty body, so a clip started by MsgViewHolderAudio keeps
     * playing. The UIKit's list stops audio playback here.
     */
    public void onPause() {
    }

    public void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeMsgStatus(statusObserver, false);
    }

    public interface NIMSorllListener {
        void onSrollChanged();
    }

    /** The adapter of the list; its rows are made by MsgViewHolderBase subclasses. */
    public static class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, MsgAdapter.Row> {
        private final List<Class<? extends MsgViewHolderBase>> types = new ArrayList<>();
        private Container container;

        MsgAdapter(Container container) {
            this.container = container;
        }

        public Container getContainer() {
            return container;
        }

        @Override
        public int getItemViewType(int position) {
            Class<? extends MsgViewHolderBase> type = NimUIKitImpl.viewHolderOf(data.get(position));
            if (!types.contains(type)) {
                types.add(type);
            }
            return types.indexOf(type);
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                MsgViewHolderBase holder = types.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
                return new Row(holder.create(parent), holder);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onBindViewHolder(Row row, int position) {
            row.holder.bind(data.get(position), position);
        }

        static class Row extends RecyclerView.ViewHolder {
            final MsgViewHolderBase holder;

            Row(View itemView, MsgViewHolderBase holder) {
                super(itemView);
                this.holder = holder;
            }
        }
    }
}
