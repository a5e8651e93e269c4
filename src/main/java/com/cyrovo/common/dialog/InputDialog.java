package com.cyrovo.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovo.common.base.BaseEditDialog;

/**
 * Text input shown as a dialog, started for result 1004. Confirming returns the text in the
 * "input" extra.
 */
public class InputDialog extends BaseEditDialog {
    private EditText mInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getIntent().getIntExtra("title", 0));
        mInput = new EditText(this);
        mInput.setHint(getIntent().getStringExtra(EXTRA_PARAM));
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(mInput);
        root.addView(confirm);
        setContentView(root);
    }

    @Override
    public void onClick(View v) {
        setResult(RESULT_OK, new Intent().putExtra("input", mInput.getText().toString()));
        dismiss();
    }

    public static class Builder {
        private Intent mIntent;

        public Builder(Context context) {
            mIntent = new Intent(context, InputDialog.class);
        }

        public Builder setTitle(int titleResId) {
            mIntent.putExtra("title", titleResId);
            return this;
        }

        public Builder setHint(String hint) {
            mIntent.putExtra(EXTRA_PARAM, hint);
            return this;
        }

        public void show(Activity activity) {
            activity.startActivityForResult(mIntent, 1004);
        }
    }
}
