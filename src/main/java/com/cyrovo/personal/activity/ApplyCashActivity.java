/*
 * onPostCreate sends two requests, the ID-card check and the default card with the balance, and
 * every reply comes back through onUpdate. The balance reply fills the balance and the card, and
 * showCard records the card's id in bankCardId, which apply requires. The ID check and the
 * withdrawal both answer with a BoolResponse, so the request URL tells them apart; a missing ID
 * card opens ComfireTaxInfoActivity, and any result other than RESULT_OK from it closes this
 * screen. Choosing another card goes through MyBankCardActivity, whose result calls showCard
 * again.
 */
package com.cyrovo.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.utils.BankInfoUtils;
import com.cyrovo.personal.R;
import com.cyrovo.personal.request.ApplyCashRequest;
import com.cyrovo.personal.response.BankCardListResponse;
import com.cyrovo.personal.response.CardAndBalanceResponse;
import com.cyrovo.personal.viewmodel.ApplyCashViewModel;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * 提现: the default card and the balance come from myincome/getcardandbalance.json; another card
 * is chosen from the card list. A doctor whose ID card is not on file fills in the tax
 * information first; without it this screen closes. The amount is entered in yuan and sent in
 * cents; the server refuses more than the balance.
 */
public class ApplyCashActivity extends HealthBaseActivity {
    /**
     * Request code for the tax screen; its result decides whether this screen stays open.
     */
    private static final int REQUEST_TAX = 1;
    /**
     * Request code for the card list in MyBankCardActivity.
     */
    private static final int REQUEST_CARD = 2;
    private ApplyCashViewModel mViewModel = new ApplyCashViewModel(this);
    private TextView tvCard;
    private TextView tvBalance;
    private EditText etMoney;
    /**
     * 0 means no card chosen; it is set only by showCard, and apply refuses to send while it is 0.
     */
    private long bankCardId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_cash);
        ((TextView) findViewById(R.id.tv_title)).setText("提现");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        tvCard = findViewById(R.id.tv_card);
        tvBalance = findViewById(R.id.tv_balance);
        etMoney = findViewById(R.id.et_money);
        findViewById(R.id.rl_select_card).setOnClickListener(v -> startActivityForResult(
                new Intent(this, MyBankCardActivity.class).putExtra("type", "update_bank_card"), REQUEST_CARD));
        findViewById(R.id.btn_apply).setOnClickListener(v -> apply());
    }

    /**
     * The first requests go out once BaseActivity has registered the view model, so no reply
     * comes before the screen listens.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mViewModel.judgeIDCardFill();
        mViewModel.getDefualtCard();
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    private void apply() {
        BigDecimal yuan;
        try {
            // Empty or non-numeric text throws NumberFormatException and counts as zero, which
            // then gives the 请输入提现金额 message.
            yuan = new BigDecimal(etMoney.getText().toString().trim());
        } catch (NumberFormatException e) {
            yuan = BigDecimal.ZERO;
        }
        if (bankCardId == 0) {
            showMessage("请选择银行卡");
        } else if (yuan.signum() <= 0) {
            showMessage("请输入提现金额");
        } else {
            ApplyCashRequest request = new ApplyCashRequest();
            // Yuan to cents: 12.34 becomes 1234; a third decimal is dropped by longValue, so
            // 12.345 becomes 1234.5 and then 1234.
            request.setMoney(yuan.movePointRight(2).longValue());
            request.setBankCardId(bankCardId);
            mViewModel.applyCash(request);
        }
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof CardAndBalanceResponse && ((CardAndBalanceResponse) data).getData() != null) {
            CardAndBalanceResponse.Data cardAndBalance = ((CardAndBalanceResponse) data).getData();
            // Shows the balance with two decimals, e.g. 1234.5 as 1234.50.
            tvBalance.setText(String.format(Locale.CHINA, "可提现余额 %.2f 元", cardAndBalance.getBalance()));
            BankCardListResponse.Data card = cardAndBalance.getCard();
            if (card != null) {
                showCard(card.getBankShortName(), card.getCardNumber(), card.getId());
            } else {
                // Without a default card bankCardId keeps its value, 0 at first, so the user must
                // pick one.
                tvCard.setText("请选择银行卡");
            }
        } else if (data instanceof BoolResponse) {
            BoolResponse response = (BoolResponse) data;
            // The ID check and the withdrawal both answer with a BoolResponse, so the request URL
            // tells them apart.
            if (response.getUrl().contains("doctor/idcard/check.json")) {
                if (!response.isData()) {
                    // The outcome of the tax screen is handled in onActivityResult.
                    startActivityForResult(new Intent(this, ComfireTaxInfoActivity.class), REQUEST_TAX);
                }
            } else if (response.isData()) {
                // A false reply to the withdrawal shows nothing here; a server refusal arrives as
                // an ExceptionResponse.
                showMessage("提现申请已提交");
                finish();
            }
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }

    private void showCard(String bankShortName, String cardNumber, long id) {
        bankCardId = id;
        // Shows the last four digits, e.g. 6222021234567890 gives 7890; Math.max keeps a number
        // shorter than four digits whole.
        tvCard.setText(BankInfoUtils.getBankInfo(bankShortName).getName() + "（尾号" + cardNumber.substring(Math.max(0, cardNumber.length() - 4)) + "）");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the tax screen any way but with RESULT_OK, back included, closes this screen
        // too.
        if (requestCode == REQUEST_TAX && resultCode != RESULT_OK) {
            finish();
        } else if (requestCode == REQUEST_CARD && resultCode == 1 && data != null) {
            showCard(data.getStringExtra("bank_simple_name"), data.getStringExtra("bank_card_NUM"), data.getLongExtra("bank_card_id", 0));
        }
    }
}
