/*
 * Edits the doctor's introduction and saves it through PersonalViewModel. The text box is capped
 * by a length filter, and a watcher keeps a "count/500" label in step with it. The current text
 * comes from the "introduction" extra set by the static startActivity. Saving sends the trimmed
 * text; the screen closes only when a true BoolResponse comes back in onUpdate.
 */
package com.cyrovo.doctor.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.ActivityEditIntroduceBinding;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.listener.THTextWatcherListener;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.personal.request.SaveDoctorIntroductionRequest;
import com.cyrovo.personal.viewmodel.PersonalViewModel;

/**
 * 编辑简介 from the homepage: at most 500 characters, saved through account/editintroduction.json.
 * In: "introduction", the current one.
 */
public class EditIntroduceActivity extends HealthBaseActivity {
    private static final int MAX_LENGTH = 500;
    ActivityEditIntroduceBinding binding;
    private PersonalViewModel mViewModel = new PersonalViewModel(this);

    public static void startActivity(Context context, String introduction) {
        context.startActivity(new Intent(context, EditIntroduceActivity.class).putExtra("introduction", introduction));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_introduce);
        ((TextView) findViewById(R.id.tv_title)).setText("编辑简介");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // The filter limits typing and pasting, and it also limits setText below. An incoming
        // introduction longer than 500 characters is therefore cut to its first 500.
        binding.etIntroduce.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // The watcher is attached before the initial setText so that the counter already shows the
        // starting length, for example "120/500".
        binding.etIntroduce.addTextChangedListener(new THTextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.tvCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        String introduction = getIntent().getStringExtra("introduction");
        // A missing extra leaves the box empty rather than passing null.
        binding.etIntroduce.setText(introduction == null ? "" : introduction);
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    private void save() {
        String introduction = binding.etIntroduce.getText().toString().trim();
        // The text is trimmed first, so a box holding only spaces or line breaks counts as empty
        // and nothing is sent.
        if (TextUtils.isEmpty(introduction)) {
            showMessage("请输入个人简介");
            return;
        }
        SaveDoctorIntroductionRequest request = new SaveDoctorIntroductionRequest();
        request.setIntroduction(introduction);
        mViewModel.saveDoctorIntroduction(request);
    }

    @Override
    public void onUpdate(Object data) {
        // Any true BoolResponse counts as this save succeeding, since this screen sends no other
        // request. A false reply shows nothing, and the screen stays open.
        if (data instanceof BoolResponse && ((BoolResponse) data).isData()) {
            showMessage("保存成功");
            finish();
        } else if (data instanceof ExceptionResponse) {
            // The screen stays open on failure, so the text is kept and Save can be pressed again.
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
