package com.cyrovo.common.dialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class EditDialog$1 implements View.OnClickListener {
    final EditDialog editDialog;

    EditDialog$1(EditDialog editDialog) {
        this.editDialog = editDialog;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        String inputText = VdsAgent.trackEditTextSilent(this.editDialog.dialogEdittext).toString();
        // Empty input sets no result, so the caller sees the default result code.
        if (!TextUtils.isEmpty(inputText)) {
            Intent mIntent = new Intent();
            mIntent.putExtra("RESULT", inputText);
            // -1 is Activity.RESULT_OK. The text is under the "RESULT" extra.
            this.editDialog.setResult(-1, mIntent);
        }
        // Finishes whether or not text was entered.
        this.editDialog.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
