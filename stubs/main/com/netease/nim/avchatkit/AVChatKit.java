// Stand-in for AVChatKit (NetEase audio/video calls). There is no media and no callee device: an
// outgoing call is recorded and rings until endCall (a test hook) ends it as the callee's side would;
// the listener then hears the call's result as from the real kit.
package com.netease.nim.avchatkit;

import android.content.Context;

import java.util.Date;

public class AVChatKit {
    private static String account;
    private static VideoContactListener videoContactListener;
    private static String callee;
    private static Date callStart;

    public static void setAccount(String account) {
        AVChatKit.account = account;
    }

    public static String getAccount() {
        return account;
    }

    public static void setVideoContactListener(VideoContactListener listener) {
        videoContactListener = listener;
    }

    public static void outgoingCall(Context context, String account, String displayName, int callType, int source) {
        callee = account;
        callStart = new Date();
    }

    /**
     * Ends the ringing call. With a connected time the call was answered and ends now ("SUCCESS" is
     * reported through onSuccess); without, it ends unanswered in the given state.
     */
    public static void endCall(String state, Date connected) {
        if (callee == null || videoContactListener == null) {
            return;
        }
        Date end = new Date();
        if (connected != null && "SUCCESS".equals(state)) {
            videoContactListener.onSuccess(end, callStart, connected, callee, true);
        } else {
            videoContactListener.onHangUp(end, callStart, connected, callee, state, true);
        }
        callee = null;
    }

    public interface VideoContactListener {
        void onSuccess(Date endTime, Date startCallTime, Date startConnectedTime, String toAccount, boolean isOutCalling);

        void onHangUp(Date endTime, Date startCallTime, Date startConnectedTime, String toAccount, String state, boolean isOutCalling);

        void onHangUp(Date endTime, Date startCallTime, Date startConnectedTime, String toAccount, String state, boolean isOutCalling, boolean isFromMySelf);
    }
}
