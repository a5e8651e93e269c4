package com.cyrovo.common.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bugtags.library.Bugtags;
import com.cyrovo.common.dialog.AlertDialogHelper;
import com.cyrovo.common.widget.PendingView;
import com.cyrovo.core.Utils;

import java.util.Observable;
import java.util.Observer;

/**
 * Base screen. It observes its view model, whose updates reach onUpdate on the main thread, and
 * queues its popups on one dialog helper.
 */
public abstract class BaseActivity extends AppCompatActivity implements Observer {

    /**
     * The view that overlay dialogs of this screen attach to; the screen sets it.
     */
    public ViewGroup toolBarImageView;

    private AlertDialogHelper mDialogHelper = new AlertDialogHelper();

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only what 240 reaches onUpdate. An exception from it is sent to Bugtags and the user
                // gets a generic error message instead of a crash.
                case 240:
                    try {
                        BaseActivity.this.onUpdate(msg.obj);
                    } catch (Exception e) {
                        Bugtags.sendException(e);
                        BaseActivity.this.showMessage("内部错误，请稍后再试");
                    }
                default:
            }
        }
    };

    /**
     * The screen's view model; null when it has none.
     */
    public <T extends BaseViewModel> T getModel() {
        return null;
    }

    public void onUpdate(Object data) {
    }

    /**
     * Called by the view model's observable, on any thread.
     */
    @Override
    public void update(Observable observable, Object data) {
        mHandler.obtainMessage(240, data).sendToTarget();
    }

    /**
     * A view model made with the screen is observed from here on, so the replies to the requests
     * the subclass's onCreate sends reach it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseViewModel model = getModel();
        if (model != null) {
            model.register(this);
        }
    }

    /**
     * Runs after the subclass's onCreate, so its layout and view model exist by then.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        BaseViewModel model = getModel();
        if (model != null) {
            model.register(this);
            model.init();
        }
    }

    /**
     * The window is active from here on, so dialogs committed before are shown now.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        mDialogHelper.doShowPendingDialog();
    }

    @Override
    protected void onDestroy() {
        BaseViewModel model = getModel();
        if (model != null) {
            model.unregister(this);
            model.onDestroy();
        }
        super.onDestroy();
    }

    public AlertDialogHelper getDialogHelper() {
        return mDialogHelper;
    }

    public void showMessage(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showLoading() {
        PendingView.bindActivity(this);
    }

    public void hiddenLoading() {
        PendingView.setVisiablity(this, View.GONE);
    }

    public boolean isAppOnForeground() {
        return new Utils().isAppOnForeground(getApplication());
    }
}
