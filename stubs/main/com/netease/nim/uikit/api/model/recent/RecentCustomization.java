// Stand-in for the NIM UIKit's recent-contact texts: the digest of a session's last message.
package com.netease.nim.uikit.api.model.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public class RecentCustomization {

    public String getDefaultDigest(RecentContact recent) {
        switch (recent.getMsgType()) {
            case text:
            case tip:
                return recent.getContent();
            case image:
                return "[图片]";
            case audio:
                return "[语音]";
            case avchat:
                return "[视频聊天]";
            default:
                return "[自定义消息]";
        }
    }
}
