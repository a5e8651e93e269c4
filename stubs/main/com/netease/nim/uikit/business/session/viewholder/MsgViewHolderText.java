// Stand-in for the NIM UIKit's text message view holder (tips too, centred and grey).
package com.netease.nim.uikit.business.session.viewholder;

import android.graphics.Color;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = new TextView(context);
        contentContainer.addView(bodyTextView);
    }

    @Override
    protected boolean isMiddleItem() {
        return message.getMsgType() == MsgTypeEnum.tip;
    }

    @Override
    protected void bindContentView() {
        bodyTextView.setTextSize(isMiddleItem() ? 12 : 16);
        bodyTextView.setTextColor(isMiddleItem() ? Color.GRAY : Color.BLACK);
        MoonUtil.identifyFaceExpression(context, bodyTextView, getDisplayText(), ImageSpan.ALIGN_BOTTOM);
    }

    protected String getDisplayText() {
        return message.getContent();
    }
}
