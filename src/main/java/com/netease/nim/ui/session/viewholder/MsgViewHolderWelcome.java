/*
 * Shows a Welcome attachment as a text bubble built on nim_message_item_text. setHeadImageView
 * controls the left avatar, setContent places the content container in the message row and sets
 * its background, and bindContentView styles the body text and fills it with the greeting from
 * WelcomeAttachment, with emoji rendered by MoonUtil.
 */
package com.netease.nim.ui.session.viewholder;

import android.graphics.Color;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.ui.session.extension.WelcomeAttachment;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.session.emoji.MoonUtil;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.cyrovo.consult.R;

public class MsgViewHolderWelcome extends MsgViewHolderBase {

    public MsgViewHolderWelcome(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }
    /**
     * Nothing is cached here; bindContentView looks up the body TextView on every bind.
     */
    @Override
    protected void inflateContentView() {
    }

    @Override
    public void setHeadImageView() {
        // Only the left avatar is handled, showing the chat partner given by the session ID; it is
        // hidden when head images are off or the item is a middle item.
        HeadImageView show = avatarLeft;

        if (!isShowHeadImage()) {
            show.setVisibility(View.GONE);
        } else if (isMiddleItem()) {
            show.setVisibility(View.GONE);
        } else {
            show.setVisibility(View.VISIBLE);
            show.loadBuddyAvatar(message.getSessionId());
        }
    }
    private void layoutDirection() {
    }
    @Override
    protected void setContent() {
        if (isShowBubble() || isMiddleItem()) {
            //设置message部分背景对齐
            LinearLayout rootView = (LinearLayout) view.findViewById(R.id.message_item_body);
            // Sent messages put the content at child index 3, after the other row children, and
            // received ones first at index 0; the view is moved only when it is not already there,
            // so rebinding a recycled row skips a needless remove and add.
            int index = !isReceivedMessage()? 3 : 0;
            if (rootView.getChildAt(index) != contentContainer) {
                rootView.removeView(contentContainer);
                rootView.addView(contentContainer, index);
            }
            if (isMiddleItem()) { // 中间
                setGravity(rootView, Gravity.CENTER);
            } else {
                if (isReceivedMessage()) { // 接收
                    setGravity(rootView, Gravity.LEFT);
                    contentContainer.setBackgroundResource(leftBackground());
                } else { // 发送
                    setGravity(rootView, Gravity.LEFT);
                    contentContainer.setBackgroundResource(rightBackground());
                }
            }
        }
    }

    @Override
    protected int rightBackground() {
         return R.drawable.nim_message_item_left_selector;
    }

    @Override
    protected void bindContentView() {
        WelcomeAttachment attachment = (WelcomeAttachment) message.getAttachment();
        TextView bodyTextView = (TextView)findViewById(R.id.nim_message_item_text_body);
        bodyTextView.setTextColor(Color.BLACK);
        bodyTextView.setBackgroundResource( R.drawable.nim_message_item_left_selector);
        // Padding is given in dp and converted to pixels: 15 left, 8 top, 10 right, 8 bottom.
        bodyTextView.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(8), ScreenUtil.dip2px(10), ScreenUtil.dip2px(8));

        // Turns emoji codes in the greeting into image spans aligned to the text bottom and sets
        // the result on the body view.
        MoonUtil.identifyFaceExpression(NimUIKit.getContext(),  bodyTextView, attachment.getWeclomeText(), ImageSpan.ALIGN_BOTTOM);
    }
}
