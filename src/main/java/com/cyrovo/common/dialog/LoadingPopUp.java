/*
 * Full-screen loading overlay showing an animated GIF. commit queues it through the activity's
 * dialog helper, and executeNow shows it directly. close dismisses it and keeps the instance
 * reusable, whereas dismissAll also drops its views and activity.
 */
package com.cyrovo.common.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cyrovo.common.R;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BasePopupWindow;
import com.cyrovo.core.THLog;

public class LoadingPopUp extends BasePopupWindow implements ICommitDialog {

    public static LoadingPopUp create(BaseActivity activity) {
        return new LoadingPopUp(activity, (ViewGroup) activity.findViewById(android.R.id.content));
    }


    public LoadingPopUp(BaseActivity context, ViewGroup pView) {
        super(context, pView);
    }


    public void commit() {
        mActivity.getDialogHelper().commitPopupWnd(this);
    }

    public void execute() {
        commit();
    }

    @Override
    public void executeNow() {
        // Nothing is shown unless the parent view and activity are present, the activity is
        // neither finishing nor destroyed, and its window is active. Any exception while inflating
        // or showing is printed and swallowed.
        try {
            if (parentView != null) {
                if (mActivity != null) {
                    if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
                        if (mActivity.getWindow() != null) {
                            if (mActivity.getWindow().isActive()) {
                                View view = LayoutInflater.from(mActivity.getApplicationContext()).inflate(R.layout.dialog_loading, parentView, false);
                                ImageView imageView = view.findViewById(R.id.iv_progress);
                                Glide.with(view).asGif().load(R.drawable.th_loading).into(imageView);
                                initFull(view,"center",false);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public BasePopupWindow addListener(IDialogListener listener) {
        return super.addListener(listener);
    }


    @Override
    public void BackGroundAlpha(float alpha) {
        // Sets the alpha of the whole activity window, where 1 is fully opaque and 0 fully
        // transparent.
        WindowManager.LayoutParams l = mActivity.getWindow().getAttributes();
        l.alpha = alpha;
        mActivity.getWindow().setAttributes(l);
    }

    public void dismissAll() {
        close();
        // After this call the instance cannot be shown again, because executeNow stops at the null
        // parent view.
        if(parentView !=null){
            parentView.removeAllViews();
            parentView = null;
        }
        pop = null;
        mActivity = null;
    }

    @Override
    public void close(){
        // Only a showing popup is dismissed, and a failing dismiss is logged rather than thrown.
        if (pop!=null) {
            if (pop.isShowing()) {
                try {
                    pop.dismiss();
                } catch (Exception e) {
                    THLog.d(e);
                }
            }
        }

    }

}
