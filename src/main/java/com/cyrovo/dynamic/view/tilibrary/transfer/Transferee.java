/*
 * Opens the viewer in a full-screen Dialog built from the applied config and passes show, dismiss,
 * page and delete events to a single listener. apply must come before show, because show builds
 * the TransferLayout from config.
 */
package com.cyrovo.dynamic.view.tilibrary.transfer;

import android.app.Dialog;
import android.content.Context;

/**
 * Full-screen image viewer: a window holding a TransferLayout for the config applied.
 */
public class Transferee {
    private Context context;
    private TransferConfig config;
    private Dialog dialog;
    /**
     * Package-visible so TransferLayout can call it directly; null means no events are sent.
     */
    OnTransfereeStateChangeListener listener;

    private Transferee(Context context) {
        this.context = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        this.config = config;
        return this;
    }

    public void show() {
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(new TransferLayout(context, config, this));
        dialog.show();
        if (listener != null) {
            listener.onShow();
        }
    }

    void dismiss(int currentIndex, String originUrl) {
        // Only closing a dialog that is still showing reaches the listener, so a second tap or a
        // removal after closing does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            if (listener != null) {
                listener.onDismiss(currentIndex, originUrl);
            }
        }
    }

    public void setOnTransfereeStateChangeListener(OnTransfereeStateChangeListener listener) {
        this.listener = listener;
    }

    public interface OnTransfereeStateChangeListener {
        void onShow();

        void onDismiss(int currentIndex, String originUrl);

        /**
         * isChanged is false when the page shown is the one the viewer opened on.
         */
        void onPageSelected(boolean isChanged, int currentIndex);

        void onDelete(int pos);
    }
}
