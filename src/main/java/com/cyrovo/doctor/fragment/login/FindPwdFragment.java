/*
 * Runs the forgot-password screen, where the user enters an 11-digit phone number and a 6-digit
 * SMS code, asks for the code through the verify-code button, then taps next to have
 * MainDataViewModel check it. The responses this fragment reacts to arrive in onUpdate. A true
 * result for the reset-password verify URL plays a RoundView expand animation. When it ends, the
 * phone and code go into the static MainDataViewModel.resetPassRequest and the host
 * LoginActivity's model switches to STATE_PWDRESET. Text-change callbacks keep the buttons and
 * delete icons in step with both fields, and error text shown through a shared static Handler
 * hides itself after three seconds.
 */
package com.cyrovo.doctor.fragment.login;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.common.widget.VerifyCodeButton;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.LoginActivity;
import com.cyrovo.doctor.bean.request.NewResetPwdRequest;
import com.cyrovo.doctor.bean.request.ResetPwdCodeVerifyRequest;
import com.cyrovo.doctor.behalfsigned.bean.request.GetPhoneCodeRequest;
import com.cyrovo.doctor.databinding.FragmentPwdfindBinding;
import com.cyrovo.doctor.viewmodel.LoginViewModel;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.response.LoginByTokenResponse;
import com.cyrovo.healthbase.widget.nextbutton.RoundView;
import com.cyrovo.healthbase.widget.nextbutton.THNextButton;
import com.cyrovo.http.HttpRequest;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 忘记密码
 */
@NBSInstrumented
public class FindPwdFragment extends HealthBaseFragment implements TextWatcher, View.OnClickListener, VerifyCodeButton.OnVerifyCodeListener {
    private FragmentPwdfindBinding binding;
    /**
     * Constructed with this fragment as owner and returned by getModel. Its requests cover sending
     * the code, checking it and fetching an anonymous token.
     */
    private MainDataViewModel mainModel = new MainDataViewModel(this);

    /**
     * Shared by all instances; handleMessage only delegates, since the handler is used solely for
     * post and postDelayed.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * A single instance, so errorMessage can remove a pending hide before scheduling a new one.
     */
    private HideRunable mHideMessageRunable = new HideRunable();

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pwdfind, container, false);
        return binding.getRoot();
    }

    @Override
    public HealthBaseViewModel getModel() {
        return mainModel;
    }

    @Override
    protected void init() {
        binding.etForgetPassPhone.addTextChangedListener(this);
        binding.etForgetPassPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        // With an 11-character cap, the ">= 11" checks elsewhere effectively mean exactly 11
        // characters.
        binding.etForgetPassPhone.setMaxLength(11);

        binding.etForgetPassPass.addTextChangedListener(this);
        binding.etForgetPassPass.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The code is capped at 6 characters; afterTextChanged enables next at 5 or 6.
        binding.etForgetPassPass.setMaxLength(6);

        binding.btnGetCode.setListener(this);
        binding.btnGetCode.setOnClickListener(this);
        binding.llBack.setOnClickListener(this);
        binding.btnFoundPassNext.setOnClickListener(this);
        binding.llDeleteCode.setOnClickListener(this);
        binding.llDeletePhone.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.etForgetPassPhone.requestFocus();
        // The timer fires once after 500 ms on its own thread and cancels itself inside run, so
        // its thread ends after that single shot, giving the just-focused phone field time before
        // the keyboard is requested.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                InputMethodManager inputManager = (InputMethodManager) binding.etForgetPassPhone.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(binding.etForgetPassPhone.getEditText(), 0);
            }
        }, 500);
    }

    @Override
    public void onVerifyCodeFinished() {
    }

    /**
     * Called by VerifyCodeButton when its countdown starts. A phone such as "1380013" (7
     * characters) shows an error and resets the button so the countdown stops; otherwise an SMS
     * request of type RESET_PWD is sent.
     */
    @Override
    public void onVerifyCodeStart() {
        //发送短信
        if (binding.etForgetPassPhone.getText().toString().length() < 11) {
            errorMessage("手机格式不正确");
            binding.btnGetCode.reset();
        } else {
            GetPhoneCodeRequest request = new GetPhoneCodeRequest();
            request.VAILDATE_TYPE = GetPhoneCodeRequest.GET_CODE_TYPE.RESET_PWD;
            request.setPhone(binding.etForgetPassPhone.getText().toString());
            mainModel.sendResetPwdCode(request);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Both fields share this watcher, so each edit re-evaluates both buttons and both delete
     * icons.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        showDelete();
        if (binding.etForgetPassPhone.getText().length() >= 11) {
            binding.btnGetCode.setEnabled(true);
        } else {
            binding.btnGetCode.setEnabled(false);
        }

        // Example: an 11-digit phone with code "12345" (length 5 > 4) enables next, while "1234"
        // leaves it disabled.
        if (binding.etForgetPassPhone.getText().length() >= 11 && binding.etForgetPassPass.getText().length() > 4) {
            binding.btnFoundPassNext.setEnabled(true);
        } else {
            binding.btnFoundPassNext.setEnabled(false);
        }
    }

    private void showDelete() {
        // Trimmed, so a field holding only spaces shows no delete icon.
        if (binding.etForgetPassPhone.getText().toString().trim().length() > 0) {
            binding.llDeletePhone.setVisibility(View.VISIBLE);
        } else {
            binding.llDeletePhone.setVisibility(View.GONE);
        }

        if (binding.etForgetPassPass.getText().toString().trim().length() > 0) {
            binding.llDeleteCode.setVisibility(View.VISIBLE);
        } else {
            binding.llDeleteCode.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the circular reveal from the next button's location, with the button height as the
     * starting radius, and performs the hand-off only once the animation ends.
     */
    private void vaildateSuccess() {
        binding.rvNext.setLocation(binding.btnFoundPassNext.getButtonLocation());
        binding.rvNext.setRedius(binding.btnFoundPassNext.getViewHeight());
        binding.rvNext.setEndListener(new RoundView.OnEndListener() {
            @Override
            public void OnEnd() {
                // Posted to the UI thread so the view updates and the state switch happen there,
                // whichever thread calls OnEnd.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoginViewModel model = ((LoginActivity) getActivity()).getModel();
                        NewResetPwdRequest resetPwdRequest = new NewResetPwdRequest();
                        resetPwdRequest.setCode(binding.etForgetPassPass.getText().toString());
                        resetPwdRequest.setPhone(binding.etForgetPassPhone.getText().toString());
                        // The request is passed to the reset step through this static field. The
                        // fields and code button are cleared only after the state switch, so the
                        // screen is blank if the user comes back.
                        MainDataViewModel.resetPassRequest = resetPwdRequest;
                        model.startState(LoginViewModel.STATE.STATE_PWDRESET);
                        binding.etForgetPassPhone.setText("");
                        binding.etForgetPassPass.setText("");
                        binding.btnGetCode.reset();
                    }
                });
            }
        });
        binding.rvNext.start();
    }

    @Override
    public void onUpdate(Object data) {
        super.onUpdate(data);
        if (data instanceof BoolResponse) {
            // Only responses from the reset-password verify URL drive the next button; boolean
            // responses from sending the code are ignored here.
            if (!((BoolResponse) data).getUrl().contains("account/sendverifycode.json") && ((BoolResponse) data).getUrl().contains("passport/phone-code/verify-reset-password")) {
                if (((BoolResponse) data).isData()) {
                    binding.btnFoundPassNext.onSuccess();
                    vaildateSuccess();
                } else {
                    showMessage(((BoolResponse) data).getMessage());
                    binding.btnFoundPassNext.onFail();

                }

            }
        } else if (data instanceof ExceptionResponse) {
            // Any exception fails the next button, clears the code and resets the get-code button
            // so a new code can be requested.
            binding.btnFoundPassNext.onFail();
            binding.etForgetPassPass.setText("");
            binding.btnGetCode.reset();
            // When the error says the token is empty, an anonymous token is fetched and the user
            // is asked to retry. The LoginByTokenResponse branch below then sets that token as the
            // accessToken header on the shared HTTP instance.
            if ("token不能为空".equals(((ExceptionResponse) data).getE().getMessage())) {
                mainModel.getAnonymousToken();
                showMessage("请稍后重试");
            } else {
                showMessage(((ExceptionResponse) data).getE().getMessage());
            }
        } else if (data instanceof LoginByTokenResponse) {
            if (((LoginByTokenResponse) data).isSuccess()) {
                HttpRequest.getNewHttpInstance().setHeader("accessToken", ((LoginByTokenResponse) data).getData().getAccessToken());
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // The tracing enter and exit calls bracket the whole switch, so every click id passes
        // through both.
        NBSEventTraceEngine.onClickEventEnter(view,this);
        VdsAgent.onClick(this, view);
        LoginActivity activity = (LoginActivity) getActivity();
        // The cast requires the fragment to be hosted by LoginActivity; the model is fetched on
        // every click, though only ll_back uses it.
        LoginViewModel model = (LoginViewModel) activity.getModel();
        switch (view.getId()) {
            case R.id.btn_found_pass_next:
                // The verification request is built only after the shrink animation finishes,
                // reading the field values at that moment.
                binding.btnFoundPassNext.changeToRound(new THNextButton.OnAnimEnd() {
                    @Override
                    public void onAnimEnd() {
                        ResetPwdCodeVerifyRequest resetPwdCodeVerifyRequest = new ResetPwdCodeVerifyRequest();
                        resetPwdCodeVerifyRequest.setPhone(binding.etForgetPassPhone.getText().toString());
                        resetPwdCodeVerifyRequest.setCode(binding.etForgetPassPass.getText().toString());
                        mainModel.checkVerifyCode(resetPwdCodeVerifyRequest);
                    }
                });
                break;
            case R.id.ll_back:
                model.backState();
                break;
            case R.id.btn_get_code:
                // Only the pressed look is set here; the SMS request itself starts through the
                // onVerifyCodeStart listener callback.
                binding.btnGetCode.setPressed(true);
                break;
            case R.id.ll_delete_phone:
                binding.llDeletePhone.setVisibility(View.GONE);
                binding.etForgetPassPhone.setText("");
                break;
            case R.id.ll_delete_code:
                binding.llDeleteCode.setVisibility(View.GONE);
                binding.etForgetPassPass.setText("");
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Fades the error text out, but only while the fragment is attached and the text is still
     * visible.
     */
    private class HideRunable implements Runnable {
        @Override
        public void run() {
            if (getActivity() != null && binding.tvForgetPassError.getVisibility() == View.VISIBLE) {
                binding.tvForgetPassError.setVisibility(View.GONE);
                binding.tvForgetPassError.setAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
            }
        }
    }

    /**
     * Runs through the handler. Fade-in plays only if the error was hidden, and each call restarts
     * the 3000 ms hide timer, so repeated errors stay visible until three seconds after the last
     * one.
     */
    void errorMessage(final String error) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    if (binding.tvForgetPassError.getVisibility() == View.GONE) {
                        binding.tvForgetPassError.setVisibility(View.VISIBLE);
                        binding.tvForgetPassError.setAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
                    }
                    binding.tvForgetPassError.setText(error);
                    mHandler.removeCallbacks(mHideMessageRunable);
                    mHandler.postDelayed(mHideMessageRunable, 3000);
                }
            }
        });
    }
}
