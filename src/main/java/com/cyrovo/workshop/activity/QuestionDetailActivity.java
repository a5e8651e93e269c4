/*
 * Shows a patient question and runs the answer flow through DoctorOnlineViewModel, whose results
 * all come back to onUpdate and are told apart by type. onCreate requests the detail by consult
 * id. Clicking answer sends a lock request, and only the lock reply opens AnswerQuestionActivity
 * for a result. RESULT_OK closes this screen; any other result sends an unlock for the same id. id
 * and lockFlag come from the extras set by startActivity.
 */
package com.cyrovo.workshop.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.healthbase.utils.SexUtils;
import com.cyrovo.workshop.R;
import com.cyrovo.workshop.adapter.PictureAdapter;
import com.cyrovo.workshop.bean.request.LockQuestionRequest;
import com.cyrovo.workshop.bean.request.QuestionDetailRequest;
import com.cyrovo.workshop.bean.request.UnLockQuestionRequest;
import com.cyrovo.workshop.bean.response.PatientQuestionListResponse;
import com.cyrovo.workshop.bean.response.QuestionDetailResponse;
import com.cyrovo.workshop.databinding.ActivityQuestionDetailBinding;
import com.cyrovo.workshop.viewmodel.DoctorOnlineViewModel;

/**
 * A patient's question. Answering first locks it for this doctor, so no other doctor answers it
 * at the same time; leaving the answer screen without an answer unlocks it again. A question
 * another doctor holds (lockFlag) cannot be answered.
 */
public class QuestionDetailActivity extends HealthBaseActivity {
    /**
     * Request code that lets onActivityResult tell the answer screen's result apart from any
     * other.
     */
    private static final int REQUEST_ANSWER = 1;

    private ActivityQuestionDetailBinding binding;
    /**
     * Every request on this screen goes through this model, and getModel hands the same instance
     * to the base activity.
     */
    private DoctorOnlineViewModel viewModel = new DoctorOnlineViewModel(this);
    /**
     * Consult id from the "id" extra; it is 0 when the extra is missing, and every request below
     * sends it unchanged.
     */
    private long id;
    /**
     * True when another doctor holds the lock. It is read once from the extras, and the detail
     * reply never updates it.
     */
    private boolean lockFlag;

    /**
     * The one entry shown here. It sets both extras that onCreate reads back, with defaults of 0
     * and false.
     */
    public static void startActivity(Activity activity, long id, boolean lockFlag) {
        activity.startActivity(new Intent(activity, QuestionDetailActivity.class)
                .putExtra("id", id).putExtra("lockFlag", lockFlag));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_detail);
        // Observed from here, as the first reply may come before onPostCreate.
        viewModel.register(this);
        ((TextView) findViewById(R.id.tv_title)).setText("问题详情");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        id = getIntent().getLongExtra("id", 0);
        lockFlag = getIntent().getBooleanExtra("lockFlag", false);
        // This screen never shows the disease-time, history or long-content sections of the shared
        // layout.
        binding.diseaseTimeLayout.setVisibility(View.GONE);
        binding.anamnesisLayout.setVisibility(View.GONE);
        binding.longContent.setVisibility(View.GONE);
        // The label is chosen once from the flag passed in, so it stays as it is even if the lock
        // changes while the screen is open.
        binding.tvCopy.setText(lockFlag ? "他人回答中" : "回答");
        binding.tvCopy.setOnClickListener(v -> {
            // A question locked by someone else is refused here, so no lock request is ever sent
            // for it.
            if (lockFlag) {
                showMessage("该问题已被其他医生锁定");
                return;
            }
            LockQuestionRequest request = new LockQuestionRequest();
            request.setConsultId(id);
            // Nothing opens yet. The answer screen starts only when the lock reply reaches
            // onUpdate.
            viewModel.lockQuestion(request);
        });
        QuestionDetailRequest request = new QuestionDetailRequest();
        request.setConsultId(id);
        // Sent last, after the click handler is set, so the whole screen is ready before any reply
        // can arrive.
        viewModel.getQuestiondDetail(request);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        // Unchecked cast: the caller's T must be DoctorOnlineViewModel or a supertype, or the cast
        // fails at the call site.
        return (T) viewModel;
    }

    @Override
    public void onUpdate(Object data) {
        // A detail reply with null data is skipped, and the screen keeps its empty views.
        if (data instanceof QuestionDetailResponse && ((QuestionDetailResponse) data).getData() != null) {
            PatientQuestionListResponse.Data question = ((QuestionDetailResponse) data).getData();
            binding.tvName.setText(question.getName());
            // R.string.age is used as a format pattern with the age as its single argument.
            binding.tvAge.setText(String.format(getString(R.string.age), question.getAge()));
            SexUtils.getSex(binding.ivGender, question.getSex());
            Image.headDisplayImageByApi(this, question.getHeadImage(), binding.ivHeader);
            binding.tvTime.setText(question.getCreateTime());
            binding.tvContent.setText(question.getContent());
            // The horizontal picture list gets an adapter only when there is at least one image
            // id; otherwise it stays empty.
            if (question.getImageIds() != null && !question.getImageIds().isEmpty()) {
                binding.rvPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                binding.rvPic.setAdapter(new PictureAdapter(this, question.getImageIds()));
            }
        } else if (data instanceof BoolResponse && ((BoolResponse) data).getUrl().contains("consult/lock.json")) {
            // Only a boolean reply whose url contains consult/lock.json starts answering. Other
            // boolean replies, such as the unlock result, match no branch and are ignored.
            Intent intent = new Intent(this, AnswerQuestionActivity.class).putExtra("id", id);
            startActivityForResult(intent, REQUEST_ANSWER);
        } else if (data instanceof ExceptionResponse) {
            // Any request failure is shown as the exception's message.
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are passed to super only.
        if (requestCode != REQUEST_ANSWER) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // RESULT_OK closes the screen with no unlock sent. Any other result, including
            // RESULT_CANCELED from pressing back, releases the lock so another doctor can answer.
            finish();
        } else {
            UnLockQuestionRequest request = new UnLockQuestionRequest();
            request.setConsultId(id);
            viewModel.unlockQuestion(request);
        }
    }
}
