package com.cyrovo.doctor.fragment.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.AuthStatusActivity;
import com.cyrovo.doctor.activity.InviteDoctorCardActivity;
import com.cyrovo.doctor.activity.LoginActivity;
import com.cyrovo.doctor.activity.MainActivity;
import com.cyrovo.doctor.activity.MyMainPageActivity;
import com.cyrovo.doctor.activity.PerfectDataActivity;
import com.cyrovo.doctor.activity.SettingsActivity;
import com.cyrovo.doctor.activity.main.PatientEvaluationActivity;
import com.cyrovo.doctor.databinding.FragmentPersonalCenterBinding;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.dynamic.activity.DynamicIndexActivity;
import com.cyrovo.healthbase.base.BaseLazyFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.bean.request.GetDoctorRequest;
import com.cyrovo.healthbase.bean.response.DoctorDetailResponse;
import com.cyrovo.healthbase.bean.response.MoreDoctorInfoResponse;
import com.cyrovo.healthbase.dialog.SafetyDialog;
import com.cyrovo.healthbase.http.NetworkHelper;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.response.IntResponse;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.personal.activity.MyIncomeActivity;
import com.cyrovo.personal.activity.NotificationCenterActivity;
import com.cyrovo.personal.activity.PersonalIntroductionActivity;
import com.cyrovo.personal.request.SafetyVerifiRequest;

/**
 * Profile tab. Each resume reloads the doctor profile and the unread notification count.
 */
@NBSInstrumented
public class PersonalCenterFragment extends BaseLazyFragment implements View.OnClickListener {
    FragmentPersonalCenterBinding binding;
    MainDataViewModel mViewModel = new MainDataViewModel(this);
    SafetyDialog dialog;

    private static final int CLICK_PERSONAL_INFO = 0;
    private static final int CLICK_INTRODUCTION = 1;
    private static final int CLICK_MYINCOME = 2;
    private static final int CLICK_NOTIFICATIONS = 3;
    private static final int CLICK_INVITE_DOCTOR = 4;

    /**
     * Selects the action taken for a doctor with confirm status 2. Only CLICK_PERSONAL_INFO and
     * CLICK_INVITE_DOCTOR start anything.
     */
    public int click = CLICK_PERSONAL_INFO;

    private String introduction;

    private TextView tvUnreadNum;
    /**
     * The last unread count received. It is pushed to the MainActivity badge on each count reply
     * and each profile reply.
     */
    public int notificationCount = 0;
    /**
     * Routes a DoctorDetailResponse to handleConfirmStatusResponse when true, or to
     * handleDoctorInfo when false.
     */
    private boolean isJustGetConfirmResponse = false;


    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.fragment_personal_center, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        tvUnreadNum = (TextView) findView(R.id.tv_notification_number);
        binding.personalLayout.setOnClickListener(this);
        binding.settings.setOnClickListener(this);
        binding.rlMyIncome.setOnClickListener(this);
        binding.rlInviteDoctor.setOnClickListener(this);
        binding.rlPersonalIntroduction.setOnClickListener(this);
        binding.rlPersonalNotification.setOnClickListener(this);
        binding.rlMyHomepage.setOnClickListener(this);
        binding.rlMyDynamic.setOnClickListener(this);
        mViewModel.getNotificationNumber();
    }

    @Override
    public HealthBaseViewModel getModel() {
        return mViewModel;
    }


    @Override
    public void onResume() {
        super.onResume();
        update();
        mViewModel.getNotificationNumber();
    }

    public void update() {
        // Cleared before the request so the reply is handled as a full profile update.
        isJustGetConfirmResponse = false;
        GetDoctorRequest request = new GetDoctorRequest();
        request.setUserId(TempStorage.getUserID());
        // The reply's confirm status drives the authentication label in handleDoctorInfo.
        request.setHasConfirmInfo(true);
        mViewModel.getPersonalInfo(request, false);
    }

    private void handleDoctorInfo(MoreDoctorInfoResponse doctorDetailResponse) {
        // Hides the error background that onUpdate shows when account/personalcenter.json fails.
        binding.personalBg.setVisibility(View.GONE);
        // A reply with no data is treated as a lost session: login is cleared and the login screen
        // opens.
        if (doctorDetailResponse == null) {
            NetworkHelper.instance().clearLogin();
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        } else {
            Image.drHeadDisplayImageByApi(getActivity(), doctorDetailResponse.getAvatarIcon(), binding.head);
            // TextUtils.isEmpty covers both null and "", and either one shows the placeholder
            // name.
            if (TextUtils.isEmpty(doctorDetailResponse.getName())) {
                binding.name.setText("姓名");
            } else {
                binding.name.setText(doctorDetailResponse.getName());
            }
            introduction = doctorDetailResponse.getIntroduction();
            ((MainActivity) getActivity()).setMyUnReadNum(notificationCount);
            // Statuses 0 to 3 make the label visible with matching text. Any other value leaves
            // the label as it was.
            switch (doctorDetailResponse.getConfirmStatus()) {
                case 0:
                    binding.isAuthentication.setVisibility(View.VISIBLE);
                    binding.isAuthentication.setText("未实名认证");
                    break;
                case 1:
                    binding.isAuthentication.setVisibility(View.VISIBLE);
                    binding.isAuthentication.setText("审核中");
                    break;
                case 2:
                    binding.isAuthentication.setVisibility(View.VISIBLE);
                    binding.isAuthentication.setText("已认证");
                    break;
                case 3:
                    binding.isAuthentication.setVisibility(View.VISIBLE);
                    binding.isAuthentication.setText("审核失败");
                default:
                    break;
            }
        }
    }

    @Override
    public void onUpdate(Object response) {
        super.onUpdate(response);
        if (response instanceof DoctorDetailResponse) {
            MoreDoctorInfoResponse data = ((DoctorDetailResponse) response).getData();
            if (!isJustGetConfirmResponse) {
                handleDoctorInfo(data);
            } else {
                handleConfirmStatusResponse(data);
            }

        } else if (response instanceof BoolResponse) {
            // BoolResponse replies are told apart by a URL substring. Here the reply is the
            // password check result for the income dialog.
            if (((BoolResponse) response).getUrl().contains("passport/password/validate-password")) {
                // On success, income opens and the dialog closes. On failure, the input is cleared
                // and an error is shown. The dialog is null until rl_my_income has been tapped.
                if (((BoolResponse) response).isData()) {
                    Intent intent = new Intent(getActivity(), MyIncomeActivity.class);
                    startActivity(intent);
                    if (dialog != null) {
                        dialog.close();
                    }
                } else {
                    if (dialog != null) {
                        dialog.clearEdit();
                    }
                    showMessage("密码错误");
                }
            } else if (((BoolResponse) response).getUrl().contains("patient/evaluation/removeevaluationreddot.json")) {
            }

        } else if (response instanceof ExceptionResponse) {
            // A failed password check clears the input and shows the exception text. A failed
            // profile load shows the error background instead.
            if (((ExceptionResponse) response).getUrl().contains("passport/password/validate-password")) {
                if (dialog != null) {
                    dialog.clearEdit();
                }
                showMessage(((ExceptionResponse) response).getE().getMessage());
            } else if (((ExceptionResponse) response).getUrl().contains("account/personalcenter.json")) {
                binding.personalBg.setVisibility(View.VISIBLE);
            }
        } else if (response instanceof IntResponse) {
            // Every IntResponse reaching this fragment is taken as the unread notification count.
            notificationCount = ((IntResponse) response).getData();
            setNotificationNum(notificationCount);
            ((MainActivity) getActivity()).setMyUnReadNum(notificationCount);
        }
    }

    /**
     * Opens a screen by confirm status: 0 goes to PerfectDataActivity, 1 and 3 go to
     * AuthStatusActivity (3 also passes the action reason), and 2 depends on click. Other values
     * do nothing.
     */
    private void handleConfirmStatusResponse(MoreDoctorInfoResponse data) {
        if (data.getConfirmStatus() == 0) {
            startActivity(new Intent(getActivity(), PerfectDataActivity.class));
        } else if (data.getConfirmStatus() == 1) {
            AuthStatusActivity.startActivity(getActivity(), 1L, "");
        } else if (data.getConfirmStatus() == 2) {
            if (click == CLICK_PERSONAL_INFO) {
                //跳转到详情,并把小红点去掉.
                mViewModel.evaluationReaded();
                getActivity().startActivity(new Intent(getActivity(), PatientEvaluationActivity.class));
            } else if (click == CLICK_INVITE_DOCTOR) {
                getActivity().startActivity(new Intent(getActivity(), InviteDoctorCardActivity.class));
            } else if (click == CLICK_INTRODUCTION) {

            } else if (click == CLICK_NOTIFICATIONS) {

            } else if (click == CLICK_MYINCOME) {
            }
        } else if (data.getConfirmStatus() == 3) {
            AuthStatusActivity.startActivity(getActivity(), 3L, data.getActionReason());
        }
    }

    /**
     * 个人中心的消息未读数目
     *
     * @param num
     */
    public void setNotificationNum(int num) {
        // tvUnreadNum stays null until init() looks it up, so calls made before that are ignored.
        if (tvUnreadNum != null) {
            if (num > 0) {
                tvUnreadNum.setVisibility(View.VISIBLE);

                // Counts above 9 are capped, e.g. 12 shows "9+" and 9 shows "9". Zero or less
                // hides the view.
                if (num > 9) {
                    tvUnreadNum.setText("9+");

                } else {
                    tvUnreadNum.setText(num + "");
                }
            } else {
                tvUnreadNum.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The enter and exit trace calls must stay paired around every branch.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.rl_my_dynamic:
                DynamicIndexActivity.startActivity(getActivity());
                break;
            case R.id.rl_my_homepage:
                Intent myHomepageIntent = new Intent(getActivity(), MyMainPageActivity.class);
                startActivity(myHomepageIntent);
                break;
            case R.id.rl_my_income:
                // Kept in a field so the asynchronous password reply in onUpdate can close the
                // dialog or clear its input.
                dialog = SafetyDialog.create((BaseActivity) getActivity(), new SafetyDialog.OnSafetySure() {
                    @Override
                    public void clickSure(String pass) {
                        SafetyVerifiRequest safetyVerifiRequest = new SafetyVerifiRequest();
                        safetyVerifiRequest.setPassword(pass);
                        mViewModel.safetyVerifi(safetyVerifiRequest);
                    }
                });
                break;
            case R.id.rl_personal_introduction:
                PersonalIntroductionActivity.startActivity(getActivity(), introduction);
                break;
            case R.id.rl_invite_doctor:
                showMessage("功能改造升级中。");
                break;
            //个人消息中心
            case R.id.rl_personal_notification:
                // Records the last tap, which handleConfirmStatusResponse reads. Status 2 takes no
                // action for this value.
                click = CLICK_NOTIFICATIONS;
                getActivity().startActivity(new Intent(getActivity(), NotificationCenterActivity.class));

                break;
            case R.id.settings:
                Intent intent = new Intent(getActivity(), SettingsActivity.class);
                startActivity(intent);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

}
