package com.cyrovo.common.dialog;

import android.os.Bundle;
import android.widget.Button;

import com.cyrovo.common.base.BaseDialog;

/**
 * Dialog-style screen with one confirm button, which closes it with RESULT_OK.
 */
public class TempDialog extends BaseDialog {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new TempDialog$1(this));
        setContentView(confirm);
    }
}
