/*
 * Shows one confirm button as the whole screen. Tapping it closes the screen with RESULT_OK and no
 * data, and the click is reported to both tracking agents around that work.
 */
package com.cyrovo.common.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.cyrovo.common.base.BaseDialog;
import android.view.View;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Dialog-style screen with one confirm button, which closes it with RESULT_OK.
 */
public class TempDialog extends BaseDialog {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new ConfirmClickListener(this));
        // The button itself is the content view, so the screen has no other controls.
        setContentView(confirm);
    }

    @NBSInstrumented
    static final class ConfirmClickListener implements View.OnClickListener {
        /**
         * The listener class is static, so it reaches the screen only through this field.
         */
        final TempDialog tempDialog;

        ConfirmClickListener(TempDialog tempDialog) {
            this.tempDialog = tempDialog;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            // The enter call here and the exit call at the end bracket the handler, so the traced
            // span covers setResult and finish.
            NBSEventTraceEngine.onClickEventEnter(v, this);
            VdsAgent.onClick(this, v);
            // Always reports RESULT_OK with no data, then closes.
            this.tempDialog.setResult(Activity.RESULT_OK, null);
            // The result has to be set before finish so that it reaches the caller.
            this.tempDialog.finish();
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
