/*
 * Groups the main screen's network calls. Each public method builds a RequestConfig from a fixed
 * path string or a request object and sends it through one of six models obtained with getModel,
 * most of them through MainModel via the shared request helper. Every callback passes its result
 * to refresh, failures as ExceptionResponse, except in turnToPatientDetail, which starts an
 * activity instead. Some calls wrap the request in block and unblock, and the tagged variants
 * stamp a caller-supplied tag on the result before refresh. resetPass depends on the static
 * resetPassRequest having been filled in earlier.
 */
package com.cyrovo.doctor.viewmodel;

import android.content.Intent;

import com.tencent.mars.xlog.THXLog;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.common.bean.BaseBean;
import com.cyrovo.doctor.api.LoginApi;
import com.cyrovo.doctor.bean.request.AnonymousTokenRequest;
import com.cyrovo.doctor.bean.request.CanAnswerRequest;
import com.cyrovo.doctor.bean.request.NewResetPwdRequest;
import com.cyrovo.doctor.bean.request.ResetPwdCodeVerifyRequest;
import com.cyrovo.doctor.bean.request.UnusualHealthListRequest;
import com.cyrovo.doctor.bean.request.UpdateIntroduceRequest;
import com.cyrovo.doctor.behalfsigned.bean.request.GetPhoneCodeRequest;
import com.cyrovo.doctor.model.MainModel;
import com.cyrovo.doctor.model.MessageModel;
import com.cyrovo.doctor.model.PhoneConsultModel;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.bean.request.GetDoctorRequest;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.patient.api.PatientApi;
import com.cyrovo.patient.model.PatientMainModel;
import com.cyrovo.patient.response.IMIDResponse;
import com.cyrovo.personal.model.NotificationModel;
import com.cyrovo.workshop.model.DoctorOnlineModel;

public class MainDataViewModel extends HealthBaseViewModel {

    /**
     * Static, so one object is shared by all instances; resetPass sends this object, so it must be
     * assigned before resetPass runs or setNewpwd is called on null.
     */
    public static NewResetPwdRequest resetPassRequest;
    public static final String CODE_TYPE = "13";

    /**
     * Models are resolved once per view model; MainModel carries most calls, and each of the
     * others serves only the methods below that name it.
     */
    MainModel mNewMainModel = getModel(MainModel.class);
    MessageModel mNewMessageModel = getModel(MessageModel.class);
    private NotificationModel notificationModel = getModel(NotificationModel.class);
    private DoctorOnlineModel doctorOnlineModel = getModel(DoctorOnlineModel.class);
    private PhoneConsultModel phoneConsultModel = getModel(PhoneConsultModel.class);

    private PatientMainModel patientMainModel = getModel(PatientMainModel.class);

    public MainDataViewModel(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public MainDataViewModel(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public void init() {
    }

    public void getBannerData() {
        // No loading block here; both outcomes go straight to refresh.
        mNewMainModel.request(new RequestConfig("media/banner/1/list"), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    public void getExtendInfo() {
        // block before the request and unblock in both callbacks keep the loading state balanced
        // whether the call succeeds or fails.
        block();
        mNewMainModel.request(new RequestConfig("account/getimaccount.json"), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                unblock();
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                unblock();
                refresh(exceptionResponse);
            }
        });
    }

    public void getNotificationNumber() {
        // Sent through NotificationModel rather than MainModel.
        notificationModel.request(new RequestConfig("notification/count.json"), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    public void updateIntroduceInfo(UpdateIntroduceRequest updateIntroduceRequest) {
        mNewMainModel.request(new RequestConfig(updateIntroduceRequest), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    public void sendResetPwdCode(GetPhoneCodeRequest getPhoneCodeRequest) {
        mNewMainModel.request(new RequestConfig(getPhoneCodeRequest), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    public void getAnonymousToken() {
        mNewMainModel.request(new RequestConfig(new AnonymousTokenRequest()), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    public void getQuestionCount() {
        // Sent through DoctorOnlineModel; the voip calls below use PhoneConsultModel, reading the
        // current value with a fixed path and writing it with the caller's CanAnswerRequest.
        doctorOnlineModel.request(new RequestConfig("consult/count.json"), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    public void getCanAnswer() {
        phoneConsultModel.request(new RequestConfig("voip/cananswer.json"), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    public void setCanAnswer(CanAnswerRequest canAnswerRequest) {
        phoneConsultModel.request(new RequestConfig(canAnswerRequest), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    /**
     * These thin wrappers pass their argument unchanged to request, so the object supplied alone
     * decides what is sent through MainModel.
     */
    public void updateDeviceId(Object object) {
        request(object);
    }

    public void Login(Object content) {
        request(content);
    }

    public void isFamilyDoctor(Object content) {
        request(content);
    }

    public void getConfirmState(Object content) {
        request(content);
    }

    public void isFamilyContainTagDoctor(Object content, final int tag) {
        // The listener is typed BaseBean, so a success response must be a BaseBean; the int tag is
        // written onto it, or onto the ExceptionResponse, before refresh, so a result made with
        // tag 2 arrives carrying 2.
        mNewMainModel.request(new RequestConfig(content), new OnResponseListener<BaseBean>() {
            @Override
            public void onResponse(BaseBean response) {
                response.tag = tag;
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                e.tag = tag;
                refresh(e);
            }
        });
    }

    public void getPhoneCode(Object content) {
        request(content);
    }

    public void checkVerifyCode(ResetPwdCodeVerifyRequest resetPwdCodeVerifyRequest) {
        request(resetPwdCodeVerifyRequest);
    }

    public void resetPass(NewResetPwdRequest newResetPwdRequest) {
        // Only the new password is copied from the argument; every other field sent comes from the
        // stored static resetPassRequest.
        resetPassRequest.setNewpwd(newResetPwdRequest.getNewpwd());
        request(resetPassRequest);
    }

    public void getUnusualHealthList(UnusualHealthListRequest unusualHealthListRequest) {
        // Sent through MessageModel, with a loading block held until either callback runs.
        block();
        mNewMessageModel.request(new RequestConfig(unusualHealthListRequest), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                unblock();
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                unblock();
                refresh(exceptionResponse);
            }
        });
    }

    public void safetyVerifi(Object obj) {
        request(obj);
    }

    public void getIMID(Object content) {
        request(content);
    }

    public void getIsShowSign(Object content) {
        request(content);
    }

    public void getPatientCount(Object content) {
        request(content);
    }

    public void removeNewPatient(Object content) {
        request(content);
    }

    public void getPersonalInfo(final GetDoctorRequest request, boolean showLoading) {
        // Blocking happens only when showLoading is true, while both callbacks call unblock
        // regardless.
        if (showLoading) {
            block();
        }
        mNewMainModel.request(new RequestConfig(request), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                unblock();
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                unblock();
                refresh(e);
            }
        });
    }

    public void loginout() {
        // logout, home, canreply, team list and evaluation-read each pass a fixed path string
        // instead of a request object.
        request("passport/oauth2/logout");
    }

    public void getHomeInfo() {
        request("home/home.json");
    }

    public void getPatientEvaList(Object content) {
        //获取患者评价列表
        request(content);
    }

    public void getCanreply() {
        //没有需要回复的问题刷新红点
        request("consult/canreply.json");
    }

    public void getLoginTeamList() {
        request("v2/doctor/team/login/list.json");
    }

    public void evaluationReaded() {
        request("patient/evaluation/removeevaluationreddot.json");
    }

    public void getGroupList(Object obj) {
        request(obj);
    }

    public void changeTeam(Object content, final Object tag) {
        // Same tagging as isFamilyContainTagDoctor, but the tag can be any object.
        mNewMainModel.request(new RequestConfig(content), new OnResponseListener<BaseBean>() {
            @Override
            public void onResponse(BaseBean response) {
                response.tag = tag;
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                e.tag = tag;
                refresh(e);
            }
        });
    }

    public void request(Object content) {
        // Shared path for most calls: MainModel, no blocking, and both outcomes reach refresh
        // unchanged.
        mNewMainModel.request(new RequestConfig(content), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                refresh(e);
            }
        });
    }

    /**
     * doctorLoginTokenLogin
     *
     * @param parms
     */
    public void loginToken(final LoginApi.LoginByTokenParams parms) {
        // The token login holds a loading block until either callback runs.
        block();
        mNewMainModel.request(new RequestConfig(parms), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                MainDataViewModel.this.unblock();
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                // A failure logs a warning through THXLog, then refresh receives the
                // ExceptionResponse before unblock runs.
                THXLog.w("用户账户登录失败");
                refresh(exceptionResponse);
                unblock();
            }
        });
    }

    public void refreshAccessToken(LoginApi.RefreshTokenParams parms) {
        mNewMainModel.request(new RequestConfig(parms), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                unblock();
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                unblock();
                refresh(exceptionResponse);
            }
        });
    }

    public void turnToPatientDetail(final Intent intent) {
        // A missing extra reads as 0, so nothing is blocked or requested unless a positive patient
        // id is present.
        long patientId = intent.getLongExtra("patient_userid", 0);
        if (patientId > 0) {
            block();
            OnResponseListener imIdListener = new OnResponseListener() {
                @Override
                public void onResponse(Object response) {
                    unblock();
                    // The activity may be gone by the time the reply arrives; the intent is then
                    // dropped after unblock.
                    if (getActivity() != null) {
                        IMIDResponse data = (IMIDResponse) response;
                        // The IM account id from the response is added as the "account" extra on
                        // the caller's own intent before that intent is started.
                        intent.putExtra("account", data.getData().getAccid());
                        getActivity().startActivity(intent);
                    }
                }

                @Override
                public void onFailure(ExceptionResponse exceptionResponse) {
                    // On failure only the loading block is cleared; the intent is not started and
                    // refresh is not called.
                    unblock();
                }
            };
            patientMainModel.request(new RequestConfig(new PatientApi.PatientIMIDData(patientId)), imIdListener);
        }
    }
}
