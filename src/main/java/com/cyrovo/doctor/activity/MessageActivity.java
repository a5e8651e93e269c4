/*
 * Shows the recent-conversation list in a MessageFragment. When started from an IM notification,
 * it hands the fragment the newest of the notified messages. The fragment is added only on first
 * creation; after a recreation the fragment manager brings back the existing one.
 */
package com.cyrovo.doctor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.ActivityMessageBinding;
import com.cyrovo.doctor.fragment.main.patientmanagement.MessageFragment;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * 患者消息: 最近会话列表 (MessageFragment). In: the IM notification's messages
 * (com.netease.nim.EXTRA.NOTIFY_CONTENT), whose chat opens once the list is loaded.
 */
public class MessageActivity extends HealthBaseActivity {

    /**
     * The extra key used by the IM notification; MainActivity copies all of its extras into this
     * activity's intent.
     */
    public static final String NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";
    ActivityMessageBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        ((TextView) findViewById(R.id.tv_title)).setText("患者消息");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            MessageFragment fragment = new MessageFragment();
            // The extra holds a serialized list of messages, and only the last one is passed on.
            List<IMMessage> messages = (List<IMMessage>) getIntent().getSerializableExtra(NOTIFY_CONTENT);
            if (messages != null && !messages.isEmpty()) {
                fragment.setNotifyMessages(messages.get(messages.size() - 1));
            }
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
        }
    }
}
