/*
 * Moves the account to a new phone number in two requests through one PhoneViewModel: sendCode for
 * the number, then changePhone with the number and the code. Both buttons check the number with
 * phone() first. Replies arrive in onUpdate, which tells the two successes apart by the reply's
 * URL and closes the screen only after the change.
 */
package com.cyrovo.doctor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.ActivityChangePhoneBinding;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.personal.request.ChangePhoneRequest;
import com.cyrovo.personal.viewmodel.PhoneViewModel;

/**
 * 更换手机号: a code goes to the new number, which must not be registered yet; with that code the
 * account moves to the number, the login name from then on.
 */
public class ChangePhoneActivity extends HealthBaseActivity {
    ActivityChangePhoneBinding binding;
    private PhoneViewModel mViewModel = new PhoneViewModel(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_phone);
        ((TextView) findViewById(R.id.tv_title)).setText("更换手机号");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        binding.tvGetCode.setOnClickListener(v -> {
            String phone = phone();
            if (phone != null) {
                mViewModel.sendCode(phone);
            }
        });
        binding.btnSubmit.setOnClickListener(v -> {
            String phone = phone();
            String code = binding.etCode.getText().toString().trim();
            if (phone == null) {
                return;
            }
            // Only a minimum length is checked. "12345" is refused here, while seven digits pass
            // and are left for the server to judge.
            if (code.length() < 6) {
                showMessage("请输入正确验证码");
                return;
            }
            ChangePhoneRequest request = new ChangePhoneRequest();
            request.setPhone(phone);
            request.setCode(code);
            mViewModel.changePhone(request);
        });
    }

    /**
     * The number typed, or null after telling the user it is not a phone number.
     */
    private String phone() {
        String phone = binding.etPhone.getText().toString().trim();
        // The rule is eleven digits starting with 1. Surrounding spaces are trimmed first, but
        // inner spaces or a country prefix fail the match.
        if (!phone.matches("1\\d{10}")) {
            showMessage("请输入正确的手机号");
            return null;
        }
        return phone;
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        // This is an unchecked cast: a caller asking for a type that PhoneViewModel does not
        // extend fails with ClassCastException where the result is used.
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof BoolResponse && ((BoolResponse) data).isData()) {
            // A true reply whose URL holds the send-code path means the code went out; any other
            // true reply is taken as the change itself. A false reply shows nothing.
            if (((BoolResponse) data).getUrl().contains("passport/phone-code")) {
                showMessage("验证码已发送");
            } else {
                showMessage("手机号更换成功");
                finish();
            }
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
