/*
 * Shows the doctor's certification result, with a body that depends on the "state" extra. A
 * rejected state gets a plain view with the reason and a retry button; any other state hosts
 * SubmitFragment. Callers go through the static startActivity, which sets the extra names and
 * types that onCreate reads back. The body sits in a FrameLayout that is added under the bound
 * layout's root at run time.
 */
package com.cyrovo.doctor.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.ActivityAuthStatusBinding;
import com.cyrovo.doctor.fragment.perfectdata.SubmitFragment;
import com.cyrovo.healthbase.base.HealthBaseActivity;

/**
 * Authentication status: 1 under review shows the submitted page, 3 rejected shows the reason and
 * leads back to PerfectDataActivity to fill in the data again.
 */
public class AuthStatusActivity extends HealthBaseActivity {
    ActivityAuthStatusBinding binding;

    public static void startActivity(Context context, long state, String reason) {
        Intent intent = new Intent(context, AuthStatusActivity.class);
        // state is put as a long, so it must be read back with getLongExtra; getIntExtra would not
        // find it and would return its default.
        intent.putExtra("state", state);
        intent.putExtra("reason", reason);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_status);
        ((TextView) findViewById(R.id.tv_title)).setText("认证状态");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        FrameLayout content = new FrameLayout(this);
        // The id lets the fragment manager find this container, both for the add below and when it
        // restores SubmitFragment after the activity is recreated.
        content.setId(R.id.contentFragment);
        ((ViewGroup) binding.getRoot()).addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A missing extra counts as 1, so only exactly 3 shows the rejection; 0, 2 or any other
        // value falls through to SubmitFragment.
        if (getIntent().getLongExtra("state", 1) == 3) {
            content.addView(rejectedView(getIntent().getStringExtra("reason")));
        } else if (savedInstanceState == null) {
            // The fragment is added only on a fresh start. After recreation the manager restores
            // it by itself, and adding it again would stack a second copy. The rejected view is
            // not a fragment, so it is rebuilt every time.
            getSupportFragmentManager().beginTransaction().add(R.id.contentFragment, new SubmitFragment()).commit();
        }
    }

    private LinearLayout rejectedView(String reason) {
        // Sizes are dp values multiplied by density. At density 3.0 the 24/48 padding becomes 72
        // px at the sides and 144 px at the top. A null reason shows the "原因：" label with nothing
        // after it.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding((int) (24 * density), (int) (48 * density), (int) (24 * density), 0);
        TextView tip = new TextView(this);
        tip.setText("认证未通过");
        tip.setTextSize(18);
        tip.setTextColor(Color.parseColor("#333333"));
        layout.addView(tip);
        TextView tvReason = new TextView(this);
        tvReason.setText("原因：" + (reason == null ? "" : reason));
        tvReason.setTextSize(14);
        tvReason.setTextColor(Color.parseColor("#666666"));
        tvReason.setPadding(0, (int) (12 * density), 0, (int) (24 * density));
        layout.addView(tvReason);
        Button redo = new Button(this);
        redo.setText("重新认证");
        redo.setOnClickListener(v -> {
            // finish() removes this screen, so Back from the data form does not return to the old
            // rejection.
            startActivity(new Intent(this, PerfectDataActivity.class));
            finish();
        });
        layout.addView(redo);
        return layout;
    }
}
