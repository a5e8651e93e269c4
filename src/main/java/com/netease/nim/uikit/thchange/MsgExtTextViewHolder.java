/*
 * Renders a doctor-group text message as a title, taken from the remote extension's title entry,
 * above a body built from the message content with emoji images and clickable links. No views are
 * inflated up front; each bind looks them up and stores them in fields. A long press on the item
 * shows a small copy popup under the body, and its button copies title and body together, so a
 * bind must have run before the popup is used.
 */
package com.netease.nim.uikit.thchange;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

// 用户扩展消息-文本
public class MsgExtTextViewHolder extends MsgViewHolderBase {

    // 长按弹出的复制气泡
    private PopupWindow deleteItemView = new PopupWindow();
    /**
     * Set on each bind and read later by the copy button, so they refer to the last bound message.
     */
    private TextView bodyTextView, titleTextView;

    public MsgExtTextViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.docgroup_message_text;
    }

    @Override
    protected void inflateContentView() {

    }

    @Override
    protected boolean onItemLongClick() {
        // The copy popup is shown first, then the base long-click handling runs and its result is
        // returned unchanged.
        onTextMsgLong();
        return super.onItemLongClick();
    }

    @Override
    protected void bindContentView() {
        layoutDirection();
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
        titleTextView = (TextView) findViewById(R.id.docgroup_title);
        // A missing title entry shows the word null, since string concatenation turns a null value
        // into that text.
        titleTextView.setText("" + message.getRemoteExtension().get("title"));
        // Received messages get white body text, sent ones dark gray.
        int color = isReceivedMessage() ? Color.WHITE : Color.parseColor("#333333");
        bodyTextView.setTextColor(color);
        // The body now consumes its own taps, so they are forwarded to the item click handler to
        // keep tap behaviour the same as the rest of the row.
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(),
                ImageSpan.ALIGN_BOTTOM);
        // Needed so link spans in the body respond to taps.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        bodyTextView.setOnLongClickListener(longClickListener);

    }

    private void onTextMsgLong(){
        // The single PopupWindow field is reused on each long press; only its content view is
        // rebuilt.
        final Resources resources = context.getResources();
        TextView tvView = new TextView(context);
        tvView.setGravity(Gravity.CENTER);
        tvView.setText("复制");
        tvView.setTextSize(13);
        tvView.setTextColor(resources.getColor(R.color.gray_33));
        tvView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvView.setBackgroundColor(0xffffffff);
        tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Title and body are joined with no separator, so Diet and Less salt copy as
                // DietLess salt.
                cmb.setPrimaryClip(ClipData.newPlainText(null, titleTextView.getText().toString() + bodyTextView.getText().toString()));
                Toast.makeText(context,"复制成功",Toast.LENGTH_SHORT).show();
                deleteItemView.dismiss();
            }
        });
        // setElevation exists only from API 21, so older devices show the popup without a shadow.
        if (Build.VERSION.SDK_INT >= 21) {
            deleteItemView.setElevation(10);
        }
        deleteItemView.setWidth(resources.getDimensionPixelSize(R.dimen.dp67));
        deleteItemView.setHeight(resources.getDimensionPixelSize(R.dimen.dp34));
        deleteItemView.setContentView(tvView);
        deleteItemView.setBackgroundDrawable(resources.getDrawable(R.drawable.grey_drawable));
        // Outside touch together with focus lets a tap elsewhere dismiss the popup.
        deleteItemView.setOutsideTouchable(true);
        deleteItemView.setFocusable(true);
        deleteItemView.showAsDropDown(bodyTextView);
        deleteItemView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    private void layoutDirection() {
        TextView bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    /**
     * Source of the body text; subclasses can override it to show something other than the raw
     * content.
     */
    protected String getDisplayText() {
        return message.getContent();
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

}
