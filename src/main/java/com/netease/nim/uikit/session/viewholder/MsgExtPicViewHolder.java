/*
 * Picture message view holder for doc-group messages. It shows the parent's image content inside
 * its own layout, plus an optional caption taken from the message's remote extension. The caption
 * is shown only when the "description" entry is non-empty. The left and right bubble background
 * hooks both return 0.
 */
package com.netease.nim.uikit.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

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
        // The parent binds the image first. Afterwards the caption view is looked up in this
        // holder's layout.
        super.bindContentView();
        TextView title = findViewById(R.id.docgroup_title);
        // The description value must be a CharSequence or absent. A missing, null or empty value
        // hides the title with GONE, so it takes no space.
        if (!TextUtils.isEmpty(((CharSequence) message.getRemoteExtension().get("description")))) {
            title.setText(message.getRemoteExtension().get("description") + "");
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }
    }

    /**
     * Drawable resource supplied as the mask background for the picture.
     */
    protected int maskBg() {
        return R.drawable.nim_message_item_squre_bg;
    }

    private void layoutDirection() {
        TextView body = findViewById(R.id.nim_message_item_text_body);
    }

    /**
     * Returning 0 from both side hooks supplies no bubble drawable resource for either direction.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

}
