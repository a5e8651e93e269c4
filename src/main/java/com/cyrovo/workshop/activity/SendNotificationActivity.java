/*
 * Edits a notice's title and content for a mass message. Every edit saves both fields as a draft
 * in SharedStorage, and onCreate restores them, so the draft survives leaving the screen.
 * message() checks the trimmed fields and builds the TextMessage used by both preview and next.
 * next sends straight to the group when one was passed in; otherwise it forwards the message to
 * ChooseToSendActivity.
 */
package com.cyrovo.workshop.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.core.SharedStorage;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.listener.THTextWatcherListener;
import com.cyrovo.patient.activity.GroupUi;
import com.cyrovo.patient.studio.IStudioMessage;
import com.cyrovo.patient.viewmodel.GroupViewModel;
import com.cyrovo.workshop.R;
import com.cyrovo.workshop.databinding.ActivitySendNotificationBinding;

/**
 * 群发通知: 标题和内容(草稿随输入保存), 可预览. 无分组时下一步选择发送对象, 从分组进入时直接发给该组.
 * In: ID and NAME of the group, when sent from a group.
 */
public class SendNotificationActivity extends HealthBaseActivity {
    /**
     * SharedStorage keys for the draft title and content; an empty string is read when nothing is
     * stored.
     */
    static final String TITLE = "studio_notification_title";
    static final String CONTENT = "studio_notification_content";
    ActivitySendNotificationBinding binding;
    /**
     * Returned by getModel and used only to send to a group.
     */
    GroupViewModel mViewModel = new GroupViewModel(this);
    private long groupId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_notification);
        groupId = getIntent().getLongExtra("ID", 0);
        GroupUi.title(this, groupId > 0 ? "群发通知(" + getIntent().getStringExtra("NAME") + ")" : "群发通知");
        // When the input is valid, message() runs twice, once as the check and once for the extra.
        // When it is not, only the prompt shows and nothing opens.
        GroupUi.right(this, "预览", v -> {
            if (message() != null) {
                startActivity(new Intent(this, PreviewNotificationActivity.class).putExtra("data", message()));
            }
        });
        TextView next = findViewById(R.id.choose_btn);
        next.setText(groupId > 0 ? "发送" : "选择发送对象");
        next.setOnClickListener(v -> next());
        // The draft is restored before the watchers are added below, so these setText calls do not
        // write the draft back.
        binding.etTitle.setText(SharedStorage.getInstance().getValue().getString(TITLE, ""));
        binding.etContent.setText(SharedStorage.getInstance().getValue().getString(CONTENT, ""));
        // Set by hand once, because the watcher that normally keeps this in step is not attached
        // yet.
        binding.llDeleteTitle.setVisibility(binding.etTitle.length() > 0 ? View.VISIBLE : View.GONE);
        binding.llDeleteTitle.setOnClickListener(v -> binding.etTitle.setText(""));
        // One watcher serves both fields and saves both values on every change, so the stored
        // title and content always match what is on screen.
        THTextWatcherListener draft = new THTextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.llDeleteTitle.setVisibility(binding.etTitle.length() > 0 ? View.VISIBLE : View.GONE);
                SharedStorage.getInstance().putString(TITLE, binding.etTitle.getText().toString());
                SharedStorage.getInstance().putString(CONTENT, binding.etContent.getText().toString());
                // Committed after both puts, so the two keys are saved together.
                SharedStorage.getInstance().commit();
            }
        };
        binding.etTitle.addTextChangedListener(draft);
        binding.etContent.addTextChangedListener(draft);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    /**
     * The notice typed, or null after telling what is missing.
     */
    private IStudioMessage.TextMessage message() {
        String title = binding.etTitle.getText().toString().trim();
        String content = binding.etContent.getText().toString().trim();
        // Both fields are trimmed, so text made only of spaces counts as empty. The title is
        // checked first, so only one prompt shows at a time.
        if (TextUtils.isEmpty(title)) {
            showMessage("请输入标题");
        } else if (TextUtils.isEmpty(content)) {
            showMessage("请输入内容");
        } else {
            // The message holds the trimmed text, while the stored draft keeps whatever was typed.
            return new IStudioMessage.TextMessage(title, content);
        }
        return null;
    }

    private void next() {
        IStudioMessage.TextMessage message = message();
        if (message == null) {
            return;
        }
        // Only a positive group id sends from here; 0, the default, goes on to the choose screen.
        if (groupId > 0) {
            // Closed by the view model once the message is sent.
            message.targetType = IStudioMessage.TARGET_TYPE_GROUP;
            mViewModel.sendToSigle(String.valueOf(groupId), IStudioMessage.TYPE_NOTIFY, message);
        } else {
            // ChooseToSendActivity receives the checked message under "data".
            startActivity(new Intent(this, ChooseToSendActivity.class).putExtra("data", message));
        }
    }
}
