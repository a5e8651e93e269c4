/*
 * Shows a centred confirmation popup whose apply button works in one of two ways, chosen by the
 * static dialogType. In CONFIRM_DOCTOR mode the button dials the service phone number when
 * CALL_PHONE is granted, or requests that permission otherwise, and closes the popup in both
 * cases. In CONFIRM_SIGNED mode the tips text names the patient, and the button is relabelled as
 * an invite and calls the static GetSignInfo callback. The mode and the patient name live in
 * static fields that create writes before the constructor runs init, so they also carry over to
 * any instance built later.
 */
package com.cyrovo.healthbase.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BasePopupWindow;
import com.cyrovo.healthbase.R;

/**
 * 确认弹窗.
 */

public class ConfirmDialog extends BasePopupWindow {
    public static final int CONFIRM_DOCTOR = 1;
    public static final int CONFIRM_SIGNED = 2;
    /**
     * Static so that create can set it before the constructor's init reads it; it keeps its last
     * value for every later instance.
     */
    private static int dialogType = CONFIRM_DOCTOR;
    private Context context;
    private static ConfirmDialog.OnInviteListener onInviteListener;
    /**
     * The invite button in CONFIRM_SIGNED mode calls this directly, so setGetSignInfo must be
     * called before that button can be tapped.
     */
    private static GetSignInfo getSignInfo;
    /**
     * The patient name, set by create and substituted into the sign-invite tips text.
     */
    private static String showPatientName = "";

    public interface GetSignInfo {
        void getSignInfo();
    }
    public static void setGetSignInfo(GetSignInfo signInfo){
        getSignInfo = signInfo;
    }
    public ConfirmDialog(BaseActivity context, ViewGroup pView) {
        super(context, pView);
        this.context = context;
        // The view is inflated against pView with attachToRoot false, so it gets its layout params
        // from the parent without being added to it; the base class receives it through init(view,
        // "center").
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_not_family_doctor, pView,
                false);
        init(view, "center");
        // The private init wires the buttons after the base init and reads the static dialogType
        // to choose which apply-button behaviour to install.
        init(view);
    }

    public static void setOnInviteListener(OnInviteListener listener) {
        ConfirmDialog.onInviteListener = listener;
    }

    public static OnInviteListener getOnInviteListener() {
        return onInviteListener;
    }

    public interface OnInviteListener {
        void onInviteClick(String name, String phone, String mailbox, String addTime, String address, String remark, String doctorType);
    }

    /**
     * The type argument is not stored; the mode comes from the static dialogType, which create
     * sets before calling this.
     */
    public ConfirmDialog(BaseActivity context, ViewGroup pView, int type) {
        this(context, pView);
    }

    /**
     * Both static fields are written before construction because init reads them. For example,
     * create(activity, CONFIRM_SIGNED, name) yields invite mode with name in the tips. The
     * window's decor view serves as the parent.
     */
    public static ConfirmDialog create(BaseActivity activity, int type, String patientName) {
        dialogType = type;
        showPatientName = patientName;
        return new ConfirmDialog(activity, (ViewGroup) activity.getWindow().getDecorView(), type);
    }

    private void init(final View view) {
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Each click handler brackets its work with tracing enter and exit calls, and it
                // calls exit on every branch so that each enter is matched.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                close();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        view.findViewById(R.id.tv_doctor_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                close();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Any other type value leaves the apply button without a handler, so only the close icon
        // and the cancel button respond.
        if (dialogType == CONFIRM_DOCTOR) {
            initConfirmDoctor(view);
        } else if (dialogType == CONFIRM_SIGNED) {
            initConfirmSign(view);
        }
    }

    private void initConfirmSign(View view) {

        TextView tvTips = (TextView) view.findViewById(R.id.tv_doctor_tips);
        // String.format fills the placeholder in invite_sign_tips with showPatientName.
        tvTips.setText(String.format(context.getString(R.string.invite_sign_tips),showPatientName));
        TextView tvSure = (TextView) view.findViewById(R.id.tv_doctor_apply);
        tvSure.setText(context.getString(R.string.invite));
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // Unlike the other buttons, this one does not close the popup.
                getSignInfo.getSignInfo();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private void initConfirmDoctor(View view) {
        view.findViewById(R.id.tv_doctor_apply).
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        VdsAgent.onClick(this, v);
                        // When CALL_PHONE is not granted, this tap only requests the permission
                        // and closes the popup; no dial happens.
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // The cast holds because the constructor accepts only a BaseActivity.
                            // Request code 48 is returned to that activity's permission-result
                            // callback.
                            ActivityCompat.requestPermissions((Activity) context,
                                    new String[]{Manifest.permission.CALL_PHONE},
                                    48);
                            close();
                            NBSEventTraceEngine.onClickEventExit();
                        } else {
                            // ACTION_DIAL opens the dialer with a "tel:" URI built from the
                            // servicePhone string resource.
                            Intent intent = new Intent(Intent.ACTION_DIAL
                                    , Uri.parse("tel:" + context.getString(R.string.servicePhone)));
                            context.startActivity(intent);
                            close();
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    }
                });
    }
}
