/*
 * Shows a read-only preview of a notice as a patient would see it, with the notice's title and
 * content, the signed-in doctor's stored user name, and the current time. The notice arrives as a
 * TextMessage in the "data" extra, which SendNotificationActivity attaches only after title and
 * content have passed its checks.
 */
package com.cyrovo.workshop.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.core.DateTime;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.patient.activity.GroupUi;
import com.cyrovo.patient.studio.IStudioMessage;
import com.cyrovo.workshop.R;
import com.cyrovo.workshop.databinding.ActivityPreviewNotificationBinding;

import java.util.Date;

/**
 * 通知预览: 患者收到时看到的标题, 内容, 医生和时间. In: "data", the notice.
 */
public class PreviewNotificationActivity extends HealthBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPreviewNotificationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_notification);
        GroupUi.title(this, "预览");
        // Callers must put a TextMessage under "data", because the cast and the field reads below
        // depend on it.
        IStudioMessage.TextMessage message = (IStudioMessage.TextMessage) getIntent().getSerializableExtra("data");
        binding.tvTitle.setText(message.title);
        binding.tvContent.setText(message.content);
        binding.tvDoctorName.setText(TempStorage.getUserName());
        // The time shown is the moment the preview opens, formatted as a short date-time, not any
        // time carried by the message.
        binding.tvTime.setText(DateTime.dateToShortDateTime(new Date()));
    }
}
