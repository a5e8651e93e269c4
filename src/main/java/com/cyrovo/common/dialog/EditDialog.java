/*
 * Builds a dialog-style screen whose layout is made in code. It shows a text field above a confirm
 * button. A static nested listener holds the dialog and reads its field when the button is
 * clicked. It sets a result only when the text is not empty, then always closes the screen. Each
 * click is wrapped in the tracking agents' enter and exit hooks.
 */
package com.cyrovo.common.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cyrovo.common.base.BaseEditDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Dialog-style screen with one text field, starting with the caller's EXTRA_PARAM text; confirming
 * hands the text back under "RESULT".
 */
public class EditDialog extends BaseEditDialog {
    /**
     * Package-private, so ConfirmClickListener can read it through the dialog it holds.
     */
    EditText dialogEdittext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogEdittext = new EditText(this);
        dialogEdittext.setText(getIntent().getStringExtra(EXTRA_PARAM));
        Button confirm = new Button(this);
        confirm.setText("确定");
        // The listener is handed this screen explicitly.
        confirm.setOnClickListener(new ConfirmClickListener(this));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(dialogEdittext);
        root.addView(confirm);
        setContentView(root);
    }

    @NBSInstrumented
    static final class ConfirmClickListener implements View.OnClickListener {
        final EditDialog editDialog;

        ConfirmClickListener(EditDialog editDialog) {
            this.editDialog = editDialog;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            VdsAgent.onClick(this, v);
            String inputText = VdsAgent.trackEditTextSilent(this.editDialog.dialogEdittext).toString();
            // For empty text no result is set, so the caller receives the default RESULT_CANCELED
            // with no data.
            if (!TextUtils.isEmpty(inputText)) {
                Intent mIntent = new Intent();
                mIntent.putExtra("RESULT", inputText);
                // The text is under the "RESULT" extra.
                this.editDialog.setResult(Activity.RESULT_OK, mIntent);
            }
            // Closes the screen whether or not a result was set.
            this.editDialog.finish();
            // Runs after finish(), closing the trace opened on entry.
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
