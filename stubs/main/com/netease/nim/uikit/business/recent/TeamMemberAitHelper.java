// Stand-in for the NIM UIKit's @-mention helper of team chats.
package com.netease.nim.uikit.business.recent;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TeamMemberAitHelper {
    /** Team id -> the messages that mention the logged-in account. */
    private static final Map<String, Set<IMMessage>> aited = new HashMap<>();

    /** A team message whose text names the logged-in account after an @. */
    public static boolean isAitMessage(IMMessage message) {
        String me = NimUIKit.getAccount();
        return message.getSessionType() == SessionTypeEnum.Team && me != null
                && message.getContent() != null && message.getContent().contains("@" + me);
    }

    public static void setRecentContactAited(RecentContact contact, Set<IMMessage> messages) {
        aited.put(contact.getContactId(), new HashSet<>(messages));
    }
}
