// Stand-in for the NIM UIKit's internals: the recent-contact texts, the push content provider and
// which view holder shows a message.
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.api.model.main.CustomPushContentProvider;
import com.netease.nim.uikit.api.model.recent.RecentCustomization;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderAudio;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderPicture;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public class NimUIKitImpl {
    private static final RecentCustomization recentCustomization = new RecentCustomization();
    private static final Map<Class<?>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();

    public static RecentCustomization getRecentCustomization() {
        return recentCustomization;
    }

    /** The app sets no provider: a message keeps the push content and payload it was given. */
    public static CustomPushContentProvider getCustomPushContentProvider() {
        return null;
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    /** The view holder registered for the attachment's class (or a superclass), else by message type. */
    public static Class<? extends MsgViewHolderBase> viewHolderOf(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        for (Class<?> c = attachment == null ? null : attachment.getClass(); c != null; c = c.getSuperclass()) {
            if (viewHolders.containsKey(c)) {
                return viewHolders.get(c);
            }
        }
        switch (message.getMsgType()) {
            case image:
                return MsgViewHolderPicture.class;
            case audio:
                return MsgViewHolderAudio.class;
            default:
                return MsgViewHolderText.class;
        }
    }
}
