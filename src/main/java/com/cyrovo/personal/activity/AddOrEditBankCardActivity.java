/*
 * onCreate wires the clicks and asks incomeViewModel for the profile, whose name fills the holder
 * field; onPostCreate asks mViewModel for the card's detail when an id was passed. Every reply
 * reaches onUpdate, which tells them apart by response type: the profile fills the name, the
 * detail fills bank, number and opening bank, and a success reply closes the screen. id and
 * bankShortName are the state the handlers share: save reads both, and setBank is the only place
 * that sets the bank, from the detail reply or from SelectBankActivity's result.
 */
package com.cyrovo.personal.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.bean.request.GetDoctorRequest;
import com.cyrovo.healthbase.dialog.IsConfirmDialog;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.response.IntResponse;
import com.cyrovo.healthbase.utils.BankInfoUtils;
import com.cyrovo.personal.R;
import com.cyrovo.personal.api.BankApi;
import com.cyrovo.personal.databinding.ActivityAddoreditBankCardBinding;
import com.cyrovo.personal.dialog.ExplainDialog;
import com.cyrovo.personal.response.BankCardListResponse;
import com.cyrovo.personal.response.BankDetailResponse;
import com.cyrovo.personal.response.IncomeResponse;
import com.cyrovo.personal.viewmodel.BankCardViewModel;
import com.cyrovo.personal.viewmodel.IncomeViewModel;

/**
 * Adds a bank card, or, with type_bank_card "edit_bank_card" and bank_card_id, edits or deletes
 * one. The holder is the doctor, named from the profile; the bank is one of BankInfoUtils' banks,
 * chosen in SelectBankActivity; the card number has 16 to 19 digits.
 */
public class AddOrEditBankCardActivity extends HealthBaseActivity {
    /**
     * Request code for SelectBankActivity, matched in onActivityResult.
     */
    private static final int REQUEST_BANK = 1;
    ActivityAddoreditBankCardBinding binding;
    /**
     * Returned by getModel, so the base activity registers it.
     */
    private BankCardViewModel mViewModel = new BankCardViewModel(this);
    /**
     * Registered in onCreate and unregistered in onDestroy by this screen, so its profile reply
     * also reaches onUpdate.
     */
    private IncomeViewModel incomeViewModel = new IncomeViewModel(this);
    /**
     * 0 when no bank_card_id extra is given; any value above 0 makes save send an update and
     * onPostCreate fetch the card.
     */
    private long id;
    /**
     * Null until a bank is chosen or the detail reply arrives; save refuses to send while it is
     * null.
     */
    private String bankShortName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_addoredit_bank_card);
        // Decides only the title and the delete row; whether save adds or updates follows id.
        boolean edit = "edit_bank_card".equals(getIntent().getStringExtra("type_bank_card"));
        id = getIntent().getLongExtra("bank_card_id", 0);
        ((TextView) findViewById(R.id.tv_title)).setText(edit ? "编辑银行卡" : "添加银行卡");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        binding.selectBank.setOnClickListener(v -> startActivityForResult(new Intent(this, SelectBankActivity.class), REQUEST_BANK));
        binding.explain.setOnClickListener(v -> {
            ExplainDialog dialog = ExplainDialog.create(this);
            dialog.tvTitle.setText("持卡人说明");
            dialog.tvContent.setText("为保证资金安全，只能添加持卡人本人的银行卡");
        });
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
        // The callback given to the confirmation dialog sends the delete with the current id.
        binding.deleteBtn.setOnClickListener(v -> IsConfirmDialog.create(this,
                () -> mViewModel.deleteBank(new BankApi.DeleteBankContent(id)), "确定删除该银行卡？"));
        incomeViewModel.register(this);
        GetDoctorRequest request = new GetDoctorRequest();
        // The profile of the logged-in user supplies the holder name shown in userName.
        request.setUserId(TempStorage.getUserID());
        incomeViewModel.getMyInCome(request);
        if (edit) {
            binding.deleteLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first requests go out once BaseActivity has registered the view model, so no reply
     * comes before the screen listens.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (id > 0) {
            mViewModel.getMyBankDetail(new BankApi.BankDetailContent(id));
        }
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    private void save() {
        String number = binding.cardNum.getText().toString().trim();
        if (bankShortName == null) {
            showMessage("请选择银行");
        } else if (!number.matches("\\d{16,19}")) {
            showMessage("请输入正确的银行卡号");
        } else {
            // UpdateBankContent is a SaveBankContent, so one object is filled for both cases and
            // only an update gets the id as well.
            BankApi.SaveBankContent content = id > 0 ? new BankApi.UpdateBankContent() : new BankApi.SaveBankContent();
            content.bankShortName = bankShortName;
            // The display name is looked up from the short name rather than read from the screen.
            content.bankName = BankInfoUtils.getBankInfo(bankShortName).getName();
            content.cardNumber = number;
            content.openingBank = binding.openingBank.getText().toString().trim();
            if (id > 0) {
                ((BankApi.UpdateBankContent) content).id = id;
                mViewModel.updateBank(content);
            } else {
                mViewModel.saveBank(content);
            }
        }
    }

    /**
     * Keeps the short name for save and shows the bank's display name.
     */
    private void setBank(String shortName) {
        bankShortName = shortName;
        binding.bankName.setText(BankInfoUtils.getBankInfo(shortName).getName());
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof IncomeResponse && ((IncomeResponse) data).getData() != null) {
            binding.userName.setText(((IncomeResponse) data).getData().getName());
        } else if (data instanceof BankDetailResponse && ((BankDetailResponse) data).getData() != null) {
            BankCardListResponse.Data card = ((BankDetailResponse) data).getData();
            // Goes through setBank so that bankShortName is set and a save without a new choice
            // still passes validation.
            setBank(card.getBankShortName());
            binding.cardNum.setText(card.getCardNumber());
            binding.openingBank.setText(card.getOpeningBank());
        } else if (data instanceof IntResponse || data instanceof BoolResponse && ((BoolResponse) data).isData()) {
            finish();
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing Intent leaves the current bank as it was.
        if (requestCode == REQUEST_BANK && resultCode == RESULT_OK && data != null) {
            setBank(data.getStringExtra("bank_simple_name"));
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so that no income reply reaches a destroyed screen.
        incomeViewModel.unregister(this);
        super.onDestroy();
    }
}
