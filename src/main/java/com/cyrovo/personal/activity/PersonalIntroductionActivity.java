/*
 * Edits the doctor's introduction. The starting text comes from the "introduction" extra. A
 * LengthFilter caps the text at MAX_LENGTH characters, and a watcher keeps the counter label
 * current. save() trims the text, refuses an empty result, and sends it with the stored user id
 * through MainDataViewModel.updateIntroduceInfo. A true BoolResponse closes the screen and an
 * exception shows its message.
 */
package com.cyrovo.personal.activity;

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
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.doctor.bean.request.UpdateIntroduceRequest;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.listener.THTextWatcherListener;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.personal.R;
import com.cyrovo.personal.databinding.ActivityPersonalIntroductionBinding;

/**
 * 个人介绍: edits the introduction the personal centre passes in, at most 500 characters, and
 * saves it to the doctor's profile (PUT healthcarerole); the homepage shows it.
 */
public class PersonalIntroductionActivity extends HealthBaseActivity {
    private static final int MAX_LENGTH = 500;
    ActivityPersonalIntroductionBinding binding;
    private MainDataViewModel mViewModel = new MainDataViewModel(this);

    /**
     * A null introduction is allowed; onCreate shows it as empty text.
     */
    public static void startActivity(Context context, String introduction) {
        context.startActivity(new Intent(context, PersonalIntroductionActivity.class).putExtra("introduction", introduction));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_introduction);
        ((TextView) findViewById(R.id.tv_title)).setText("个人介绍");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // The filter applies to typing, pasting and the setText below, so a passed-in text longer
        // than 500 characters is cut to 500.
        binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // The watcher is added before setText so the initial text also sets the counter: 120
        // characters show "120/500".
        binding.etContent.addTextChangedListener(new THTextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.tvLength.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        String introduction = getIntent().getStringExtra("introduction");
        binding.etContent.setText(introduction == null ? "" : introduction);
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    private void save() {
        // Trimming makes whitespace-only text count as empty, and the trimmed text is what gets
        // saved.
        String introduction = binding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(introduction)) {
            showMessage("请输入个人介绍");
            return;
        }
        UpdateIntroduceRequest request = new UpdateIntroduceRequest();
        request.setUserId(TempStorage.getUserID());
        request.setIntroduction(introduction);
        mViewModel.updateIntroduceInfo(request);
    }

    @Override
    public void onUpdate(Object data) {
        // A false BoolResponse shows nothing and leaves the screen open for another try.
        if (data instanceof BoolResponse && ((BoolResponse) data).isData()) {
            showMessage("保存成功");
            finish();
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
