/*
 * Forwards each click to the owning DynamicIndexActivity's confirmDeletePost, passing the clicked
 * view along, between the trace engine's enter and exit calls and the VdsAgent click hook.
 */
package com.cyrovo.dynamic.activity;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class DynamicIndexActivityOnClickListener implements android.view.View.OnClickListener {
    private final DynamicIndexActivity activity;

    DynamicIndexActivityOnClickListener(DynamicIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The enter call comes first and the exit call last, so the activity's work falls inside
        // the traced span.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        activity.confirmDeletePost(v);
        NBSEventTraceEngine.onClickEventExit();
    }
}
