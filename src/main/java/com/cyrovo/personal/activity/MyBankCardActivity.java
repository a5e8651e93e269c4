/*
 * Lists the doctor's bank cards. Each resume asks BankCardViewModel for the list, and onUpdate
 * receives the view model's replies. A list reply is turned into a fresh MyCardAdapter, which also
 * gets the view model and the intent's "type" extra. A false BoolResponse and any exception are
 * only shown as messages, and the add button opens AddOrEditBankCardActivity.
 */
package com.cyrovo.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.personal.R;
import com.cyrovo.personal.adapter.MyCardAdapter;
import com.cyrovo.personal.api.BankApi;
import com.cyrovo.personal.response.BankCardListResponse;
import com.cyrovo.personal.viewmodel.BankCardViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的银行卡: the cards, one of them the default. A card opens for editing, or, when opened with
 * type "update_bank_card" to choose the card of a withdrawal, goes back to the caller. Reloaded on
 * each resume, so a card added or edited shows.
 */
public class MyBankCardActivity extends HealthBaseActivity {
    private BankCardViewModel mViewModel = new BankCardViewModel(this);
    private RecyclerView rvCard;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_card);
        ((TextView) findViewById(R.id.tv_title)).setText("我的银行卡");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        rvCard = findViewById(R.id.rv_card);
        rvCard.setLayoutManager(new WrapContentLinearLayoutManager(this));
        findViewById(R.id.btn_add_card).setOnClickListener(v -> startActivity(new Intent(this, AddOrEditBankCardActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // GetBankList has no fields, so the request carries no filter or paging.
        mViewModel.getMyBankList(new BankApi.GetBankList());
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        // Unchecked cast: the caller's T must be BankCardViewModel or a supertype, or the call
        // site throws ClassCastException.
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof BankCardListResponse) {
            List<BankCardListResponse.Data> cards = ((BankCardListResponse) data).getData();
            // A null list becomes an empty one so the adapter never gets null. The adapter is
            // replaced on every reply rather than updated. "type" is null when MyIncomeActivity
            // opens this screen, since it passes no extras.
            rvCard.setAdapter(new MyCardAdapter(this, cards == null ? new ArrayList<>() : cards, mViewModel, getIntent().getStringExtra("type")));
        } else if (data instanceof BoolResponse && !((BoolResponse) data).isData()) {
            showMessage("设置默认卡失败");
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
