/*
 * Builds and shows BaseNewDialog confirmation dialogs over a given root view. Each method inflates
 * or creates the content view, sets the title and button labels, installs a
 * BaseNewDialog.IuListener, and only then calls startShow. The right button is the positive action
 * and the left the negative one. Every method except showAuthDialog forwards the three callbacks
 * to a DialogListener, passing the dialog itself and never closing it, so the listener owns
 * dismissal.
 */
package com.cyrovo.healthbase.utils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.healthbase.R;
import com.cyrovo.healthbase.callback.DialogListener;
import com.cyrovo.healthbase.dialog.BaseNewDialog;

public class DialogUtils {

    /**
     * Shows a fixed-text dialog whose right button opens the dialer with the service phone number;
     * it handles its own buttons instead of taking a listener.
     */
    public static void showAuthDialog(final BaseActivity activity, ViewGroup rootView) {

        // attachToRoot is false, so rootView only supplies layout parameters; the view is handed
        // to BaseNewDialog rather than added here.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_text_dialog, rootView, false);
        TextView tvTips = (TextView) contentView.findViewById(R.id.tv_tips);
        tvTips.setText(activity.getString(R.string.not_family_doctor_tips));
        final BaseNewDialog dialog = new BaseNewDialog(activity, rootView, contentView);
        dialog.setTitle(activity.getString(R.string.tips));
        dialog.setLeftBtnText(activity.getString(R.string.cancel));
        dialog.setRightBtnText(activity.getString(R.string.apply_for_doctor));
        dialog.setIuListener(new BaseNewDialog.IuListener() {
            // Closing from the dialog's own control needs no extra work here, since there is no
            // listener to notify.
            @Override
            public void onClose(View view) {
            }

            @Override
            public void onRightClick(View view) {
                // Without CALL_PHONE granted, it requests the permission with request code 48,
                // which arrives in the activity's permission result callback, and nothing here
                // dials after that request.
                if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 48);
                    dialog.close();
                } else {
                    // ACTION_DIAL opens the dialer prefilled with a tel: URI built from the
                    // servicePhone resource, and the user still confirms the call.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.getString(R.string.servicePhone)));
                    activity.startActivity(callIntent);
                    dialog.close();
                }
            }

            @Override
            public void onLeftClick(View view) {
                dialog.close();
            }
        });
        // startShow comes last so the listener and labels are in place before the user can
        // interact with the dialog.
        dialog.startShow();
    }

    /**
     * Save-or-discard prompt with fixed text, where right is save and left is discard. The
     * listener must be non-null, because every callback calls it without a check.
     */
    public static void showSaveNotificationDialog(final BaseActivity activity, ViewGroup rootView, final DialogListener listener) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_text_dialog, rootView, false);
        TextView tvTips = (TextView) contentView.findViewById(R.id.tv_tips);
        tvTips.setText("返回将取消发送通知，请确认是否保存？");
        final BaseNewDialog dialog = new BaseNewDialog(activity, rootView, contentView);
        dialog.setTitle(activity.getString(R.string.tips));
        dialog.setLeftBtnText("舍弃");
        dialog.setRightBtnText("保存");
        dialog.setIuListener(new BaseNewDialog.IuListener() {
            @Override
            public void onClose(View view) {
                listener.onDismiss(dialog);
            }

            @Override
            public void onRightClick(View view) {
                listener.onPositiveClick(dialog);
            }

            @Override
            public void onLeftClick(View view) {
                listener.onNegativeClick(dialog);
            }
        });
        dialog.startShow();
    }

    /**
     * Follows the same flow as showSaveNotificationDialog, using the no_wifi message and the
     * cancel and confirm labels from resources.
     */
    public static void showUpgradeNoWifi(final BaseActivity activity, ViewGroup rootView, final DialogListener listener) {

        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_text_dialog, rootView, false);
        TextView tvTips = (TextView) contentView.findViewById(R.id.tv_tips);
        tvTips.setText(activity.getString(R.string.no_wifi));
        final BaseNewDialog dialog = new BaseNewDialog(activity, rootView, contentView);
        dialog.setTitle(activity.getString(R.string.tips));
        dialog.setLeftBtnText(activity.getString(R.string.cancel));
        dialog.setRightBtnText(activity.getString(R.string.confirm));
        dialog.setIuListener(new BaseNewDialog.IuListener() {
            @Override
            public void onClose(View view) {
                listener.onDismiss(dialog);
            }

            @Override
            public void onRightClick(View view) {
                listener.onPositiveClick(dialog);
            }

            @Override
            public void onLeftClick(View view) {
                listener.onNegativeClick(dialog);
            }
        });
        dialog.startShow();
    }

    /**
     * Fully caller-supplied variant: positive labels the right button, which fires
     * onPositiveClick, and negitive labels the left, which fires onNegativeClick.
     */
    public static void showTipsDialog(final BaseActivity activity, ViewGroup rootView, String title, String contentTips, String positive, String negitive, final DialogListener listener) {

        View contentView = LayoutInflater.from(activity).inflate(R.layout.layout_text_dialog, rootView, false);
        TextView tvTips = (TextView) contentView.findViewById(R.id.tv_tips);
        tvTips.setText(contentTips);
        final BaseNewDialog dialog = new BaseNewDialog(activity, rootView, contentView);
        dialog.setTitle(title);
        dialog.setLeftBtnText(negitive);
        dialog.setRightBtnText(positive);
        dialog.setIuListener(new BaseNewDialog.IuListener() {
            @Override
            public void onClose(View view) {
                listener.onDismiss(dialog);
            }

            @Override
            public void onRightClick(View view) {
                listener.onPositiveClick(dialog);
            }

            @Override
            public void onLeftClick(View view) {
                listener.onNegativeClick(dialog);
            }
        });
        dialog.startShow();
    }

    /**
     * An empty TextView is the content view, so the dialog shows only the title and the two
     * buttons.
     */
    public static void showEmptyTipsDialog(final BaseActivity activity, ViewGroup rootView, final String title, String positive, String negitive, final DialogListener listener) {

        final BaseNewDialog dialog = new BaseNewDialog(activity, rootView, new TextView(activity));
        dialog.setTitle(title);
        dialog.setLeftBtnText(negitive);
        dialog.setRightBtnText(positive);
        dialog.setIuListener(new BaseNewDialog.IuListener() {
            @Override
            public void onClose(View view) {
                listener.onDismiss(dialog);
            }

            @Override
            public void onRightClick(View view) {
                listener.onPositiveClick(dialog);
            }

            @Override
            public void onLeftClick(View view) {
                listener.onNegativeClick(dialog);
            }
        });
        dialog.startShow();
    }


}
