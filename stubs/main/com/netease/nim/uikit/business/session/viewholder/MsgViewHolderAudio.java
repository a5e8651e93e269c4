// Stand-in for the NIM UIKit's audio message view holder: shows the length; a tap plays it (local
// file, else its URL on the IM server) and a second tap stops it.
package com.netease.nim.uikit.business.session.viewholder;

import android.media.MediaPlayer;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;

import java.io.File;
import java.io.IOException;

/**
 * Returns no layout, so the content is only a bare TextView made in inflateContentView; the NIM
 * UIKit's holder inflates its own audio item layout.
 */
public class MsgViewHolderAudio extends MsgViewHolderBase {
    private static MediaPlayer player;
    private TextView durationLabel;

    public MsgViewHolderAudio(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        durationLabel = new TextView(context);
        contentContainer.addView(durationLabel);
    }

    @Override
    protected void bindContentView() {
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        durationLabel.setText(attachment == null ? "" : Math.max(1, attachment.getDuration() / 1000) + "\"");
    }

    @Override
    protected void onItemClick() {
        if (player != null) {
            player.release();
            player = null;
            return;
        }
        AudioAttachment attachment = (AudioAttachment) message.getAttachment();
        if (attachment == null) {
            return;
        }
        String path = attachment.getPath();
        player = new MediaPlayer();
        try {
            player.setDataSource(path != null && new File(path).exists() ? path : attachment.getUrl());
            player.setOnCompletionListener(mp -> {
                mp.release();
                player = null;
            });
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            player.release();
            player = null;
        }
    }
}
