/*
 * Background service that keeps event sending going and gives message delivery a thread to run on.
 * On create it queues one send pass and registers with Network so each connectivity callback
 * queues another. Messages arriving in the MESSAGE extra go to mHandler, which uses the main
 * looper the service is built on, and then to EventTracker.trackOpenApp. onDestroy drops a pending
 * send, unregisters and closes the tracker's database.
 */
package com.cyrovo.eventtracker;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.cyrovo.core.Network;
import com.cyrovo.core.THLog;
import com.cyrovo.eventtracker.bean.EventNewMessage;

/**
 * 后台Service保证发送事件流程不被打断
 */

public class TrackerService extends Service {
    final static int SEND_ENVENT_DELAY_TIME = 5000;

    /**
     * A Handler built with only a callback uses the creating thread's looper; messages with a null
     * obj are ignored.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.obj != null) {
                EventNewMessage message = (EventNewMessage) msg.obj;

                THLog.d("id" + message.getEventId());
                EventTracker.trackOpenApp(message);
            }
            return false;
        }
    });

    SendRunable mSendRunable = new SendRunable();
    Network.InternetAvailable mInternetAvailable = new TrackerInternetAvailable();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        doSendEvent();
        Network.getInstance().addInternetAvailable(mInternetAvailable);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Intents without the extra, such as the one from EventTracker.init, only start the
        // service.
        if (intent != null && intent.getSerializableExtra("MESSAGE") != null) {
            EventNewMessage message = (EventNewMessage) intent.getSerializableExtra("MESSAGE");
            Message.obtain(mHandler, 0, message).sendToTarget();

        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(mSendRunable);
        Network.getInstance().removeInternetAvailable(mInternetAvailable);
        EventTracker.close();
    }

    private void doSendEvent() {
        // Removing first keeps at most one copy of the send runnable queued from this path.
        mHandler.removeCallbacks(mSendRunable);
        mHandler.post(mSendRunable);
    }


    class TrackerInternetAvailable implements Network.InternetAvailable {

        @Override
        public void isAvailable(boolean availble) {
            // Queues a send whatever the flag says, without removing one already queued.
            mHandler.post(mSendRunable);
        }
    }

    class SendRunable implements Runnable {
        @Override
        public void run() {
            EventTracker.doSendToServer();
        }
    }
}
