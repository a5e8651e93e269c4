/*
 * Drives the studio tab. Tapping a tile either opens a screen directly or sends a request through
 * MainDataViewModel. The reply comes back in onUpdate, which picks the next step by response type
 * and, for BoolResponse and ExceptionResponse, by a substring of the request URL. The position and
 * dialog fields carry state from a click to its later reply. onResume refreshes the question count
 * for both this tab and MainActivity, setUserVisibleHint shows a first-run guide once, and init
 * depends on initView having already set binding.
 */
package com.cyrovo.doctor.fragment.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.AuthStatusActivity;
import com.cyrovo.doctor.activity.MainActivity;
import com.cyrovo.doctor.activity.MyBusinessCardActivity;
import com.cyrovo.doctor.activity.PerfectDataActivity;
import com.cyrovo.doctor.bean.request.ConfirmStateRequest;
import com.cyrovo.doctor.bean.request.FamilyDoctorRequest;
import com.cyrovo.doctor.bean.response.ConfirmStateResponse;
import com.cyrovo.doctor.databinding.FragmentStudioBinding;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.dialog.ConfirmDialog;
import com.cyrovo.healthbase.dialog.IsConfirmTextDialog;
import com.cyrovo.healthbase.dialog.SafetyDialog;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.response.IntResponse;
import com.cyrovo.healthbase.view.NewbieGuideManager;
import com.cyrovo.personal.activity.MyIncomeActivity;
import com.cyrovo.personal.request.SafetyVerifiRequest;
import com.cyrovo.workshop.activity.DoctorOnlineActivity;
import com.cyrovo.workshop.activity.DoctorOnlineGuideActivity;
import com.cyrovo.workshop.activity.RecordActivity;
import com.cyrovo.workshop.activity.SendNotificationActivity;
import com.cyrovo.workshop.activity.SendPictureActivity;

/**
 * 工作室Fragment
 *
 */
@NBSInstrumented
public class StudioFragment extends HealthBaseFragment implements View.OnClickListener {


    /**
     * Null until initView inflates the layout; setQuestionNum checks for null, so a count that
     * arrives before inflation is ignored.
     */
    FragmentStudioBinding binding;
    /**
     * Records which tile asked the family-doctor question: 1 for sign and 2 for doctor_online. The
     * isfamilydoctor reply reads it to choose the next step, and because there is only one field,
     * the latest tap decides what a reply does.
     */
    public int position;
    MainDataViewModel mViewModel = new MainDataViewModel(this);
    /**
     * Kept so that the password reply can close the dialog on success or clear its input on
     * failure.
     */
    SafetyDialog dialog;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflates with container as the parent but without attaching, because a fragment's view
        // must be returned unattached.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_studio, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        binding.income.setOnClickListener(this);
        binding.sign.setOnClickListener(this);
        binding.notice.setOnClickListener(this);
        binding.voice.setOnClickListener(this);
        binding.picture.setOnClickListener(this);
        binding.doctorOnline.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the count on every resume, so returning from another screen refreshes the
        // badge; the reply arrives as an IntResponse.
        mViewModel.getQuestionCount();
    }

    public void setQuestionNum(int num){
        if(binding != null){
            // For example, 12 shows "9+", 3 shows "3", and 0 or a negative count hides the badge.
            if(num > 9){
                binding.tvQuestionNum.setVisibility(View.VISIBLE);
                binding.tvQuestionNum.setText("9+");
            }else if(num > 0){
                binding.tvQuestionNum.setVisibility(View.VISIBLE);
                binding.tvQuestionNum.setText(num + "");
            }else{
                binding.tvQuestionNum.setVisibility(View.GONE);
            }

        }
    }
    @Override
    public void onUpdate(Object o) {
        super.onUpdate(o);
        // State 0 means not yet confirmed, 1 means under review, 2 means confirmed and 3 means
        // rejected; any other value does nothing.
        if (o instanceof ConfirmStateResponse) {
            long confirmState =((ConfirmStateResponse) o).getData().getState();
            if (confirmState == 0) {//未确权
                Intent intent = new Intent(getActivity(), PerfectDataActivity.class);
                getActivity().startActivity(intent);

            } else if (confirmState == 1) {//认证中
                AuthStatusActivity.startActivity(getActivity(), 1, "");

            } else if (confirmState == 2) {//确权成功
                // Only a confirmed doctor can reach income, and only after the password entered
                // here is validated; that reply returns to this method as a BoolResponse or an
                // ExceptionResponse.
                dialog = SafetyDialog.create((BaseActivity) getActivity(), new SafetyDialog.OnSafetySure() {
                    @Override
                    public void clickSure(String pass) {
                        SafetyVerifiRequest safetyVerifiRequest = new SafetyVerifiRequest();
                        safetyVerifiRequest.setPassword(pass);
                        mViewModel.safetyVerifi(safetyVerifiRequest);
                    }
                });


            } else if (confirmState == 3) {//驳回
                // Passes state 3 and the rejection message on to the status screen.
                AuthStatusActivity.startActivity(getActivity(), 3, ((ConfirmStateResponse) o).getData().msg);

            }
        } else if (o instanceof BoolResponse) {
            //是否是家庭医生
            if (((BoolResponse) o).getUrl().contains("doctor/isfamilydoctor.json")) {
                if (((BoolResponse) o).isData()) {
                    // position, set in onClick, tells which tile this reply belongs to; any value
                    // other than 1 or 2 does nothing.
                    switch (position) {
                        case 1:    //签约名片
                            Intent intent = new Intent(getActivity(), MyBusinessCardActivity.class);
                            startActivity(intent);
                            break;
                        case 2://是否可以家医上线。
                            // Doctor online needs a second check, and its reply arrives as a
                            // canreply BoolResponse.
                            mViewModel.getCanreply();
                            break;
                    }

                } else {
                    // When the doctor is not a family doctor, both tiles end in the same confirm
                    // dialog.
                    ConfirmDialog.create((BaseActivity) getActivity(), ConfirmDialog.CONFIRM_DOCTOR, "");
                }

            }
            //验证密码
            else if (((BoolResponse) o).getUrl().contains("account/validatepassword.json")) {
                if (((BoolResponse) o).isData()) {
                    // A correct password opens income and closes the password dialog; a wrong one
                    // keeps the dialog open with its field cleared.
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


            }
            //家医上线/是否可以家医上线。
            else if(((BoolResponse) o).getUrl().contains("consult/canreply.json")){
               if(((BoolResponse) o).isData()){
                   // The guide screen opens while the "tpye_online_guide" key still reads as first
                   // use; otherwise the online screen opens directly.
                   if(TempStorage.isFirst("tpye_online_guide")){
                       Intent intent = new Intent(getActivity(), DoctorOnlineGuideActivity.class);
                       startActivity(intent);
                   }else{
                       Intent intent = new Intent(getActivity(), DoctorOnlineActivity.class);
                       startActivity(intent);
                   }
               }else{
                   // When replying is not allowed, the dialog offers a call to the service number;
                   // cancel does nothing.
                   IsConfirmTextDialog.create((BaseActivity) getActivity(), new IsConfirmTextDialog.OnSafetySure() {
                       @Override
                       public void clickSure() {
                           // ACTION_DIAL only fills in the dialer, so no call permission is
                           // needed.
                           Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.servicePhone)));
                           getActivity().startActivity(intent);
                       }

                       @Override
                       public void clickCancel() {

                       }
                   },"提示","暂不能使用该功能,详询\n400-555-0100","呼叫") ;

               }
            }
        } else if (o instanceof IntResponse) {

                // Updates both this tab's badge and MainActivity's; the cast assumes that
                // MainActivity hosts this fragment.
                setQuestionNum(((IntResponse) o).getData());
                ((MainActivity) getActivity()).setTvQuestionNum(((IntResponse) o).getData());

        } else if (o instanceof ExceptionResponse) {
            //验证密码
            if (((ExceptionResponse) o).getUrl().contains("account/validatepassword.json")) {
                // A failed password request is handled the same way as a wrong password.
                if (dialog != null) {
                    dialog.clearEdit();
                }
                showMessage("密码错误");
            }


        }
    }

    @Override
    public HealthBaseViewModel getModel() {
        return mViewModel;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //显示新手引导。
        if(isVisibleToUser && getActivity() != null && TempStorage.isFirst("TYPE_DOCTOR_ONLINE")){
            // Shows two guides in sequence on binding.guide: the mass guide first, then the
            // doctor-online guide when the first guide's IKnowTouch fires. The key is marked
            // straight after show, so the sequence appears only once.
            new NewbieGuideManager(getActivity(), NewbieGuideManager.TYPE_MASS)
                    .setKnowTouch(new NewbieGuideManager.IKnowTouch() {
                        @Override
                        public void touch() {
                            new NewbieGuideManager(getActivity(), NewbieGuideManager.TYPE_DOCTOR_ONLINE)
                                    .addView(binding.guide, 1)
                                    .show();
                        }
                    })
                    .addView(binding.guide, 1)
                    .show();

            TempStorage.notFirst("TYPE_DOCTOR_ONLINE");
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        // Both requests are built on every click from the stored user and hospital IDs, although
        // only income and the two family-doctor tiles use them.
        ConfirmStateRequest request = new ConfirmStateRequest();
        request.setDoctorId(TempStorage.getUserID());
        FamilyDoctorRequest doctorRequest = new FamilyDoctorRequest();
        doctorRequest.setHospitalId(TempStorage.getHospitalId());
        switch (v.getId()) {
            case R.id.income:
                mViewModel.getConfirmState(request);
                break;
            case R.id.sign:
                // Set before the request so that the reply is routed to the business card.
                position = 1;
                mViewModel.isFamilyDoctor(doctorRequest);
                break;
            // notice, voice and picture open their screens without any checks.
            case R.id.notice:
                Intent intent = new Intent(getActivity(), SendNotificationActivity.class);
                startActivity(intent);
                break;
            case R.id.voice:
                //开始录音
                intent = new Intent(getActivity(), RecordActivity.class);
                startActivity(intent);
                break;
            case R.id.picture:
                //语音及图文
                intent = new Intent(getActivity(), SendPictureActivity.class);
                startActivity(intent);
                break;
            case R.id.doctor_online://点击家医上线。
                // Set before the request so that a positive reply continues to the canreply check.
                position = 2;
                mViewModel.isFamilyDoctor(doctorRequest);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
