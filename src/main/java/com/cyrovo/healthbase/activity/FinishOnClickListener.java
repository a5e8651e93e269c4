/*
 * Closes a BigImageActivity when the view it is attached to is clicked.
 */
package com.cyrovo.healthbase.activity;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class FinishOnClickListener implements View.OnClickListener {

    final BigImageActivity activity;

    FinishOnClickListener(BigImageActivity acivity) {
        this.activity = acivity;
    }

    /**
     * The finish call is bracketed by the trace engine's enter and exit hooks, with the VdsAgent
     * click hook run first, so both libraries record the click.
     */
    @Instrumented
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
