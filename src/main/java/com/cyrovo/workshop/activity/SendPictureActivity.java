/*
 * Builds a picture message for a mass message: one picture from the view model's photo picker plus
 * an optional description. show() is the only method that sets picture, and it also swaps the add
 * and delete controls and the preview image. The picker is opened with request code PHOTO, and on
 * RESULT_OK the path is read back from the view model. next requires a picture and then sends to
 * the group or forwards to ChooseToSendActivity.
 */
package com.cyrovo.workshop.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.listener.THTextWatcherListener;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.patient.activity.GroupUi;
import com.cyrovo.patient.studio.IStudioMessage;
import com.cyrovo.patient.viewmodel.GroupViewModel;
import com.cyrovo.workshop.R;
import com.cyrovo.workshop.databinding.ActivitySendPictureBinding;

import java.io.File;

/**
 * 群发图片: 选一张图片(相册或拍照)并写描述. 无分组时下一步选择发送对象, 从分组进入时直接发给该组.
 * In: ID and NAME of the group, when sent from a group.
 */
public class SendPictureActivity extends HealthBaseActivity {
    /**
     * Request code passed to obtainPhoto and matched in onActivityResult.
     */
    private static final int PHOTO = 1;
    ActivitySendPictureBinding binding;
    GroupViewModel mViewModel = new GroupViewModel(this);
    private long groupId;
    /**
     * Path of the chosen picture, or null when none is chosen; next refuses to continue while it
     * is null.
     */
    private String picture;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_picture);
        groupId = getIntent().getLongExtra("ID", 0);
        GroupUi.title(this, groupId > 0 ? "群发图片(" + getIntent().getStringExtra("NAME") + ")" : "群发图片");
        TextView next = findViewById(R.id.choose_btn);
        next.setText(groupId > 0 ? "发送" : "选择发送对象");
        next.setOnClickListener(v -> next());
        binding.ivAddPicture.setImageResource(R.drawable.add_member);
        binding.ivAddPicture.setOnClickListener(v -> mViewModel.obtainPhoto(this, PHOTO));
        // Passing null clears the picture, shows the add button again and blocks next.
        binding.ivDeletePicture.setOnClickListener(v -> show(null));
        binding.llDeleteDescription.setOnClickListener(v -> binding.etDescription.setText(""));
        binding.etDescription.addTextChangedListener(new THTextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear-description button shows only while the description has text.
                binding.llDeleteDescription.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    private void show(String path) {
        picture = path;
        // The bitmap is decoded from the file at the path; null clears the preview.
        binding.image.setImageBitmap(path == null ? null : Image.decodeFile(new File(path)));
        binding.ivDeletePicture.setVisibility(path == null ? View.GONE : View.VISIBLE);
        binding.ivAddPicture.setVisibility(path == null ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick changes nothing, so any earlier picture stays.
        if (requestCode == PHOTO && resultCode == RESULT_OK) {
            // The path is read from the view model after the picker returns, not from the result
            // intent.
            show(mViewModel.getIDCardPath());
        }
    }

    private void next() {
        if (picture == null) {
            showMessage("请选择图片");
            return;
        }
        // The description is trimmed and may be empty; only the picture is required.
        IStudioMessage.ImageMessage message = new IStudioMessage.ImageMessage(picture, binding.etDescription.getText().toString().trim());
        // A positive group id sends straight away; otherwise the message goes to the choose
        // screen.
        if (groupId > 0) {
            // Closed by the view model once the message is sent.
            message.targetType = IStudioMessage.TARGET_TYPE_GROUP;
            mViewModel.sendToSigle(String.valueOf(groupId), IStudioMessage.TYPE_IMG, message);
        } else {
            startActivity(new Intent(this, ChooseToSendActivity.class).putExtra("data", message));
        }
    }
}
