package com.cyrovo.common.dialog;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class TempDialog$1 implements View.OnClickListener {
    final TempDialog tempDialog;

    TempDialog$1(TempDialog tempDialog) {
        this.tempDialog = tempDialog;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        // Always reports RESULT_OK (-1) with no data, then closes.
        this.tempDialog.setResult(-1, null);
        this.tempDialog.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
