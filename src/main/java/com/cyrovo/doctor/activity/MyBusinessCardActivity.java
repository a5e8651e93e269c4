/*
 * Requests the doctor's card in onCreate and shows it in the normal panel when CardResponse
 * arrives. A failed card request swaps in the failure panel, whose retry listener requests the
 * card again. The share button requests the signing message, and that reply opens ShareCardDialog.
 * Each error reply is also shown as a message.
 */
package com.cyrovo.doctor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.ActivityMyBusinessCardNewBinding;
import com.cyrovo.doctor.dialog.ShareCardDialog;
import com.cyrovo.doctor.viewmodel.CardViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.bean.response.CardResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.response.SignShareResponse;
import com.cyrovo.healthbase.utils.Image;

/**
 * 我的名片: the card patients scan to sign with the doctor, for the team the doctor works in;
 * 分享 sends the signing invitation to WeChat.
 */
public class MyBusinessCardActivity extends HealthBaseActivity {

    ActivityMyBusinessCardNewBinding binding;
    CardViewModel mViewModel = new CardViewModel(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_business_card_new);
        binding.llBack.setOnClickListener(v -> finish());
        // The team name comes from storage, not from the card reply.
        binding.tvGroupName.setText(TempStorage.getTeamName());
        binding.tvShare.setOnClickListener(v -> mViewModel.getSignMsg());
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
            // Title and department are joined by two spaces; for example, "Chief" and "Cardiology"
            // give "Chief  Cardiology".
            binding.tvCardPosition.setText(card.getLevelLabel() + "  " + card.getDepartment());
            binding.tvCardCompany.setText(card.getHospitalName());
            binding.tvTips.setText(R.string.scanning_code);
            Image.displayCodeImageByApiHightDPI(this, card.getQrcodeImage(), binding.rivCardCode, null);
        } else if (data instanceof SignShareResponse) {
            ShareCardDialog.create(this, (SignShareResponse) data);
        } else if (data instanceof ExceptionResponse) {
            // Only a failure of the card request is recognised, by its URL; a failed share keeps
            // the card on screen.
            if (((ExceptionResponse) data).getUrl().contains("v2/doctor/card.json")) {
                binding.normal.setVisibility(View.GONE);
                binding.failure.setVisibility(View.VISIBLE);
            }
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
