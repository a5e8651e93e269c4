/*
 * Audio message view holder for doc-group messages. It reuses MsgViewHolderAudio behaviour but
 * swaps in its own layout, right-side colour, animation drawables and icon. It also disables
 * duration-based bubble sizing and the default left and right bubble backgrounds.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgExtAudioViewHolder extends MsgViewHolderAudio {

    public MsgExtAudioViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.docgroup_message_audio;
    }

    /**
     * Left empty, so the bubble width stays as laid out instead of scaling with the audio
     * duration.
     */
    @Override
    protected void setAudioBubbleWidth(long duration) {

    }

    @Override
    protected int getRightDurationColor() {
        return Color.parseColor("#5297E5");
    }

    @Override
    protected int getRightBackgroundResource() {
        return R.drawable.nim_audio_animation_list_right_ext;
    }

    @Override
    protected int getRightEndBackgroundResource() {
        return R.drawable.nim_audio_animation_list_right_ext_4_1;
    }

    @Override
    protected int getRightBackRes() {
        return R.drawable.chat_doctor_audio;
    }

    @Override
    protected void bindContentView() {
        super.bindContentView();
    }

    /**
     * Both background hooks return 0, meaning no bubble drawable resource is supplied for either
     * side.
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
