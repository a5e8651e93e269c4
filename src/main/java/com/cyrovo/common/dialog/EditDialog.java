package com.cyrovo.common.dialog;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cyrovo.common.base.BaseEditDialog;

/**
 * Dialog-style screen with one text field, starting with the caller's EXTRA_PARAM text; confirming
 * hands the text back under "RESULT".
 */
public class EditDialog extends BaseEditDialog {
    EditText dialogEdittext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogEdittext = new EditText(this);
        dialogEdittext.setText(getIntent().getStringExtra(EXTRA_PARAM));
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(new EditDialog$1(this));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(dialogEdittext);
        root.addView(confirm);
        setContentView(root);
    }
}
