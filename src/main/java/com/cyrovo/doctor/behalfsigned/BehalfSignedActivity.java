/*
 * Runs a chain of requests through the view model: it asks for an SMS code, checks the code, then
 * looks the patient up against the doctor's team. Each reply comes back through onUpdate, which
 * tells replies apart by type and, for BoolResponse, by the URL they came from, and each success
 * starts the next request. The phone and code are kept in fields so that the later replies can use
 * them and pass them on to FamilyDoctorTeamDesActivity.
 */
package com.cyrovo.doctor.behalfsigned;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.core.SharedStorage;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.behalfsigned.bean.request.GetPhoneCodeRequest;
import com.cyrovo.doctor.behalfsigned.bean.request.ValidatePhoneCodeReqeuest;
import com.cyrovo.doctor.behalfsigned.bean.request.ValidatePhoneRequest;
import com.cyrovo.doctor.behalfsigned.bean.response.ValidatePhoneResponse;
import com.cyrovo.doctor.behalfsigned.viewmodel.BehalfSignedViewModel;
import com.cyrovo.doctor.databinding.ActivityBehalfSignedBinding;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;

/**
 * First step of signing on a patient's behalf: the patient's phone and the SMS code sent to it.
 * A patient already signed with the doctor's team goes no further.
 */
public class BehalfSignedActivity extends HealthBaseActivity {
    private ActivityBehalfSignedBinding binding;
    /**
     * getModel returns this same instance, typed to whatever the caller asks for.
     */
    private BehalfSignedViewModel viewModel = new BehalfSignedViewModel(this);
    /**
     * readPhone overwrites this on every click, whether or not the number passes, and the replies
     * in onUpdate read it instead of the text field.
     */
    private String phone;
    private String code;

    /**
     * The team the doctor works in now, which the patient signs with.
     */
    static long teamId() {
        // Falls back to 0 when no team id has been stored. It is package-private and static so
        // that the later pages of the flow read the same value.
        return SharedStorage.getInstance().getValue().getLong(TempStorage.TEAM_ID, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_behalf_signed);
        ((TextView) findViewById(R.id.tv_title)).setText("代签约");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        binding.tvGetCode.setOnClickListener(v -> {
            // Both buttons check the phone first, so no request goes out with a number that fails
            // the pattern.
            if (!readPhone()) {
                return;
            }
            GetPhoneCodeRequest request = new GetPhoneCodeRequest();
            request.setPhone(phone);
            viewModel.getPhoneCode(request);
        });
        binding.btnNext.setOnClickListener(v -> {
            if (!readPhone()) {
                return;
            }
            // Kept in the field rather than a local because the code goes on as an extra once the
            // patient lookup answers.
            code = binding.etCode.getText().toString().trim();
            if (code.isEmpty()) {
                showMessage("请输入验证码");
                return;
            }
            ValidatePhoneCodeReqeuest request = new ValidatePhoneCodeReqeuest();
            request.setPhone(phone);
            request.setCode(code);
            viewModel.validatePhoneCode(request);
        });
    }

    private boolean readPhone() {
        phone = binding.etPhone.getText().toString().trim();
        // Accepts exactly 11 digits with a leading 1, after the trim has dropped surrounding
        // spaces; a 10-digit string or one starting with 2 fails.
        if (!phone.matches("1\\d{10}")) {
            showMessage("请输入正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) viewModel;
    }

    @Override
    public void onUpdate(Object data) {
        // The two BoolResponse replies share a type, so the request URL decides which step
        // answered. Here the code was sent, and the button text changes to offer a resend.
        if (data instanceof BoolResponse && ((BoolResponse) data).getUrl().contains("doctorproxysign/sendverifycode.json")) {
            showMessage("验证码已发送");
            binding.tvGetCode.setText("重新获取");
        } else if (data instanceof BoolResponse && ((BoolResponse) data).getUrl().contains("account/checkverifycode.json")) {
            // Only a true result from the code check goes on to the patient lookup, sent with the
            // team id from teamId().
            if (((BoolResponse) data).isData()) {
                ValidatePhoneRequest request = new ValidatePhoneRequest();
                request.setPhone(phone);
                request.setFdGroupId(teamId());
                viewModel.validatePhone(request);
            } else {
                showMessage("验证码错误");
            }
        } else if (data instanceof ValidatePhoneResponse) {
            ValidatePhoneResponse.Data user = ((ValidatePhoneResponse) data).getData();
            // A null data part counts as not signed, so the flow moves on to the team page.
            if (user != null && user.isSigned()) {
                showMessage(user.getName() + "已签约本团队");
            } else {
                // FamilyDoctorTeamDesActivity copies its whole intent onto the next page, so phone
                // and code reach the final sign request from here.
                startActivity(new Intent(this, FamilyDoctorTeamDesActivity.class)
                        .putExtra("phone", phone).putExtra("code", code));
            }
        } else if (data instanceof ExceptionResponse) {
            // A request that fails and comes back as an ExceptionResponse shows its exception's
            // message, and the page stays where it was.
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
