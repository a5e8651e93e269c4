/*
 * Shows a selected answer. The question and reply are drawn by AnswerDetailActivity.showAnswer,
 * and this screen adds the answering doctor's name, level, department, hospital and head image.
 * The row from the "data" extra is drawn first, then the detail is requested by consult id through
 * DoctorOnlineViewModel. A reply with data is drawn over the row in onUpdate; a reply without data
 * is ignored. An error only shows a message.
 */
package com.cyrovo.workshop.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.workshop.R;
import com.cyrovo.workshop.api.MedicalConstultationApi;
import com.cyrovo.workshop.bean.response.AnswerDetailResponse;
import com.cyrovo.workshop.bean.response.DoctorAnswerListResponse;
import com.cyrovo.workshop.databinding.ActivityChoiceAnswerDetailBinding;
import com.cyrovo.workshop.viewmodel.DoctorOnlineViewModel;

/**
 * A selected answer: the question, and the reply with the doctor who gave it.
 */
public class ChoiceAnswerDetailActivity extends HealthBaseActivity {
    private ActivityChoiceAnswerDetailBinding binding;
    private DoctorOnlineViewModel viewModel = new DoctorOnlineViewModel(this);

    public static void startActivity(Activity activity, DoctorAnswerListResponse.Data data) {
        activity.startActivity(new Intent(activity, ChoiceAnswerDetailActivity.class).putExtra("data", data));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choice_answer_detail);
        // Observed from here, as the first reply may come before onPostCreate.
        viewModel.register(this);
        ((TextView) binding.title.getRoot().findViewById(R.id.tv_title)).setText("精选回答");
        binding.title.getRoot().findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // This screen fills none of these three sections, so all of them are hidden.
        binding.diseaseTimeLayout.setVisibility(View.GONE);
        binding.anamnesisLayout.setVisibility(View.GONE);
        binding.longContent.setVisibility(View.GONE);
        // The startActivity method above always puts the row under "data".
        DoctorAnswerListResponse.Data data = (DoctorAnswerListResponse.Data) getIntent().getSerializableExtra("data");
        show(data);
        // The detail request is keyed by the row's consult id, and its reply arrives in onUpdate.
        viewModel.getAnswerDetail(new MedicalConstultationApi.AnswerDetailRequest(data.getConsultId()));
    }

    private void show(DoctorAnswerListResponse.Data data) {
        // The question and reply views are drawn by the same code as in AnswerDetailActivity. Only
        // the doctor fields below are specific to this screen.
        AnswerDetailActivity.showAnswer(this, data, binding.tvName, binding.tvAge, binding.ivGender, binding.ivHeader,
                binding.tvCreateTime, binding.tvContent, binding.rvPic, binding.tvDoctorReplyContent, binding.ivStatus);
        binding.tvDoctorName.setText(data.getDoctorName());
        // Here tvTitle holds the doctor's level, not the page title.
        binding.tvTitle.setText(data.getDoctorLevel());
        binding.department.setText(data.getDepartment());
        binding.address.setText(data.getHospitalName());
        // The doctor's head image uses the doctor-head loader, not the patient-head loader used
        // for ivHeader.
        Image.drHeadDisplayImageByApi(this, data.getDoctorHeadImage(), binding.ivDoctorHeader);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) viewModel;
    }

    @Override
    public void onUpdate(Object data) {
        // A reply with null data is ignored, so the row that is already shown stays in place.
        if (data instanceof AnswerDetailResponse && ((AnswerDetailResponse) data).getData() != null) {
            show(((AnswerDetailResponse) data).getData());
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
