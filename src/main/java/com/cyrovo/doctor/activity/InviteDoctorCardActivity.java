/*
 * Loads the doctor's card through CardViewModel as soon as the screen is created and fills it in
 * when the reply arrives. The screen has two states, the normal card and a failure view whose
 * retry sends the same request again. Each reply shows one state and hides the other.
 */
package com.cyrovo.doctor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.ActivityInviteDoctorCardBinding;
import com.cyrovo.doctor.viewmodel.CardViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.bean.response.CardResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.utils.Image;

/**
 * 邀请医生: the doctor's card with the code other doctors scan to add this doctor.
 */
public class InviteDoctorCardActivity extends HealthBaseActivity {

    ActivityInviteDoctorCardBinding binding;
    CardViewModel mViewModel = new CardViewModel(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_doctor_card);
        ((TextView) findViewById(R.id.tv_title)).setText("邀请医生");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // Retry repeats the request made below. The failure view stays until a reply arrives.
        binding.failure.setListener(() -> mViewModel.getCardInfo());
        mViewModel.getCardInfo();
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof CardResponse) {
            CardResponse.Data card = ((CardResponse) data).getData();
            binding.normal.setVisibility(View.VISIBLE);
            binding.failure.setVisibility(View.GONE);
            binding.tvCardName.setText(card.getName());
            binding.tvCardPosition.setText(card.getLevelLabel());
            binding.tvCardDepartment.setText(card.getDepartment());
            binding.tvCardCompany.setText(card.getHospitalName());
            // The tip under the code is fixed text from resources, not from the card.
            binding.tvTips.setText(R.string.weixin_scanning);
            // The code picture comes from the card's qrcodeImageDr field and is drawn into
            // rivCardCode.
            Image.displayCodeImageByApiHightDPI(this, card.getQrcodeImageDr(), binding.rivCardCode, null);
        } else if (data instanceof ExceptionResponse) {
            // A failure hides the whole card, so after a failed retry no earlier card stays
            // visible.
            binding.normal.setVisibility(View.GONE);
            binding.failure.setVisibility(View.VISIBLE);
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
