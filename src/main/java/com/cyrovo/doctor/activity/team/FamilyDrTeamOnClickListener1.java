package com.cyrovo.doctor.activity.team;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Forwards clicks to the activity's second init-view handler.
 */
@NBSInstrumented
final class FamilyDrTeamOnClickListener1 implements View.OnClickListener {
    private final FamilyDrTeamActivity activity;

    FamilyDrTeamOnClickListener1(FamilyDrTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        // The clicked view is passed through unchanged; the trace enter and exit calls wrap this
        // work.
        this.activity.onInitViewClick1(v);
        NBSEventTraceEngine.onClickEventExit();
    }
}
