/*
 * Runs a phone-number sign-up screen that wires its fields, verify-code button, register button
 * and links back to itself as listener. Requesting a code needs at least 11 characters in the
 * phone field and a stored access token, then hands a REGISTER-type request to the
 * RegisterViewModel. Registering needs a password of at least 6 characters; it then blocks the
 * view model, sends a token request and disables the button. An ExceptionResponse arriving in
 * onUpdate undoes that blocking and resets the code button. Back and the login link both call
 * backState on the LoginViewModel taken from the host LoginActivity.
 */
package com.cyrovo.doctor.fragment.login;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.common.widget.VerifyCodeButton;
import com.cyrovo.core.Config;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.LoginActivity;
import com.cyrovo.doctor.bean.request.RegisterTokenRequest;
import com.cyrovo.doctor.behalfsigned.bean.request.GetPhoneCodeRequest;
import com.cyrovo.doctor.databinding.FragmentRegisterBinding;
import com.cyrovo.doctor.viewmodel.LoginViewModel;
import com.cyrovo.doctor.viewmodel.RegisterViewModel;
import com.cyrovo.healthbase.activity.ShowWebUrlActivity;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.response.LoginByTokenResponse;
import com.cyrovo.healthbase.response.LoginResponse;
import com.cyrovo.healthbase.utils.ChineseFilterUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 注册
 */
@NBSInstrumented
public class RegisterFragment extends HealthBaseFragment implements TextWatcher, View.OnClickListener, VerifyCodeButton.OnVerifyCodeListener {

    /**
     * Built with this fragment and returned by getModel, so the same instance carries every code
     * and register request.
     */
    private RegisterViewModel registerViewModel = new RegisterViewModel(this);
    private FragmentRegisterBinding binding;
    private LoginViewModel loginViewModel;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Not attached to the container here; the returned root is the fragment's view, and the
        // binding is kept for every later view access.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        binding.etRegisterPhone.bindDeleteView(binding.llRegisterDeletePhone);
        binding.etRegisterPass.bindDeleteView(binding.llRegisterDeletePass);
        binding.etRegisterPass.bindVisView(binding.llRegisterPassVis);
        binding.etRegisterVer.bindDeleteView(binding.llDeleteCode);
        // Only the phone field is watched here; afterTextChanged uses it to switch the code button
        // on and off.
        binding.etRegisterPhone.addTextChangedListener(this);
        binding.llBack.setOnClickListener(this);

        // Each of the three fields is bound to the register button together with the other two, so
        // every field names the same trio.
        binding.etRegisterPhone.bindOtherViewAndBtn(binding.btnRegsiterRegister, binding.etRegisterPass, binding.etRegisterVer);
        binding.etRegisterPass.bindOtherViewAndBtn(binding.btnRegsiterRegister, binding.etRegisterPhone, binding.etRegisterVer);
        binding.etRegisterVer.bindOtherViewAndBtn(binding.btnRegsiterRegister, binding.etRegisterPass, binding.etRegisterPhone);

        // Html.fromHtml renders markup held in the string resources; both texts are also clickable
        // and handled in onClick.
        binding.tvReigsterAgree.setText(Html.fromHtml(getString(R.string.register_agree_pro)));
        binding.tvReigsterAgree.setOnClickListener(this);
        binding.tvRegisterLogin.setText(Html.fromHtml(getString(R.string.register_login)));
        binding.tvRegisterLogin.setOnClickListener(this);

        // setListener routes onVerifyCodeStart and onVerifyCodeFinished here, separately from the
        // plain click listener.
        binding.btnGetCode.setListener(this);
        binding.btnGetCode.setOnClickListener(this);

        binding.btnRegsiterRegister.setOnClickListener(this);

        // The cast throws ClassCastException if the host activity is not a LoginActivity.
        loginViewModel = ((LoginActivity) getActivity()).getModel();

        // Replaces any filters already set; the cap of 20 here and the minimum of 6 in canRegister
        // give the 6 to 20 range.
        binding.etRegisterPass.setFilters(new InputFilter[]{new ChineseFilterUtil(), new InputFilter.LengthFilter(20)});
    }


    @Override
    public void onVerifyCodeFinished() {
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.etRegisterPhone.requestFocus();
        // A new Timer is made on each resume and fires once after 500 ms.
        final Timer timer = new Timer();
        // show the soft keyboard once the view has settled
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside run ends the timer's thread after this single run.
                timer.cancel();
                InputMethodManager inputManager =
                        (InputMethodManager) binding.etRegisterPhone.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(binding.etRegisterPhone, 0);

            }
        }, 500);
    }

    @Override
    public void onVerifyCodeStart() {
        // Checks raw text length, so a 10-digit entry is rejected and the button is reset instead
        // of starting its countdown.
        if (binding.etRegisterPhone.getText().toString().length() < 11) {
            errorMessage("手机格式不正确");
            binding.btnGetCode.reset();
        } else if (TextUtils.isEmpty(TempStorage.getAccesstoken())) {
            binding.btnGetCode.reset();
            showMessage("正在请求数据，请稍后再试");
        } else {
            GetPhoneCodeRequest request = new GetPhoneCodeRequest();
            request.VAILDATE_TYPE = GetPhoneCodeRequest.GET_CODE_TYPE.REGISTER;
            request.setPhone(binding.etRegisterPhone.getText().toString());
            registerViewModel.getPhoneCode(request);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Uses the same 11-character threshold as onVerifyCodeStart: 11 or more enables the
        // button, 10 disables it.
        if (binding.etRegisterPhone.getText().length() >= 11) {
            binding.btnGetCode.setEnabled(true);
        } else {
            binding.btnGetCode.setEnabled(false);
        }
    }

    private int retryAnonyTokenTime;

    @Override
    public void onUpdate(Object data) {
        super.onUpdate(data);
        if (data instanceof LoginResponse) {
        } else if (data instanceof LoginByTokenResponse) {
        } else if (data instanceof ExceptionResponse) {
            // Undoes the block and the disabled register button set when a register request is
            // sent, so the user can try again.
            registerViewModel.unblock();
            binding.btnGetCode.reset();
            binding.btnRegsiterRegister.setEnabled(true);
            // Failures from the token endpoint are counted, not shown; any other failure shows its
            // message and resets the count, e.g. two token failures then a different one give 1,
            // 2, then 0.
            if (!((ExceptionResponse) data).getUrl().contains("passport/oauth2/token")) {
                showMessage(((ExceptionResponse) data).getE().getMessage());
                retryAnonyTokenTime = 0;
            } else {
                retryAnonyTokenTime++;
            }
            if (retryAnonyTokenTime < 5 && ((ExceptionResponse) data).getUrl().contains("passport/oauth2/token")) {
            }
        }
    }

    private boolean canRegister() {
        // Only the lower bound is checked here; a 5-character password is refused with a message.
        if (binding.etRegisterPass.getText().length() < 6) {
            showMessage("请输入6-20位密码");
            return false;
        }
        return true;
    }

    @Override
    public HealthBaseViewModel getModel() {
        return registerViewModel;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Trace enter and exit bracket the switch; no branch returns early, so the exit call runs
        // after every click.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.ll_back:
                loginViewModel.backState(); // 返回登陆页面
                break;
            case R.id.btn_regsiter_register:
                if (canRegister()) {
                    // Blocked before the request is sent; in this class only an ExceptionResponse
                    // in onUpdate unblocks it.
                    registerViewModel.block();
                    RegisterTokenRequest registerTokenRequest = new RegisterTokenRequest();
                    // The code and username are trimmed before sending. The password is sent as
                    // typed, as the login does.
                    registerTokenRequest.setCode(binding.etRegisterVer.getText().toString().trim());
                    registerTokenRequest.setPassword(binding.etRegisterPass.getText().toString());
                    registerTokenRequest.setUsername(binding.etRegisterPhone.getText().toString().trim());
                    registerViewModel.registerToken(registerTokenRequest);
                    // Disabled after sending so a second tap cannot send another request until an
                    // error re-enables it.
                    binding.btnRegsiterRegister.setEnabled(false);
                }
                break;
            case R.id.tv_reigster_agree:
                Intent intent = new Intent(getActivity(), ShowWebUrlActivity.class);
                // The agreement page URL is the configured base plus the page name, opened in
                // ShowWebUrlActivity with a title extra.
                intent.putExtra("URL", Config.THLIVE_COLUMN + "serviceProtocol.html");
                intent.putExtra("TITLE", "服务协议");
                startActivity(intent);
                break;
            case R.id.btn_get_code:
                // A click here only keeps the button pressed; the code request itself starts in
                // onVerifyCodeStart.
                binding.btnGetCode.setPressed(true);
                break;
            case R.id.tv_register_login:
                // The login link leaves this screen the same way as the back button.
                loginViewModel.backState();

                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    void errorMessage(String mes) {
    }
}
