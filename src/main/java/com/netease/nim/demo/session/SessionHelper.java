/*
 * Connects custom IM messages to the SDK and the UI kit, and builds the action list for a patient
 * chat. init registers CustomAttachParser so that incoming custom JSON becomes attachment objects,
 * then maps three attachment classes to the view holders that draw them. getP2pCustomization
 * returns a fresh customization for one chat.
 */
package com.netease.nim.demo.session;

import com.netease.nim.demo.thchange.FastReplyAction;
import com.netease.nim.ui.session.action.ChineseMechineAction;
import com.netease.nim.ui.session.extension.CustomAttachParser;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.thchange.DocGroupAudioAttachment;
import com.netease.nim.uikit.thchange.DocGroupImgAttachment;
import com.netease.nim.uikit.thchange.DocGroupTextAttachment;
import com.netease.nim.uikit.thchange.MsgExtAudioViewHolder;
import com.netease.nim.uikit.thchange.MsgExtPicViewHolder;
import com.netease.nim.uikit.thchange.MsgExtTextViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.ArrayList;

/**
 * 会话定制: 自定义消息的解析和显示, 单聊的操作按钮
 */
public class SessionHelper {

    public static void init() {
        // Without this parser the SDK cannot produce the attachment classes that the view holder
        // mappings below are keyed on.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // 文档话题消息
        NimUIKit.registerMsgItemViewHolder(DocGroupTextAttachment.class, MsgExtTextViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(DocGroupImgAttachment.class, MsgExtPicViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(DocGroupAudioAttachment.class, MsgExtAudioViewHolder.class);
    }

    /**
     * 与患者单聊的定制: 邀请, 快捷回复管理 (未购买服务的患者没有第二个按钮)
     */
    public static SessionCustomization getP2pCustomization(String name, String doctorName) {
        SessionCustomization customization = new SessionCustomization();
        // A new list with new actions on each call, so no two chats share action instances.
        customization.actions = new ArrayList<>();
        customization.actions.add(new ChineseMechineAction(name, doctorName));
        customization.actions.add(new FastReplyAction());
        return customization;
    }
}
