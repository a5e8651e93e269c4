/*
 * Turns the server's "yyyy-MM-dd HH:mm:ss" times into list text and day counts, and writes video
 * call records into chat sessions. parse is the shared entry point, and it yields null for an
 * empty or unreadable time, so every public method has a fallback for bad input. diffContent
 * compares a call record with a session and, when they differ, uses setupCallStatus to set the
 * session's state and text. Each call makes its own SimpleDateFormat, so no formatter is shared
 * between threads.
 */
package com.cyrovo.consult.util;

import android.text.TextUtils;

import com.cyrovo.consult.entity.ChatSessionModel;
import com.cyrovo.consult.entity.response.GetVideoListRes;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 咨询列表的时间与通话状态: 服务端时间都是 "yyyy-MM-dd HH:mm:ss"
 */
public class DateUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            // A new formatter per call, because SimpleDateFormat holds parse state and is not safe
            // to share.
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 到期前剩余的天数, 不足一天算一天; 已到期或没有到期时间为 0
     */
    public static int getLeftDays(String expireTime) {
        Date expire = parse(expireTime);
        if (expire == null) {
            return 0;
        }
        long left = expire.getTime() - System.currentTimeMillis();
        // Rounds up by whole days of 86400000 ms, so 1.5 days left gives 2 and 1 ms left gives 1.
        return left <= 0 ? 0 : (int) ((left + 86400000L - 1) / 86400000L);
    }

    public static String getAssignDate(long time) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date(time));
    }

    /**
     * 列表里的时间: 今天显示 时:分, 昨天显示 "昨天", 今年显示 月-日, 更早显示 年-月-日
     */
    public static String getTimeFormatText(String time) {
        Date date = parse(time);
        if (date == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // Yesterday is checked first, because on 1 January yesterday lies in the previous year,
        // and the year test below would show it as a full date.
        if (yesterday.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return "昨天";
        }
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
        }
        // Same year is known here, so the day-of-year difference counts calendar days, for example
        // 45 minus 44 is 1.
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        if (days == 0) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        } else if (days == 1) {
            return "昨天";
        }
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 把一条通话记录写进会话; 记录的时间或接通状态与会话显示的不同时返回 true
     */
    public static boolean diffContent(ChatSessionModel session, GetVideoListRes.Data record, boolean isFromMy) {
        boolean connected = isSuccess(record.getChannelEndState());
        // A connected call is dated by when it connected and any other call by when it started, so
        // the comparison and the stored time use the same field.
        String time = connected ? record.getChannelConnectedTime() : record.getChannelStartTime();
        // No change if the session already shows a call with the same connected state and time;
        // the caller can skip a refresh on false.
        if (session.getMsgTypeEnum() == MsgTypeEnum.avchat && session.isConnected() == connected
                && TextUtils.equals(session.getCreateTime(), time)) {
            return false;
        }
        setupCallStatus(session, record.getChannelDurationSecond(), record.getChannelEndState(), isFromMy);
        session.setCreateTime(time);
        return true;
    }

    /**
     * 按通话结果设置会话的接通状态和显示内容; isMySelf 为医生拨出或医生挂断
     */
    public static void setupCallStatus(ChatSessionModel session, int durationSecond, String endState, boolean isMySelf) {
        boolean connected = isSuccess(endState);
        session.setConnected(connected);
        session.setMsgTypeEnum(MsgTypeEnum.avchat);
        String content;
        if (connected) {
            // The duration becomes minutes and seconds, for example 125 s is "通话时长 02:05".
            content = String.format(Locale.CHINA, "通话时长 %02d:%02d", durationSecond / 60, durationSecond % 60);
        } else if ("Reject".equalsIgnoreCase(endState)) {
            content = isMySelf ? "对方已拒绝" : "已拒绝";
        } else {
            // Any end state other than success or reject, such as a timeout, counts as not
            // answered.
            content = isMySelf ? "对方未接听" : "未接来电";
        }
        session.setMessageContent(content);
    }

    private static boolean isSuccess(String endState) {
        return "SUCCESS".equalsIgnoreCase(endState);
    }
}
