/*
 * Shows the doctor's income figures. Each resume sends a GetDoctorRequest through IncomeViewModel.
 * onUpdate takes the IncomeResponse, whose data is the doctor profile, and converts the remaining,
 * total and withdrawn amounts from cents to yuan text with yuan(). Three rows open the income
 * detail, the bank card list and the cash application screens.
 */
package com.cyrovo.personal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.bean.request.GetDoctorRequest;
import com.cyrovo.healthbase.bean.response.MoreDoctorInfoResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.personal.R;
import com.cyrovo.personal.response.IncomeResponse;
import com.cyrovo.personal.viewmodel.IncomeViewModel;

import java.util.Locale;

/**
 * 我的收入: the balance, the total income and the total withdrawn, from the doctor's profile in
 * cents, with the way to the income list, the bank cards and a withdrawal. Reloaded on each
 * resume, so a withdrawal shows at once.
 */
public class MyIncomeActivity extends HealthBaseActivity {
    private IncomeViewModel mViewModel = new IncomeViewModel(this);
    private TextView tvBalance;
    private TextView tvTotal;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_income);
        ((TextView) findViewById(R.id.tv_title)).setText("我的收入");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        tvBalance = findViewById(R.id.tv_balance);
        tvTotal = findViewById(R.id.tv_total);
        findViewById(R.id.rl_income_detail).setOnClickListener(v -> startActivity(new Intent(this, IncomeDetailActivity.class)));
        findViewById(R.id.rl_bank_card).setOnClickListener(v -> startActivity(new Intent(this, MyBankCardActivity.class)));
        findViewById(R.id.btn_apply_cash).setOnClickListener(v -> startActivity(new Intent(this, ApplyCashActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        GetDoctorRequest request = new GetDoctorRequest();
        // The request carries only the user id read from TempStorage.
        request.setUserId(TempStorage.getUserID());
        mViewModel.getMyInCome(request);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        // A reply with null data is ignored, so the previous figures stay on screen.
        if (data instanceof IncomeResponse && ((IncomeResponse) data).getData() != null) {
            MoreDoctorInfoResponse doctor = ((IncomeResponse) data).getData();
            tvBalance.setText(yuan(doctor.getRemainIncome()));
            tvTotal.setText("累计收入 " + yuan(doctor.getTotalIncome()) + "    累计提现 " + yuan(doctor.getTotalOutcome()));
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }

    /**
     * Divides by 100.0 in double and rounds to two decimals: 12345 gives "123.45", 5 gives "0.05"
     * and -150 gives "-1.50". Locale.CHINA keeps '.' as the decimal separator. It is
     * package-private static, so other classes in this package can call it without an instance.
     */
    static String yuan(long cents) {
        return String.format(Locale.CHINA, "%.2f", cents / 100.0);
    }
}
