// Stand-in for the NIM UIKit's message view holder: a row (time line, send status, the content
// bubble, "已读") built in code; subclasses fill the bubble from getContentResId/inflateContentView
// and show the message in bindContentView. Received messages sit left, sent ones right, tips centred.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected LinearLayout contentContainer;
    protected IMMessage message;
    private TextView timeText;
    private TextView statusText;
    private TextView readText;
    private LinearLayout line;

    protected View.OnLongClickListener longClickListener;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
        longClickListener = v -> {
            Container container = adapter instanceof MessageListPanelEx.MsgAdapter
                    ? ((MessageListPanelEx.MsgAdapter) adapter).getContainer() : null;
            return (container == null || container.proxy.isLongClickEnabled()) && onItemLongClick();
        };
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected int leftBackground() {
        return 0;
    }

    protected int rightBackground() {
        return 0;
    }

    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean onItemLongClick() {
        return false;
    }

    protected void onItemClick() {
    }

    protected boolean isReceivedMessage() {
        return message.getFromAccount() != null && !message.getFromAccount().equals(NimUIKit.getAccount());
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    /** Builds the row for the list. */
    public View create(ViewGroup parent) {
        // This stub's row has no avatar and no sender name, unlike the UIKit's message row, which
        // shows both.
        context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        timeText = small(Color.GRAY);
        timeText.setGravity(Gravity.CENTER);
        row.addView(timeText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        line = new LinearLayout(context);
        line.setGravity(Gravity.CENTER_VERTICAL);
        statusText = small(Color.RED);
        statusText.setOnClickListener(v -> {
            if (message.getStatus() == MsgStatusEnum.fail) {
                NIMClient.getService(MsgService.class).sendMessage(message, true);
            }
        });
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setPadding(pad, pad, pad, pad);
        contentContainer.setOnClickListener(v -> onItemClick());
        contentContainer.setOnLongClickListener(longClickListener);
        readText = small(Color.GRAY);
        readText.setText("已读");
        line.addView(statusText);
        line.addView(contentContainer);
        line.addView(readText);
        row.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view = row;
        if (getContentResId() != 0) {
            View.inflate(context, getContentResId(), contentContainer);
        }
        inflateContentView();
        return row;
    }

    private TextView small(int color) {
        TextView text = new TextView(context);
        text.setTextSize(12);
        text.setTextColor(color);
        return text;
    }

    /** Shows the message at this position of the adapter's list. */
    public void bind(IMMessage message, int position) {
        this.message = message;
        List<?> data = adapter.getData();
        IMMessage previous = position > 0 ? (IMMessage) data.get(position - 1) : null;
        boolean showTime = previous == null || message.getTime() - previous.getTime() > 5 * 60 * 1000;
        timeText.setVisibility(showTime ? View.VISIBLE : View.GONE);
        timeText.setText(TimeUtil.getTimeShowString(message.getTime(), false, false));
        boolean received = isReceivedMessage();
        line.setGravity(Gravity.CENTER_VERTICAL | (isMiddleItem() ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END));
        int background = received ? leftBackground() : rightBackground();
        if (background != 0) {
            contentContainer.setBackgroundResource(background);
        } else {
            contentContainer.setBackground(null);
        }
        boolean mine = !received && !isMiddleItem();
        statusText.setVisibility(mine && message.getStatus() != MsgStatusEnum.success ? View.VISIBLE : View.GONE);
        statusText.setText(message.getStatus() == MsgStatusEnum.fail ? "!" : "发送中");
        readText.setVisibility(mine && message.isRemoteRead() ? View.VISIBLE : View.GONE);
        bindContentView();
    }
}
