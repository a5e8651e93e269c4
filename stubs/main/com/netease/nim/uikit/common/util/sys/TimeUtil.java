// Stand-in for the NIM UIKit's chat time texts: "HH:mm" today, "昨天 HH:mm", then the weekday (when
// asked) within a week, "M月d日 HH:mm" this year, else "yyyy年M月d日"; abbreviate leaves out the time
// of day on earlier days.
package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static String getTimeShowString(long milliseconds, boolean abbreviate, boolean weekday) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long dayMillis = 24L * 60 * 60 * 1000;
        String time = format("HH:mm", milliseconds);
        String day;
        if (milliseconds >= today.getTimeInMillis()) {
            return time;
        } else if (milliseconds >= today.getTimeInMillis() - dayMillis) {
            day = "昨天";
        } else if (weekday && milliseconds >= today.getTimeInMillis() - 6 * dayMillis) {
            day = "星期" + "日一二三四五六".charAt(then.get(Calendar.DAY_OF_WEEK) - 1);
        } else if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            day = format("M月d日", milliseconds);
        } else {
            return format("yyyy年M月d日", milliseconds);
        }
        return abbreviate ? day : day + " " + time;
    }

    private static String format(String pattern, long milliseconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(milliseconds));
    }
}
