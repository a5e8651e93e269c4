/*
 * Chat-input action shown with the invite icon and label, holding the patient and doctor names
 * given when it is constructed.
 */
package com.netease.nim.ui.session.action;

import com.netease.nim.uikit.session.actions.BaseAction;
import com.cyrovo.consult.R;

public class ChineseMechineAction extends BaseAction {
    private String patientName;
    private String doctorName;

    public ChineseMechineAction(String patientName, String doctorName) {
        super(R.drawable.invite, R.string.invite);
        this.patientName = patientName;
        this.doctorName = doctorName;
    }


    @Override
    public void onClick() {

    }
}
