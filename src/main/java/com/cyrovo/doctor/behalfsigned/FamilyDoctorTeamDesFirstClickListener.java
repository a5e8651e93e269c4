package com.cyrovo.doctor.behalfsigned;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Forwards clicks to the first click handler set up in the activity's initView.
 */
@NBSInstrumented
final class FamilyDoctorTeamDesFirstClickListener implements View.OnClickListener {
    /**
     * Holds the activity for as long as the view keeps this listener.
     */
    private final FamilyDoctorTeamDesActivity activity;

    FamilyDoctorTeamDesFirstClickListener(FamilyDoctorTeamDesActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // The trace enter and exit calls bracket the forwarded handler, so every path through
        // onClick must reach onClickEventExit.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        VdsAgent.onClick(this, view);
        activity.onInitViewFirstClick(view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
