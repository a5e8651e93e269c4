/*
 * Lets the user set a new password. A text watcher enables the reset button once the trimmed input
 * has at least 6 characters. A click checks the text against a pattern and a length range,
 * animates the button round, and only then sends a NewResetPwdRequest through mainModel. onUpdate
 * handles the reply: success grows a circle from the button and, when that animation ends, hides
 * the keyboard, clears the field and pushes the login state on the LoginActivity model, while
 * failure calls the button's onFail and shows the message. onResume focuses the field and
 * schedules the keyboard, onPause cancels that, and onStop clears the field.
 */
package com.cyrovo.doctor.fragment.login;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.LoginActivity;
import com.cyrovo.doctor.bean.request.NewResetPwdRequest;
import com.cyrovo.doctor.databinding.FragmentResetpwdBinding;
import com.cyrovo.doctor.viewmodel.LoginViewModel;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.widget.nextbutton.RoundView;
import com.cyrovo.healthbase.widget.nextbutton.THNextButton;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PwdResetFragment extends HealthBaseFragment {
    private FragmentResetpwdBinding binding;

    private MainDataViewModel mainModel = new MainDataViewModel(this);

    private boolean isPassVis; //密码是否可视

    /**
     * 错误信息显示隐藏事物
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single instance, so errorMessage can cancel a pending hide before posting a new one.
     */
    private HideRunable mHideMessageRunable = new HideRunable();
    /**
     * Posted 500 ms after onResume, once the field has been asked to take focus. onPause removes
     * it, so a pause within that window stops the keyboard request.
     */
    private Runnable mShowKeyboardRunable = new Runnable() {
        @Override
        public void run() {
            InputMethodManager inputManager = (InputMethodManager)
                    binding.etResetPass.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(binding.etResetPass, 0);
        }
    };

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup
            container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_resetpwd, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.etResetPass.requestFocus();
        binding.etResetPass.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.etResetPass.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        mHandler.postDelayed(mShowKeyboardRunable, 500);
        // Two clicks run the visibility listener twice. isPassVis ends up unchanged, while the
        // matching icon and transformation are reapplied and the cursor moves to the end. Starting
        // from false, the first click shows the text and sets true, and the second masks it and
        // sets false again.
        binding.llResetPassVis.performClick();
        binding.llResetPassVis.performClick();
    }

    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mShowKeyboardRunable);
    }

    @Override
    public HealthBaseViewModel getModel() {
        return mainModel;
    }

    @Override
    public void onUpdate(Object object) {
        super.onUpdate(object);
        // A true data flag means the password was reset. A false flag or an exception calls onFail
        // on the button and shows the server or exception message.
        if (object instanceof BoolResponse) {
            if (((BoolResponse) object).isData()) {
                resetSuccess();
            } else {
                binding.btnResetPass.onFail();
                showMessage(((BoolResponse) object).getMessage());
            }
        } else if (object instanceof ExceptionResponse) {
            binding.btnResetPass.onFail();
            showMessage(((ExceptionResponse) object).getE().getMessage());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the password whenever the screen stops, so it is not left in the field when the
        // user returns.
        binding.etResetPass.setText("");
    }

    /**
     * 重置密码成功
     */
    private void resetSuccess() {
        // The circle starts at the button's location, with the button's height as its radius. The
        // follow-up work runs only after the circle animation ends.
        binding.rvNext.setLocation(binding.btnResetPass.getButtonLocation());
        binding.rvNext.setRedius(binding.btnResetPass.getViewHeight());
        binding.rvNext.setEndListener(new RoundView.OnEndListener() {
            @Override
            public void OnEnd() {
                // The follow-up goes through runOnUiThread because it touches views and the input
                // method.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(binding.etResetPass.getWindowToken(), 0);
                        binding.etResetPass.setText("");
                        showMessage("重置密码成功");
                        // The hosting activity must be a LoginActivity, here and in the back
                        // handler.
                        LoginViewModel model = ((LoginActivity) getActivity()).getModel();
                        model.pushState(LoginViewModel.STATE.STATE_LOGIN);
                    }
                });
            }
        });
        binding.rvNext.start();
    }

    @Override
    protected void init() {
        binding.llDeletePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // Clearing the text fires the watcher, which then hides this view and the
                // visibility toggle and disables the reset button.
                binding.etResetPass.setText("");
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                LoginViewModel model = ((LoginActivity) getActivity()).getModel();
                model.backState();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        binding.llResetPassVis.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // True means the text is currently shown, so this click masks it and sets the
                // invisible icon; false does the opposite. In both cases the cursor goes to the
                // end of the text.
                if (isPassVis) {
                    binding.llResetPassVis.getChildAt(0).setBackground(getResources().getDrawable(R.drawable.invisible));
                    binding.etResetPass.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.etResetPass.getEditText().setSelection(binding.etResetPass.getText().toString().length());
                } else {
                    binding.llResetPassVis.getChildAt(0).setBackground(getResources().getDrawable(R.drawable.visible));
                    binding.etResetPass.getEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    binding.etResetPass.getEditText().setSelection(binding.etResetPass.getText().toString().length());
                }
                isPassVis = !isPassVis;
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        binding.etResetPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "  ab  " trims to "ab", so the delete and visibility views show but the
                // button stays disabled, while "abcdef" enables it. Input of only whitespace hides
                // both views.
                if (!TextUtils.isEmpty(binding.etResetPass.getText().toString().trim())) {
                    binding.llDeletePhone.setVisibility(View.VISIBLE);
                    binding.llResetPassVis.setVisibility(View.VISIBLE);
                } else {
                    binding.llDeletePhone.setVisibility(View.GONE);
                    binding.llResetPassVis.setVisibility(View.GONE);
                }
                boolean isPwValid = (binding.etResetPass.getText().toString().trim().length() >= 6);
                if (isPwValid) {
                    binding.btnResetPass.setEnabled(true);
                } else {
                    binding.btnResetPass.setEnabled(false);
                }
            }
        });

        binding.btnResetPass.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this, view);
                // The empty check trims the text, but the pattern test uses the raw text, so any
                // space fails the pattern. "abc_12" passes on to the length check, while "abc!123"
                // or "abc 123" gets the error message.
                if (binding.etResetPass.getText().toString().trim().equals("") || isChineseCharacter(binding.etResetPass.getText().toString())) {
                    errorMessage("密码不能包含中文和特殊符号");
                } else {
                    // Counted on the untrimmed text, from 6 to 20 characters inclusive.
                    if (binding.etResetPass.getText().length() > 5 && binding.etResetPass.getText().length() <= 20) {
                        // The request is built only after the button finishes turning round, and
                        // it carries the trimmed text.
                        binding.btnResetPass.changeToRound(new THNextButton.OnAnimEnd() {
                            @Override
                            public void onAnimEnd() {
                                NewResetPwdRequest resetPassRequest = new NewResetPwdRequest();
                                resetPassRequest.setNewpwd(binding.etResetPass.getText().toString().trim());
                                mainModel.resetPass(resetPassRequest);
                            }
                        });
                    } else {
                        errorMessage("密码长度限制为6-20位");
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Shows the tips view with a fade-in only if it was INVISIBLE, then sets the text and restarts
     * the 3000 ms hide timer, so each newer error gets its full three seconds.
     */
    void errorMessage(final String error) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    if (binding.tvResetPassTips.getVisibility() == View.INVISIBLE) {
                        binding.tvResetPassTips.setVisibility(View.VISIBLE);
                        binding.tvResetPassTips.setAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
                    }
                    binding.tvResetPassTips.setText(error);
                    mHandler.removeCallbacks(mHideMessageRunable);
                    mHandler.postDelayed(mHideMessageRunable, 3000);
                }
            }
        });
    }

    /**
     * Hides the tips view to INVISIBLE, not GONE, because INVISIBLE is the state errorMessage
     * checks before fading it back in. It does nothing once the fragment has no activity.
     */
    class HideRunable implements Runnable {
        @Override
        public void run() {
            if (getActivity() != null) {
                if (binding.tvResetPassTips.getVisibility() == View.VISIBLE) {
                    binding.tvResetPassTips.setVisibility(View.INVISIBLE);
                    binding.tvResetPassTips.setAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
                }
            }
        }
    }

    /**
     * Returns true unless the whole string is 6 to 20 characters of ASCII letters, digits,
     * underscore and hyphen. "abc_12" gives false, while "abc12" (too short) and "abc!123" give
     * true.
     */
    private boolean isChineseCharacter(String chineseStr) {
        String pattern = "^[_a-zA-Z0-9-]{6,20}$";
        Pattern r = Pattern.compile(pattern);
        Matcher m = r.matcher(chineseStr);
        return !m.matches();
    }
}
