/*
 * Lazily creates one shared instance. Between startTask and stopTask, a daemon timer logs the
 * heartbeat model as JSON once every PERIOD.
 */
package com.component;

import com.alibaba.fastjson.JSON;
import com.tencent.mars.xlog.THXLog;
import com.utils.LogModelFactory;

import java.util.Timer;
import java.util.TimerTask;

/**
 * While started, writes a heartbeat (battery, memory, network, CPU) to the log every ten minutes.
 */
public class PhoneStatusListener {
    /**
     * 10 × 60 × 1000 = 600000 ms. The first heartbeat also waits one full period rather than
     * firing at once.
     */
    private static final long PERIOD = 10 * 60 * 1000;
    private static PhoneStatusListener mThis;
    private Timer mTimer;

    public static synchronized PhoneStatusListener getInstance() {
        if (mThis == null) {
            mThis = new PhoneStatusListener();
        }
        return mThis;
    }

    public synchronized void startTask() {
        // A second call while the timer is running returns here, so at most one timer runs at a
        // time.
        if (mTimer != null) {
            return;
        }
        mTimer = new Timer("PhoneStatus", true);
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                THXLog.n(JSON.toJSONString(LogModelFactory.heartBeatModel()));
            }
        }, PERIOD, PERIOD);
    }

    public synchronized void stopTask() {
        if (mTimer != null) {
            mTimer.cancel();
            // A cancelled Timer cannot schedule new tasks, so clearing the field lets a later
            // startTask build a fresh timer.
            mTimer = null;
        }
    }
}
