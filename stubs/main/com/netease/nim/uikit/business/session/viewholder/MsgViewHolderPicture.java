// Stand-in for the NIM UIKit's picture message view holder: the local file of a sent picture, else
// its URL on the IM server, loaded with Glide.
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

import java.io.File;

public class MsgViewHolderPicture extends MsgViewHolderBase {
    private ImageView thumbnail;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        thumbnail = new ImageView(context);
        thumbnail.setAdjustViewBounds(true);
        thumbnail.setMaxWidth((int) (160 * context.getResources().getDisplayMetrics().density));
        thumbnail.setMaxHeight(thumbnail.getMaxWidth());
        contentContainer.addView(thumbnail);
    }

    @Override
    protected void bindContentView() {
        if (!(message.getAttachment() instanceof FileAttachment)) {
            thumbnail.setImageDrawable(null);
            return;
        }
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        String path = attachment.getPath();
        Glide.with(thumbnail).load(path != null && new File(path).exists() ? path : attachment.getUrl()).into(thumbnail);
    }
}
