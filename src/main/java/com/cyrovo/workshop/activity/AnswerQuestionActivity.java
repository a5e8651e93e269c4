/*
 * Lets the doctor write and send an answer. An input filter caps the text box at MAX_LENGTH
 * characters, and a counter follows every edit. Submit sends the trimmed text and the consult id
 * from the "id" extra through DoctorOnlineViewModel. The submit button stays disabled until
 * onUpdate runs. A BoolResponse then closes the screen; an ExceptionResponse turns the button back
 * on.
 */
package com.cyrovo.workshop.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.workshop.R;
import com.cyrovo.workshop.bean.request.AnswerQuesionRequset;
import com.cyrovo.workshop.databinding.ActivityAnswerQuestionBinding;
import com.cyrovo.workshop.viewmodel.DoctorOnlineViewModel;

/**
 * The doctor's answer to a question locked for him (extra "id"); at most 500 characters. An
 * answer sent ends with RESULT_OK.
 */
public class AnswerQuestionActivity extends HealthBaseActivity {
    private static final int MAX_LENGTH = 500;

    private ActivityAnswerQuestionBinding binding;
    private DoctorOnlineViewModel viewModel = new DoctorOnlineViewModel(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_answer_question);
        ((TextView) findViewById(R.id.tv_title)).setText("回答问题");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // The filter blocks input past 500 characters, so the counter never shows more than
        // 500/500.
        binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // This is the counter's text before any edit. From then on, afterTextChanged keeps it
        // current.
        binding.tvLength.setText("0/" + MAX_LENGTH);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvLength.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        binding.btnSubmit.setOnClickListener(v -> {
            // The text is trimmed, so an answer of only spaces counts as empty. The counter
            // includes spaces that the request drops.
            String content = binding.etContent.getText().toString().trim();
            if (content.isEmpty()) {
                showMessage("请输入回答内容");
                return;
            }
            AnswerQuesionRequset request = new AnswerQuesionRequset();
            // If the extra is missing, this falls back to 0.
            request.setConsultId(getIntent().getLongExtra("id", 0));
            request.setContent(content);
            // The button is disabled before the call so a second tap cannot send the same answer
            // twice. Only an error turns it back on.
            binding.btnSubmit.setEnabled(false);
            viewModel.answerQuestion(request);
        });
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) viewModel;
    }

    @Override
    public void onUpdate(Object data) {
        // Any BoolResponse counts as success; its value is not read.
        if (data instanceof BoolResponse) {
            showMessage("回答成功");
            setResult(RESULT_OK);
            finish();
        } else if (data instanceof ExceptionResponse) {
            binding.btnSubmit.setEnabled(true);
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
