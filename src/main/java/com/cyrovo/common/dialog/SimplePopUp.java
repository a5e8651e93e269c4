/*
 * Builds a popup over an activity's window from a caller-supplied view. The Builder creates the
 * popup right away and gathers an object, a view factory, a status listener and a placement type.
 * excute then asks the factory for the content view and hands it to init.
 */
package com.cyrovo.common.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BasePopupWindow;

import java.io.Serializable;

public class SimplePopUp extends BasePopupWindow {

    /**
     * Supplies the content view. It receives the activity, the builder's object, the popup's
     * parent view and the popup itself.
     */
    public interface OnDialogListener extends Serializable {
        View init(Activity activity, Object object, ViewGroup parent, SimplePopUp dialog);
    }

    public static class Builder {
        SimplePopUp mSimplePopUp;
        Object mObj;
        OnDialogListener mListener;
        Activity mActivity;
        /**
         * Placement passed to init when setType is not called.
         */
        String mType = "center";
        BasePopupWindow.IDialogListener mStatusChangeListener;

        public Builder(BaseActivity activity) {
            mActivity = activity;
            mSimplePopUp = new SimplePopUp(activity);
        }

        public Builder setObject(Object obj) {
            mObj = obj;
            return this;
        }

        public Builder setInitListener(OnDialogListener l) {
            mListener = l;
            return this;
        }

        public Builder setOnStatusChangeListerner(BasePopupWindow.IDialogListener listerner) {
            mStatusChangeListener = listerner;
            return this;
        }

        public Builder setType(String type) {
            mType = type;
            return this;
        }

        /**
         * Does nothing unless an init listener was set. The status listener is added before the
         * view is built, even when it is null.
         */
        public void excute() {
            if (mListener != null) {
                mSimplePopUp.addListener(mStatusChangeListener);
                View view = mListener.init(mActivity, mObj, mSimplePopUp.parentView, mSimplePopUp);
                mSimplePopUp.init(view, mType);
            }
        }
    }


    public SimplePopUp(BaseActivity a) {
        // The window's decor view is the parent the popup attaches to.
        super(a, (ViewGroup) a.getWindow().getDecorView());
    }
}
