/*
 * Text message view holder for doc-group messages. It shows a title from the remote extension
 * above emoji-parsed body text. bindContentView must run before a long press, because the copy
 * popup reads the title and body views that bind stores. A long press opens a small "copy" popup
 * anchored under the body. Tapping it puts the title and body text on the clipboard and closes the
 * popup.
 */
package com.netease.nim.uikit.session.viewholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.emoji.MoonUtil;

public class MsgExtTextViewHolder extends MsgViewHolderBase {

    /**
     * One popup instance per holder is reused. Each long press sets its content and size again
     * before showing it.
     */
    private PopupWindow deleteItemView = new PopupWindow();
    private TextView bodyTextView;
    private TextView titleTextView;

    public MsgExtTextViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    protected int getContentResId() {
        return R.layout.docgroup_message_text;
    }

    /**
     * Left empty on purpose. The views are looked up in bindContentView each time the holder is
     * bound.
     */
    @Override
    protected void inflateContentView() {
    }

    /**
     * The copy popup is shown first. The base class then still decides whether the long press is
     * consumed.
     */
    @Override
    protected boolean onItemLongClick() {
        onTextMsgLong();
        return super.onItemLongClick();
    }

    /**
     * These fields are set here and read later by the popup's copy handler, so this must run
     * before any long press.
     */
    protected void bindContentView() {

        layoutDirection();
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
        titleTextView = (TextView) findViewById(R.id.docgroup_title);
        // Whatever object is stored under "title" is shown through string concatenation.
        titleTextView.setText(message.getRemoteExtension().get("title") + "");
        // Received messages get white body text, while sent messages get dark grey (#333333).
        bodyTextView.setTextColor(isReceivedMessage() ? Color.WHITE : Color.parseColor("#333333"));
        // A tap on the body is forwarded to the holder's item click handling.
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        // Emoji codes in the display text are replaced with images before the text is set on the
        // body view.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(), bodyTextView, getDisplayText(), 0);
        // LinkMovementMethod makes link spans in the body respond to taps.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // The long-click listener is the one inherited from the base class.
        bodyTextView.setOnLongClickListener(longClickListener);
    }


    /**
     * 长按点击（文本长按复制）
     */
    private void onTextMsgLong() {

        // Builds a centred, white "copy" label, installs it in the shared popup and shows the
        // popup just below the body view.
        Resources resources = context.getResources();

        // item view
        TextView tvView = new TextView(context);
        tvView.setGravity(Gravity.CENTER);
        tvView.setText("复制");
        tvView.setTextSize(13);
        tvView.setTextColor(resources.getColor(R.color.gray_33));
        tvView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        tvView.setBackgroundColor(Color.WHITE);
        tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复制
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                // Title and body are joined with no separator. For example, title "A" and body "b"
                // are copied as "Ab".
                cmb.setPrimaryClip(ClipData.newPlainText(null, titleTextView.getText().toString() + bodyTextView.getText().toString()));
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                deleteItemView.dismiss();

            }
        });

        // Popup elevation exists only from API 21, so older devices show it without a shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            deleteItemView.setElevation(10);
        }

        // window
        deleteItemView.setWidth(resources.getDimensionPixelSize(R.dimen.dp67));
        deleteItemView.setHeight(resources.getDimensionPixelSize(R.dimen.dp34));
        deleteItemView.setContentView(tvView);
        deleteItemView.setBackgroundDrawable(resources.getDrawable(R.drawable.grey_drawable));
        // Outside touch plus focusable lets a tap outside the popup, or the back key, dismiss it.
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
        TextView body = findViewById(R.id.nim_message_item_text_body);
    }

    /**
     * Both side hooks return 0, so no bubble drawable resource is supplied for either direction.
     */
    protected int leftBackground() {
        return 0;
    }

    protected int rightBackground() {
        return 0;
    }

    /**
     * 获取文本消息
     *
     * @return String
     */
    protected String getDisplayText() {
        return message.getContent();
    }
}
