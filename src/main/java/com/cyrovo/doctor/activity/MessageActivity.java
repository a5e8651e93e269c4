package com.cyrovo.doctor.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.ActivityMessageBinding;
import com.cyrovo.doctor.fragment.main.patientmanagement.MessageFragment;
import com.cyrovo.healthbase.base.HealthBaseActivity;

/**
 * 患者消息: 最近会话列表 (MessageFragment)
 */
public class MessageActivity extends HealthBaseActivity {

    ActivityMessageBinding binding;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        ((TextView) findViewById(R.id.tv_title)).setText("患者消息");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new MessageFragment()).commit();
        }
    }
}
