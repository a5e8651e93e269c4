/*
 * Process-wide network state holder that must be set up once with init before getInstance returns
 * it. The constructor registers a receiver for connectivity changes. On each broadcast it checks
 * connectivity again and tells every registered listener whether the network is up. The query
 * methods read the active network through the application context each time they are called.
 */
package com.cyrovo.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Network state, and listeners told of every connectivity change.
 */
public class Network {

    public enum TYPE {
        NONE, WIFI, MOBILE
    }

    public interface InternetAvailable {
        void isAvailable(boolean isAvailable);
    }

    /**
     * Single instance, null until init runs.
     */
    private static Network mThis;
    private Context mContext;
    /**
     * Copy-on-write, so listeners can add or remove themselves inside the callback while the loop
     * runs.
     */
    private List<InternetAvailable> mListeners = new CopyOnWriteArrayList<>();

    private Network(Context context) {
        mContext = context;
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The broadcast's extras are ignored; the state is read again so that all
                // listeners get the same answer.
                boolean available = isNetworkConnected(mContext);
                for (InternetAvailable listener : mListeners) {
                    listener.isAvailable(available);
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static synchronized void init(Context context) {
        if (mThis == null) {
            // The application context is kept so the receiver and queries do not hold an activity.
            mThis = new Network(context.getApplicationContext());
        }
    }

    public static Network getInstance() {
        return mThis;
    }

    public void addInternetAvailable(InternetAvailable listener) {
        // A listener already present is not added again, so it is called once per change.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeInternetAvailable(InternetAvailable listener) {
        mListeners.remove(listener);
    }

    public TYPE getNetworkType() {
        NetworkInfo info = isDownloadNetworkConnected(mContext);
        if (info == null || !info.isConnected()) {
            return TYPE.NONE;
        }
        // Any connected network other than Wi-Fi counts as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? TYPE.WIFI : TYPE.MOBILE;
    }

    /**
     * As {@link NetUtils#getNetworkTypeDetail(Context)}.
     */
    public int getNetworkIntType() {
        return NetUtils.getNetworkTypeDetail(mContext);
    }

    public String getNetStatus() {
        // The enum name, so one of "NONE", "WIFI" or "MOBILE".
        return getNetworkType().name();
    }

    /**
     * The active network, or null when there is none.
     */
    public static NetworkInfo isDownloadNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = isDownloadNetworkConnected(context);
        return info != null && info.isConnected();
    }
}
