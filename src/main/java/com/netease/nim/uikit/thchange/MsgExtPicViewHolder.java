/*
 * Image view holder for doctor-group messages. It keeps the standard picture binding and adds an
 * optional caption read from the message's remote extension.
 */
package com.netease.nim.uikit.thchange;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderPicture;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

// 用户扩展消息-图片
public class MsgExtPicViewHolder extends MsgViewHolderPicture {



    public MsgExtPicViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.docgroup_message_pic;
    }

    @Override
    protected void bindContentView() {
        super.bindContentView();
        TextView title = (TextView) findViewById(R.id.docgroup_title);

        // Expects a non-null remote extension whose description, when set, is a CharSequence. A
        // missing or empty description sets the caption GONE so it takes no space, while a value
        // such as Chest X-ray is shown as the caption.
        if (!TextUtils.isEmpty((CharSequence)message.getRemoteExtension().get("description"))){
            title.setText("" + message.getRemoteExtension().get("description"));
            title.setVisibility(View.VISIBLE);
        }else {
            title.setVisibility(View.GONE);
        }

    }

    private void layoutDirection() {
        TextView bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

}
