/*
 * No-op implementation of every SessionChangeListener callback, so a subclass overrides only the
 * events it needs and can be passed to addTeamMemberListener. Each method ignores its arguments
 * and returns at once.
 */
package com.cyrovo.consult.im;

import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.cyrovo.consult.entity.request.PutVideoStatusRequest;

import java.util.List;

public class DefautlSessionChangeListener implements SessionChangeListener {
    @Override
    public void onNewOwnMessage(IMMessage message) {

    }

    @Override
    public void onNewMessage(List<IMMessage> imMessages) {

    }

    @Override
    public void onRecentsChanged(List<RecentContact> recentContacts) {

    }

    @Override
    public void onUserStatusCode(StatusCode code) {

    }

    @Override
    public void onCallSuccess(PutVideoStatusRequest chatSessionModel, String otherId) {

    }

    @Override
    public void onCallHangUp(PutVideoStatusRequest chatSessionModel, String otherId, boolean isMySelf) {

    }
}
