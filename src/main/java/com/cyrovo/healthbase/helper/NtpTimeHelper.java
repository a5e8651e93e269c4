/*
 * Keeps a clock corrected by an NTP server: initTime fetches the server time once on a background
 * thread, and getRealTime then extrapolates from it using the monotonic elapsed-realtime clock.
 * Until a fetch succeeds, callers get back the time they passed in.
 */
package com.cyrovo.healthbase.helper;

import android.os.SystemClock;

public class NtpTimeHelper {
    static volatile long ntptime = 0;
    static volatile long ntpclocktime = 0;

    public static void initTime() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SntpClient sntpClient = new SntpClient();
                if (sntpClient.requestTime("ntp2.aliyun.com", 30000)) {
                    // Written before ntptime, so once getRealTime sees a nonzero ntptime, the
                    // matching elapsed reference is already in place.
                    ntpclocktime = SystemClock.elapsedRealtime();
                    ntptime = sntpClient.getNtpTime();
                }
            }
        }).start();
    }

    public static long getRealTime(long timenotreal) {
        if (ntptime != 0) {
            System.out.println("dsfs9 real time ntp @");
            // Example: the server reported 1000 ms at elapsed 500, so at elapsed 800 this returns
            // 1300.
            timenotreal = ntptime + (SystemClock.elapsedRealtime() - ntpclocktime);
        }
        return timenotreal;
    }
}
