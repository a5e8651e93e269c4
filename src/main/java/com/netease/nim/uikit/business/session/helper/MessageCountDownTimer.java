/*
 * Runs one app-wide countdown and reports each tick and the finish as broadcasts, so any receiver
 * registered for the two action strings can react without a reference to the timer. startTimer
 * cancels the running timer before it creates a new one.
 */
package com.netease.nim.uikit.business.session.helper;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

public class MessageCountDownTimer {


    /**
     * Shared by all callers; only the most recently started timer is kept here.
     */
    static CountDownTimer countDownTimer;
    //自定义的广播
    public static String TICKER_ONTICK_ACTION = "ticker_onTick_action";
    //自定义的广播
    public static String TICKER_ONFINISH_ACTION = "ticker_onFinish_action";

    /**
     * 开始计时
     *
     * @param millisInFuture    总时长
     * @param countDownInterval 间隔时间
     * @param context           发送广播
     */
    public static void startTimer(final long millisInFuture, final long
            countDownInterval, final Context context) {
        stopTimer();

        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The intent has no extras, so receivers learn that a tick happened but not the
                // time left; 60000 ms with a 1000 ms interval gives about one broadcast per
                // second.
                Intent intent = new Intent(TICKER_ONTICK_ACTION);
                context.sendBroadcast(intent);

            }

            @Override
            public void onFinish() {
                Intent intent = new Intent(TICKER_ONFINISH_ACTION);
                context.sendBroadcast(intent);
            }
        };
        countDownTimer.start();

    }

    /**
     * 停止计时
     */
    public static void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
