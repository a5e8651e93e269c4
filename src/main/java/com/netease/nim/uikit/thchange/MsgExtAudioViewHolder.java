/*
 * Voice-message view holder for doctor-group messages. It reuses the standard audio holder but
 * swaps in its own layout, blue duration text and its own playback animation drawables for
 * right-side messages.
 */
package com.netease.nim.uikit.thchange;

import android.graphics.Color;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderAudio;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

// 用户扩展消息-语音
public class MsgExtAudioViewHolder extends MsgViewHolderAudio {



    public MsgExtAudioViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.docgroup_message_audio;
    }

    protected int getRightDurationColor() {
        return Color.parseColor("#5297E5");
    }

    protected int getRightBackgroundResource() {
        return R.drawable.nim_audio_animation_list_right_ext;
    }

    protected int getRightEndBackgroundResource() {
        return R.drawable.nim_audio_animation_list_right_ext_4_1;
    }

    protected int getRightBackRes() {
        return R.drawable.chat_doctor_audio;
    }

    @Override
    protected void bindContentView() {
        super.bindContentView();
    }

    /**
     * Both sides return 0 instead of a drawable id, so this holder supplies no bubble background
     * of its own.
     */
    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

}
