/*
 * Starts a file upload through PutMonitor when a broadcast arrives, except for the first broadcast
 * this receiver instance gets and for network types 2 and 0 as reported by NetUtils.
 */
package com.cyrovo.doctor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyrovo.core.NetUtils;
import com.zallario.PutMonitor;

public class NetworkReceiver extends BroadcastReceiver {

    private boolean isFirstNetChange = true;//第一次网络变化标志

    @Override
    public void onReceive(Context context, Intent intent) {
        if (isFirstNetChange) {
            isFirstNetChange = false;
            return ;
        }
        // The network type is read twice, and both reads must avoid 2 and 0 for the upload to run.
        if (NetUtils.getNetworkTypeDetail(context.getApplicationContext()) == 2
                || NetUtils.getNetworkTypeDetail(context.getApplicationContext()) == 0)
            return;

        PutMonitor monit = PutMonitor.getInstance(context.getApplicationContext());
        monit.putFile(false);
    }
}
