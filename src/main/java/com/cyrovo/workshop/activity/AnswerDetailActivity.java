/*
 * Shows a consultation question with the doctor's reply. onCreate reads the list row from the
 * "data" extra, draws it through show, and asks DoctorOnlineViewModel for the detail by consult
 * id. The result arrives in onUpdate and is drawn over the same views. The static showAnswer holds
 * the drawing code that ChoiceAnswerDetailActivity also calls. A failure only shows a message, so
 * the row from the list stays on screen.
 */
package com.cyrovo.workshop.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.healthbase.utils.SexUtils;
import com.cyrovo.workshop.R;
import com.cyrovo.workshop.adapter.PictureAdapter;
import com.cyrovo.workshop.api.MedicalConstultationApi;
import com.cyrovo.workshop.bean.response.AnswerDetailResponse;
import com.cyrovo.workshop.bean.response.DoctorAnswerListResponse;
import com.cyrovo.workshop.databinding.ActivityAnswerDetailBinding;
import com.cyrovo.workshop.viewmodel.DoctorOnlineViewModel;

/**
 * A question with the doctor's own reply. The row of the list shows at once; the detail asked
 * from the server then replaces it.
 */
public class AnswerDetailActivity extends HealthBaseActivity {
    private ActivityAnswerDetailBinding binding;
    private DoctorOnlineViewModel viewModel = new DoctorOnlineViewModel(this);

    /**
     * Puts the row under the key "data", which onCreate reads back with getSerializableExtra.
     */
    public static void startActivity(Activity activity, DoctorAnswerListResponse.Data data) {
        activity.startActivity(new Intent(activity, AnswerDetailActivity.class).putExtra("data", data));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_answer_detail);
        // Observed from here, as the first reply may come before onPostCreate.
        viewModel.register(this);
        ((TextView) findViewById(R.id.tv_title)).setText("回答详情");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // This screen fills none of these three sections, so all of them are hidden.
        binding.diseaseTimeLayout.setVisibility(View.GONE);
        binding.anamnesisLayout.setVisibility(View.GONE);
        binding.longContent.setVisibility(View.GONE);
        // The startActivity method above always sets this extra.
        DoctorAnswerListResponse.Data data = (DoctorAnswerListResponse.Data) getIntent().getSerializableExtra("data");
        // The row is drawn before the request goes out, so the screen is already filled while the
        // request is pending.
        show(data);
        // The row's consult id keys the detail request, and the reply reaches onUpdate.
        viewModel.getAnswerDetail(new MedicalConstultationApi.AnswerDetailRequest(data.getConsultId()));
    }

    private void show(DoctorAnswerListResponse.Data data) {
        showAnswer(this, data, binding.tvName, binding.tvAge, binding.ivGender, binding.ivHeader, binding.tvCreateTime,
                binding.tvContent, binding.rvPic, binding.tvDoctorReplyContent, binding.ivStatus);
    }

    /**
     * Fills the question and reply part both detail screens share.
     */
    static void showAnswer(Activity activity, DoctorAnswerListResponse.Data data, TextView name, TextView age, ImageView gender,
                           ImageView head, TextView time, TextView content, RecyclerView pics, TextView reply, View status) {
        name.setText(data.getName());
        age.setText(String.format(activity.getString(R.string.age), data.getAge()));
        SexUtils.getSex(gender, data.getSex());
        Image.headDisplayImageByApi(activity, data.getHeadImage(), head);
        time.setText(data.getCreateTime());
        content.setText(data.getContent());
        reply.setText(data.getReplyContent());
        // A selectStatus of 0 hides the status view; any other value shows it.
        status.setVisibility(data.getSelectStatus() == 0 ? View.GONE : View.VISIBLE);
        // Pictures are set up only when image ids exist. A null or empty list leaves the
        // RecyclerView as it was.
        if (data.getImageIds() != null && !data.getImageIds().isEmpty()) {
            // Each draw creates a new horizontal layout manager and adapter, so a later draw with
            // pictures replaces the earlier one.
            pics.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            pics.setAdapter(new PictureAdapter(activity, data.getImageIds()));
        }
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        // This is an unchecked cast: the caller picks T, and the method returns the
        // DoctorOnlineViewModel whatever T is.
        return (T) viewModel;
    }

    @Override
    public void onUpdate(Object data) {
        // A detail reply with null data is ignored, so the list row stays on screen.
        if (data instanceof AnswerDetailResponse && ((AnswerDetailResponse) data).getData() != null) {
            show(((AnswerDetailResponse) data).getData());
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
