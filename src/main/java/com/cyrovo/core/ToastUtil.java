/*
 * Shows short toasts from any thread. init must run before any toast, because it sets the context
 * and the main-thread handler that showToast uses.
 */
package com.cyrovo.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Short toasts on the application context, shown on the main thread from any thread.
 */
public class ToastUtil {
    private static Context mContext;
    private static Handler mHandler;

    public static void init(Context context) {
        mContext = context.getApplicationContext();
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static void showToast(int resId) {
        showToast(mContext.getString(resId));
    }

    public static void showToast(final String msg) {
        // On the main thread the toast shows at once; from any other thread it is posted, since a
        // toast must be created on a looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
