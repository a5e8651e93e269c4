/*
 * Shows the doctor's card in a ViewPager with two actions: saving the page on screen as a picture,
 * and fetching a signing invitation that opens a share dialog. The card is requested once in
 * onCreate. onUpdate passes the card to the adapter, the share reply to ShareCardDialog, and
 * errors to a message.
 */
package com.cyrovo.doctor.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.adapter.MyCardAdapter;
import com.cyrovo.doctor.dialog.ShareCardDialog;
import com.cyrovo.doctor.viewmodel.CardViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.bean.response.CardResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.response.SignShareResponse;

import java.util.Arrays;

/**
 * 邀请签约: the two faces of the doctor's card in a pager, the one patients scan (page 0) and the
 * one doctors scan (page 1); the page shown can be saved as a picture, and the signing invitation
 * shared to WeChat.
 */
public class InviteSignCardActivity extends HealthBaseActivity {

    CardViewModel mViewModel = new CardViewModel(this);
    MyCardAdapter adapter;
    ViewPager vpCard;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_sign_card);
        ((TextView) findViewById(R.id.tv_title)).setText("邀请签约");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        vpCard = findViewById(R.id.vp_card);
        adapter = new MyCardAdapter(getSupportFragmentManager());
        vpCard.setAdapter(adapter);
        findViewById(R.id.btn_save_card).setOnClickListener(v -> {
            if (adapter.getCount() > 0) {
                // Nothing happens while the adapter reports no pages. Otherwise the fragment of
                // the page on screen makes the picture of itself.
                adapter.getMyCardItemFragment(vpCard.getCurrentItem()).createScreenshotPic();
            }
        });
        // The button only fetches; the dialog opens when the SignShareResponse reaches onUpdate.
        findViewById(R.id.btn_share_card).setOnClickListener(v -> mViewModel.getSignMsg());
        mViewModel.getCardInfo();
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof CardResponse) {
            // Passing the same reply twice gives the pager its two pages, one per face, both drawn
            // from one card.
            adapter.setCard(Arrays.asList((CardResponse) data, (CardResponse) data));
        } else if (data instanceof SignShareResponse) {
            ShareCardDialog.create(this, (SignShareResponse) data);
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
