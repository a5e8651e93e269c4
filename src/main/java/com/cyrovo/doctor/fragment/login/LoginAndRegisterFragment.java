/*
 * Drives the login and registration screen, which has two tabs: one for phone-and-password login
 * and one for phone, SMS code and password registration. Button taps validate the typed fields and
 * hand requests to MainDataViewModel or RegisterViewModel. Every response comes back through
 * onUpdate, and onLoginUpdate dispatches it by its runtime type. A successful login token installs
 * request headers and fetches the doctor record, whose confirm status selects the next screen.
 * When that status allows entry, the extended info is fetched, the tokens and chat credentials are
 * saved, NIMUtils logs in, and MainActivity replaces the host.
 */
package com.cyrovo.doctor.fragment.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.tencent.mars.xlog.THXLog;
import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.consult.im.NIMUtils;
import com.cyrovo.core.Config;
import com.cyrovo.core.Utils;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.AuthStatusActivity;
import com.cyrovo.doctor.activity.LoginActivity;
import com.cyrovo.doctor.activity.MainActivity;
import com.cyrovo.doctor.activity.PerfectDataActivity;
import com.cyrovo.doctor.api.LoginApi;
import com.cyrovo.doctor.bean.request.RegisterTokenRequest;
import com.cyrovo.doctor.bean.response.UserExtendInfoResponse;
import com.cyrovo.doctor.behalfsigned.bean.request.GetPhoneCodeRequest;
import com.cyrovo.doctor.databinding.FragmentLoginAndRegisterBinding;
import com.cyrovo.doctor.viewmodel.LoginViewModel;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.doctor.viewmodel.RegisterViewModel;
import com.cyrovo.healthbase.activity.ShowWebUrlActivity;
import com.cyrovo.healthbase.api.PushMsgApi;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.bean.request.GetDoctorRequest;
import com.cyrovo.healthbase.bean.response.DoctorDetailResponse;
import com.cyrovo.healthbase.http.NetworkHelper;
import com.cyrovo.healthbase.listener.THTextWatcherListener;
import com.cyrovo.healthbase.model.RefreshPushMsgRequest;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.response.LoginByTokenResponse;
import com.cyrovo.healthbase.response.LoginResponse;
import com.cyrovo.healthbase.utils.ExceptionUtil;
import com.cyrovo.http.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Set;

/**
 * The fragment is its own click listener, and onClick dispatches on the view id of every button,
 * tab header and clear icon wired in initLoginView and initRegisterView.
 */
public class LoginAndRegisterFragment extends HealthBaseFragment implements View.OnClickListener {
    private FragmentLoginAndRegisterBinding binding;
    /**
     * Both view models are built at field initialisation with this fragment passed in. getModels
     * later hands them to the base class together with the activity's LoginViewModel.
     */
    private MainDataViewModel mModel = new MainDataViewModel(this);
    private RegisterViewModel registerViewModel = new RegisterViewModel(this);
    /**
     * This field is null until init runs, because it is borrowed from the host LoginActivity
     * rather than created here.
     */
    private LoginViewModel loginViewModel;
    /**
     * Each flag records whether its password field currently shows plain text. onClick flips the
     * flag after it swaps the eye icon and the transformation method.
     */
    private boolean isLoginPassVis;
    private boolean isPassVis;
    /**
     * loginData is filled in two steps: profile fields from DoctorDetailResponse in initLoginData,
     * then chat account and token from UserExtendInfoResponse, after which it is saved.
     */
    private LoginResponse.Data loginData = new LoginResponse.Data();
    /**
     * userToken and accessToken are set only on the login path in onLoginUpdate, and are saved to
     * TempStorage once the confirm status or the extended info allows entry.
     */
    private String userToken;
    private String accessToken;
    /**
     * isRegister is set by the flow that sent the last token request, false from the login button
     * and true from register(). onLoginUpdate reads it to choose the register-success path or the
     * full login path.
     */
    private boolean isRegister;
    /**
     * This counts consecutive failures whose URL contains the OAuth2 token path. Any other
     * exception resets it to zero.
     */
    private int retryAnonyTokenTime;
    // 是否清除标志
    private boolean notClear = false;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false, so the base fragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login_and_register, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        binding.rlLoginTitle.setOnClickListener(this);
        binding.rlRegisterTitle.setOnClickListener(this);
        // The host must be a LoginActivity, or this cast throws a ClassCastException.
        loginViewModel = ((LoginActivity) getActivity()).getModel();
        initLoginView();
        initRegisterView();
        // Any stored login in NetworkHelper is cleared as soon as the screen is set up.
        NetworkHelper.instance().clearLogin();
    }

    /**
     * The set holds the three view models this screen uses, including the one borrowed from the
     * activity. It is null-valued if called before init assigns loginViewModel.
     */
    @Override
    public Set<BaseViewModel> getModels() {
        Set<BaseViewModel> models = new HashSet<>();
        models.add(registerViewModel);
        models.add(loginViewModel);
        models.add(mModel);
        return models;
    }

    /**
     * Each watcher shows the clear icon while its field has text, and the password watcher also
     * shows the eye toggle. The length limits match the checks in register: 11 digits, a
     * 6-character code and up to 20 password characters.
     */
    private void initRegisterView() {
        binding.etRegisterPass.addTextChangedListener(new THTextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (binding.etRegisterPass.getEditText().getText().toString().length() > 0) {
                    binding.llRegisterDeletePass.setVisibility(View.VISIBLE);
                    binding.llRegisterPassVis.setVisibility(View.VISIBLE);
                } else {
                    binding.llRegisterDeletePass.setVisibility(View.GONE);
                    binding.llRegisterPassVis.setVisibility(View.GONE);
                }
            }
        });
        binding.etRegisterVer.addTextChangedListener(new THTextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (binding.etRegisterVer.getEditText().getText().toString().length() > 0) {
                    binding.llRegisterDeleteVer.setVisibility(View.VISIBLE);
                } else {
                    binding.llRegisterDeleteVer.setVisibility(View.GONE);
                }
            }
        });
        binding.etRegisterPhone.addTextChangedListener(new THTextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (binding.etRegisterPhone.getEditText().getText().toString().length() > 0) {
                    binding.llRegisterDeletePhone.setVisibility(View.VISIBLE);
                } else {
                    binding.llRegisterDeletePhone.setVisibility(View.GONE);
                }
            }
        });
        binding.etRegisterPhone.setMaxLength(11);
        binding.etRegisterPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.etRegisterPass.setMaxLength(20);
        // init calls initLoginView first, so this transformation runs after the one set on the
        // same field there. onResume later reapplies the transformation that matches isPassVis.
        binding.etRegisterPass.getEditText().setTransformationMethod(HideReturnsTransformationMethod
                .getInstance());
        binding.etRegisterPass.setInputType(16);
        binding.etRegisterVer.setMaxLength(6);
        binding.etRegisterVer.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.btnGetCode.setOnClickListener(this);
        binding.tvRegisterAgree.setText(Html.fromHtml(getString(R.string.register_agree_pro)));
        binding.vRegisterNext.setOnClickListener(this);
        binding.llRegisterPassVis.setOnClickListener(this);
        binding.tvRegisterAgree.setOnClickListener(this);
    }

    /**
     * Wires the login controls and the clear icons of the register tab, then adds watchers that
     * hide or show the clear and eye icons by whether the field is empty.
     */
    private void initLoginView() {
        binding.vLoginNext.setOnClickListener(this);
        binding.etLoginPhone.setMaxLength(11);
        binding.etLoginPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.etLoginPass.setMaxLength(20);
        binding.llLoginDeletePhone.setOnClickListener(this);
        binding.tvForgetPass.setOnClickListener(this);
        binding.llRegisterDeleteVer.setOnClickListener(this);
        binding.llRegisterDeletePass.setOnClickListener(this);
        binding.llRegisterDeletePhone.setOnClickListener(this);
        binding.llLoginPassVis.setOnClickListener(this);
        binding.llLoginDeletePass.setOnClickListener(this);
        binding.etRegisterPass.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.etLoginPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.etLoginPass.getEditText().getText().toString().length() == 0) {
                    binding.llLoginDeletePass.setVisibility(View.GONE);
                    binding.llLoginPassVis.setVisibility(View.GONE);
                } else {
                    binding.llLoginPassVis.setVisibility(View.VISIBLE);
                    binding.llLoginDeletePass.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.etLoginPhone.getEditText().getText().toString().length() == 0) {
                    binding.llLoginDeletePhone.setVisibility(View.GONE);
                } else {
                    binding.llLoginDeletePhone.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Only the visibility is switched: oldView becomes INVISIBLE so it keeps its layout space, and
     * newView becomes VISIBLE. The duration argument is not read.
     */
    public void flipAnimatorXViewShow(final View oldView, final View newView, long
            mDuration) {
        oldView.setVisibility(View.INVISIBLE);
        newView.setVisibility(View.VISIBLE);

        // Each call toggles the agreement text. The register tab sets it to GONE just before
        // calling here, so it always ends VISIBLE on that tab. For example, register then login
        // goes GONE, VISIBLE, GONE.
        if (binding.tvRegisterAgree.getVisibility() == View.GONE) {
            binding.tvRegisterAgree.setVisibility(View.VISIBLE);
        } else {
            binding.tvRegisterAgree.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_login_delete_phone:
                binding.etLoginPhone.setText("");
                break;
            case R.id.ll_login_delete_pass:
                binding.etLoginPass.setText("");
                break;
            case R.id.ll_login_pass_vis:
                // Setting the selection to the text length keeps the cursor at the end, because
                // swapping the transformation method would otherwise move it.
                if (isLoginPassVis) {
                    binding.llLoginPassVis.getChildAt(0).setBackground(getResources()
                            .getDrawable(R.drawable.invisible));
                    binding.etLoginPass.getEditText().setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    binding.etLoginPass.getEditText().setSelection(binding.etLoginPass.getText().toString()
                            .length());
                } else {
                    binding.llLoginPassVis.getChildAt(0).setBackground(getResources()
                            .getDrawable(R.drawable.visible));
                    binding.etLoginPass.getEditText().setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    binding.etLoginPass.getEditText().setSelection(binding.etLoginPass.getText()
                            .toString().length());
                }
                isLoginPassVis = !isLoginPassVis;
                break;
            case R.id.tv_forget_pass:
                gotoOtherFragment(LoginViewModel.STATE.STATE_FINDPWD);
                break;
            // The active tab title is drawn blue at 23dp with its underline shown, and the other
            // title gray at 17dp with its underline INVISIBLE.
            case R.id.rl_login_title:
                Utils.setTextColor(binding.tvLoginTitle, R.color.weight_blue);
                binding.tvLoginTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);
                Utils.setTextColor(binding.tvRegisterTitle, R.color.gray_2c);
                binding.tvRegisterTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                binding.vLoginTitle.setVisibility(View.VISIBLE);
                binding.vRegiterTitle.setVisibility(View.INVISIBLE);
                flipAnimatorXViewShow(binding.rlRegisterContent, binding.rlLoginContent, 500);
                break;
            case R.id.rl_register_title:
                Utils.setTextColor(binding.tvRegisterTitle, R.color.weight_blue);
                binding.tvRegisterTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);
                Utils.setTextColor(binding.tvLoginTitle, R.color.gray_2c);
                binding.tvLoginTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                binding.vRegiterTitle.setVisibility(View.VISIBLE);
                binding.vLoginTitle.setVisibility(View.INVISIBLE);
                binding.tvRegisterAgree.setVisibility(View.GONE);
                flipAnimatorXViewShow(binding.rlLoginContent, binding.rlRegisterContent, 500);
                break;
            case R.id.v_login_next:
                String phone = binding.etLoginPhone.getEditText().getText().toString();
                // With the 11-character limit this accepts exactly 11 characters starting with
                // "1". For example, "13800000000" passes, while "2380000000" or a 10-digit number
                // shows an error and returns before any request.
                if (TextUtils.isEmpty(phone) || phone.length() < 11 || !phone.startsWith("1")) {
                    showMessage("请输入正确的手机号");
                    return;
                }
                String pass = binding.etLoginPass.getEditText().getText().toString();
                // Any password of 6 to 20 characters is accepted here, and the server does the
                // real check.
                if (pass.length() < 6) {
                    showMessage("请输入正确密码");
                    return;
                }
                LoginApi.LoginByTokenParams content;
                try {
                    // Both values are URL-encoded as UTF-8 before they go into the params. If the
                    // encoding is refused, the raw strings are sent instead.
                    content = new LoginApi.LoginByTokenParams(URLEncoder.encode(phone, "UTF-8"),
                            URLEncoder.encode(pass, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    content = new LoginApi.LoginByTokenParams(phone, pass);
                }
                // isRegister is cleared before the request so the LoginByTokenResponse handler
                // takes the login path.
                isRegister = false;
                mModel.loginToken(content);
                break;
            case R.id.ll_register_delete_phone:
                binding.etRegisterPhone.setText("");
                break;
            case R.id.ll_register_delete_ver:
                binding.etRegisterVer.setText("");
                break;
            case R.id.btn_get_code:
                getRegisterCode();
                break;
            case R.id.ll_register_delete_pass:
                binding.etRegisterPass.setText("");
                break;
            case R.id.ll_register_pass_vis:
                if (isPassVis) {
                    binding.llRegisterPassVis.getChildAt(0).setBackground(getResources()
                            .getDrawable(R.drawable.invisible));
                    binding.etRegisterPass.getEditText().setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    binding.etRegisterPass.getEditText().setSelection(binding.etRegisterPass.getText()
                            .toString().length());
                } else {
                    binding.llRegisterPassVis.getChildAt(0).setBackground(getResources()
                            .getDrawable(R.drawable.visible));
                    binding.etRegisterPass.getEditText().setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    binding.etRegisterPass.getEditText().setSelection(binding.etRegisterPass.getText()
                            .toString().length());
                }
                isPassVis = !isPassVis;
                break;
            case R.id.v_register_next:
                register();
                break;
            // notClear is set so that returning from the agreement page does not wipe the typed
            // fields in onResume.
            case R.id.tv_register_agree:
                notClear = true;
                Intent intent = new Intent(getActivity(), ShowWebUrlActivity.class);
                intent.putExtra("URL", Config.THLIVE_COLUMN + "serviceProtocol.html");
                intent.putExtra("TITLE", "服务协议");
                getActivity().startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The phone is checked first, then the code and then the password, and only the first failure
     * is reported. Every failure also resets the get-code button.
     */
    private void register() {
        if (binding.etRegisterPhone.getEditText().getText().length() >= 11
                && binding.etRegisterPhone.getEditText().getText().toString().startsWith("1")) {
            // With the 6-character limit, only a code of exactly six characters gets through.
            if (binding.etRegisterVer.getEditText().getText().length() < 6) {
                showMessage("请输入正确验证码");
                binding.btnGetCode.reset();
            } else if (binding.etRegisterPass.getEditText().getText().toString().length() < 6) {
                showMessage("请输入正确密码");
                binding.btnGetCode.reset();
            } else {
                // isRegister makes the resulting token response take the register branch, which
                // installs headers without saving the tokens.
                isRegister = true;
                RegisterTokenRequest registerTokenRequest = new RegisterTokenRequest();
                // The code and phone are trimmed before sending. The password is sent as typed, as
                // the login does. Note that the length checks above run on the untrimmed text.
                registerTokenRequest.setCode(binding.etRegisterVer.getText().toString().trim());
                registerTokenRequest.setPassword(binding.etRegisterPass.getText().toString());
                registerTokenRequest.setUsername(binding.etRegisterPhone.getText().toString().trim());
                registerViewModel.registerToken(registerTokenRequest);
            }
        } else {
            showMessage("请输入正确手机号");
            binding.btnGetCode.reset();
        }
    }

    // 获取注册验证码
    private void getRegisterCode() {
        // The phone rule matches the login one: at least 11 characters starting with "1".
        if (binding.etRegisterPhone.getEditText().getText().length() >= 11
                && binding.etRegisterPhone.getEditText().getText().toString().startsWith("1")) {
            // An access token must already be stored, since the code request is sent with it.
            // Without one, the button is reset and the user is asked to retry later.
            if (TextUtils.isEmpty(TempStorage.getAccesstoken())) {
                binding.btnGetCode.reset();
                showMessage("正在请求数据，请稍后再试");
            } else {
                GetPhoneCodeRequest request = new GetPhoneCodeRequest();
                request.VAILDATE_TYPE = GetPhoneCodeRequest.GET_CODE_TYPE.REGISTER;
                request.setPhone(binding.etRegisterPhone.getText().toString());
                notClear = true;
                registerViewModel.getPhoneCode(request);
            }
        } else {
            showMessage("请输入正确手机号");
            binding.btnGetCode.reset();
        }
    }

    /**
     * The login fields are cleared before LoginViewModel switches state, so the login tab is empty
     * when it is shown again.
     */
    private void gotoOtherFragment(LoginViewModel.STATE state) {
        binding.etLoginPhone.setText("");
        binding.etLoginPass.setText("");
        loginViewModel.startState(state);
    }

    /**
     * Dispatches on the confirm status. 0 opens PerfectDataActivity, 1 and 3 open
     * AuthStatusActivity with that code (3 also passes the reason), and 2 saves the tokens and
     * requests the extended info that finishes login. Any other value does nothing.
     */
    private void handleConfirmState(long state, String reason) {
        if (state == 0) {
            Intent intent = new Intent(getActivity(), PerfectDataActivity.class);
            getActivity().startActivity(intent);
        } else if (state == 1) {
            AuthStatusActivity.startActivity(getActivity(), 1, "");
        } else if (state == 2) {
            TempStorage.saveUserToken(userToken);
            TempStorage.saveAccessToken(accessToken);
            mModel.getExtendInfo();
        } else if (state == 3) {
            AuthStatusActivity.startActivity(getActivity(), 3, reason);
        }
    }

    /**
     * Each toggle is clicked twice, which leaves its flag unchanged but reapplies the icon and
     * transformation matching it. For example, with the flag false, the first click shows the text
     * and sets it true, and the second hides it again and sets it false.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.llLoginPassVis.performClick();
        binding.llLoginPassVis.performClick();
        binding.llRegisterPassVis.performClick();
        binding.llRegisterPassVis.performClick();
        binding.etRegisterPass.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // notClear is set when the service agreement page is opened or a register code is
        // requested. The next resume keeps the typed input. The flag flips back here, so only that
        // one resume skips the reset.
        if (!notClear) {
            resetView();
        } else {
            notClear = !notClear;
        }
    }

    /**
     * Clears all five input fields. onResume calls this unless the one-time notClear skip is
     * pending.
     */
    private void resetView() {
        binding.etRegisterPhone.setText("");
        binding.etRegisterPass.setText("");
        binding.etRegisterVer.setText("");
        binding.etLoginPass.setText("");
        binding.etLoginPhone.setText("");
    }

    /**
     * Chains the login steps by response type: LoginByTokenResponse leads to getComfirmInfo, then
     * DoctorDetailResponse to handleConfirmState, and status 2 leads to UserExtendInfoResponse and
     * entry into MainActivity.
     */
    private void onLoginUpdate(Object o) {
        if (o instanceof DoctorDetailResponse) {
            NetworkHelper.instance().setmLoginResponse((DoctorDetailResponse) o);
            // After registration the doctor record is stored in NetworkHelper, and the activity
            // moves to the register-success state without saving tokens or going on to the main
            // screen.
            if (isRegister) {
                gotoOtherFragment(LoginViewModel.STATE.STATE_REG_SUCCESS);
            } else {
                initLoginData((DoctorDetailResponse) o);
                // The push id refresh and the status handling need a live activity, so they are
                // skipped if the fragment has been detached.
                if (getActivity() != null) {
                    // 更新推送id
                    CloudPushService pushService = PushServiceFactory.getCloudPushService();
                    String id = pushService.getDeviceId();
                    PushMsgApi.refreshPushMsgId(new RefreshPushMsgRequest(id, false));
                    // 按认证状态处理登录
                    handleConfirmState(((DoctorDetailResponse) o).getData().getConfirmStatus().intValue(),
                            ((DoctorDetailResponse) o).getData().getActionReason());
                }
            }
        } else if (o instanceof UserExtendInfoResponse) {
            // The tokens are saved again here because this response is what completes login, and
            // MainActivity is started only after the chat credentials are saved and passed to
            // NIMUtils.
            TempStorage.saveUserToken(userToken);
            TempStorage.saveAccessToken(accessToken);
            loginData.setChatAccount(((UserExtendInfoResponse) o).getData().getChatAccount());
            loginData.setChatToken(((UserExtendInfoResponse) o).getData().getChatToken());
            NetworkHelper.instance().saveLoginData(loginData);
            NIMUtils.getInstance().loginNIM(((UserExtendInfoResponse) o).getData().getChatAccount(),
                    ((UserExtendInfoResponse) o).getData().getChatToken());
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("isShow", true);
            startActivity(intent);
            // finish() removes the login activity, so Back from MainActivity does not return to
            // this screen.
            getActivity().finish();
        } else if (o instanceof ExceptionResponse) {
            // The get-code button is reset on every failure, whatever the request was.
            binding.btnGetCode.reset();
            // This is reference equality against a shared exception instance, so only that exact
            // object gets the generic retry message.
            if (o == ExceptionUtil.EXCEPTION_ACCESS_TOKEN_EXPIRE) {
                showMessage("登录异常，请重试");
            } else {
                showMessage(((ExceptionResponse) o).getE().getMessage());
            }
            if (((ExceptionResponse) o).getUrl().contains("passport/oauth2/token")) {
                retryAnonyTokenTime++;
            } else {
                retryAnonyTokenTime = 0;
            }
            // The anonymous token is re-requested while the count stays below five. For example,
            // four consecutive token failures give counts 1 to 4 and each one retries, while the
            // fifth reaches 5 and stops.
            if (retryAnonyTokenTime < 5 && ((ExceptionResponse) o).getUrl().contains("passport/oauth2/token")) {
                // 清除保存的 token 并重新获取匿名 token
                TempStorage.clearUserToken();
                // Both clients lose their token headers and both stored tokens are cleared before
                // the anonymous token is requested again, so it is not sent with stale
                // credentials.
                HttpRequest.getJAVAInstance().removeHeader("user_token");
                HttpRequest.getNewHttpInstance().removeHeader("accessToken");
                TempStorage.clearAccessToken();
                TempStorage.clearUserToken();
                mModel.getAnonymousToken();
            }

        } else if (o instanceof LoginByTokenResponse) {
            // unblock runs first so the screen is released whether or not the login succeeded.
            mModel.unblock();
            if (((LoginByTokenResponse) o).isSuccess()) {
                // A response without a refresh token only replaces the accessToken header on the
                // new HTTP client, and no user header or doctor lookup follows.
                if (TextUtils.isEmpty(((LoginByTokenResponse) o).getData().getRefreshToken())) {
                    HttpRequest.getNewHttpInstance().setHeader("accessToken", ((LoginByTokenResponse) o)
                            .getData().getAccessToken());
                } else {
                    if (isRegister) {
                        // The user_token header is the access and refresh tokens joined by "@".
                        // For example, access "a1" and refresh "r1" give "a1@r1".
                        String userToken = ((LoginByTokenResponse) o).getData().getAccessToken()
                                + "@"
                                + ((LoginByTokenResponse) o).getData().getRefreshToken();
                        String accessToken = ((LoginByTokenResponse) o).getData().getAccessToken();
                        HttpRequest.getJAVAInstance().setHeader("user_token", userToken);
                        HttpRequest.getNewHttpInstance().setHeader("accessToken", accessToken);
                        getComfirmInfo();
                    } else {
                        // On login the tokens go into the fields so that handleConfirmState or the
                        // extended info handler can save them later.
                        this.userToken = ((LoginByTokenResponse) o).getData().getAccessToken()
                                + "@"
                                + ((LoginByTokenResponse) o).getData().getRefreshToken();
                        this.accessToken = ((LoginByTokenResponse) o).getData().getAccessToken();
                        HttpRequest.getJAVAInstance().setHeader("user_token", userToken);
                        HttpRequest.getNewHttpInstance().setHeader("accessToken", accessToken);
                        getComfirmInfo();
                    }
                }
            } else {
                // A failed login is logged as a warning, and the server's message is shown to the
                // user.
                THXLog.w("用户登录失败");
                showMessage(((LoginByTokenResponse) o).getMessage());
            }
        }
    }

    /**
     * Copies the avatar, hospital, user id, name, phone and gender from the doctor record into
     * loginData, which is saved once the chat fields are added.
     */
    private void initLoginData(DoctorDetailResponse response) {
        loginData.setHeadImage(response.getData().getAvatarIcon());
        loginData.setHospitalId(response.getData().getHospitalId());
        loginData.setId(response.getData().getUserId());
        loginData.setName(response.getData().getName());
        loginData.setPhone(response.getData().getPhone());
        loginData.setSex(response.getData().getGender());
    }

    /**
     * All three flags are set because handleConfirmState needs the confirm status and reason from
     * the doctor record this request returns.
     */
    private void getComfirmInfo() {
        GetDoctorRequest request = new GetDoctorRequest();
        request.setHasPropertyInfo(true);
        request.setHasAttachmentInfo(true);
        request.setHasConfirmInfo(true);
        mModel.getPersonalInfo(request, true);
    }

    /**
     * The base class handles the data first, then every update goes through onLoginUpdate, which
     * ignores types it does not know.
     */
    @Override
    public void onUpdate(Object data) {
        super.onUpdate(data);
        onLoginUpdate(data);
    }
}
