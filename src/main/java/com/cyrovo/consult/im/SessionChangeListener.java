/*
 * Implementers must supply all six methods, since none has a default body. Both video callbacks
 * receive the call record as a PutVideoStatusRequest plus the other party's id string, and hang-up
 * also says whether this side ended the call.
 */
package com.cyrovo.consult.im;

import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.cyrovo.consult.entity.request.PutVideoStatusRequest;

import java.util.List;

/**
 * 会话变化监听: CustomBackGroundIMService 把收到的消息、自己消息的状态、最近联系人、登录状态和视频通话结果转给它
 */
public interface SessionChangeListener {

    void onNewOwnMessage(IMMessage message);

    void onNewMessage(List<IMMessage> imMessages);

    void onRecentsChanged(List<RecentContact> recentContacts);

    void onUserStatusCode(StatusCode code);

    void onCallSuccess(PutVideoStatusRequest chatSessionModel, String otherId);

    void onCallHangUp(PutVideoStatusRequest chatSessionModel, String otherId, boolean isMySelf);
}
