/*
 * Edits the doctor's name locally and hands it back to the caller without any request. A "保存" text
 * button is built in code and placed at the right of the shared title bar. Saving trims the text,
 * refuses an empty name, and returns it with RESULT_OK.
 */
package com.cyrovo.doctor.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.ActivityEditnameBinding;
import com.cyrovo.healthbase.base.HealthBaseActivity;

/**
 * Edits the doctor's name. In: NAME, the current name if any. Out: RESULT_OK with "value".
 */
public class EditNameActivity extends HealthBaseActivity {
    ActivityEditnameBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_editname);
        ((TextView) findViewById(R.id.tv_title)).setText("姓名");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // The shared action bar has no right button, so the save text is added to it here.
        TextView save = new TextView(this);
        save.setText("保存");
        save.setTextColor(Color.WHITE);
        save.setTextSize(16);
        save.setGravity(Gravity.CENTER);
        // This padding is in raw pixels, not dp, so the button's width changes with screen
        // density.
        save.setPadding(40, 0, 40, 0);
        // These are RelativeLayout params, so ALIGN_PARENT_RIGHT takes effect only because they
        // are matched to the title's parent below.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        ((ViewGroup) findViewById(R.id.tv_title).getParent()).addView(save, params);
        save.setOnClickListener(v -> save());
        String name = getIntent().getStringExtra("NAME");
        if (!TextUtils.isEmpty(name)) {
            binding.editName.setText(name);
            // The cursor is placed after the name so that typing continues at its end.
            binding.editName.setSelection(name.length());
        }
    }

    private void save() {
        String name = binding.editName.getText().toString().trim();
        // A name made only of spaces is refused because of the trim above.
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入姓名");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("value", name));
        finish();
    }
}
