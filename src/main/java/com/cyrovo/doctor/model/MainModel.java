/*
 * Routes each remote request from the main doctor screens to the matching API call. It looks at
 * the runtime type of content, or, for calls that take no parameters, at a fixed path string. The
 * listener is wrapped with the response class that the reply is read into. Branches are tested in
 * order and the first match wins; content that matches none sends nothing.
 */
package com.cyrovo.doctor.model;

import com.cyrovo.common.bean.BaseBean;
import com.cyrovo.doctor.api.DoctorApi;
import com.cyrovo.doctor.api.HomeApi;
import com.cyrovo.doctor.api.LoginApi;
import com.cyrovo.doctor.api.PatientApi;
import com.cyrovo.doctor.api.RegisterApi;
import com.cyrovo.doctor.bean.request.AnonymousTokenRequest;
import com.cyrovo.doctor.bean.request.FamilyDoctorRequest;
import com.cyrovo.doctor.bean.request.GetCodeRequest;
import com.cyrovo.doctor.bean.request.GetGroupIdRequest;
import com.cyrovo.doctor.bean.request.NewResetPwdRequest;
import com.cyrovo.doctor.bean.request.ResetPwdCodeVerifyRequest;
import com.cyrovo.doctor.bean.request.SaveGroupIdRequest;
import com.cyrovo.doctor.bean.request.UpdateDeviceIdRequest;
import com.cyrovo.doctor.bean.request.UpdateIntroduceRequest;
import com.cyrovo.doctor.bean.response.GetGroupIdResponse;
import com.cyrovo.doctor.bean.response.MainBannerResponse;
import com.cyrovo.doctor.bean.response.UserExtendInfoResponse;
import com.cyrovo.doctor.behalfsigned.bean.request.GetPhoneCodeRequest;
import com.cyrovo.doctor.response.EvaluationListResponse;
import com.cyrovo.doctor.response.HomeInfoResponse;
import com.cyrovo.patient.response.IMIDResponse;
import com.cyrovo.doctor.response.TeamListResponse;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.bean.request.GetDoctorRequest;
import com.cyrovo.healthbase.bean.response.DoctorDetailResponse;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.IntResponse;
import com.cyrovo.healthbase.response.LoginByTokenResponse;
import com.cyrovo.healthbase.response.LoginResponse;
import com.cyrovo.healthbase.response.RefreshTokenResponse;
import com.cyrovo.patient.api.GroupApi;
import com.cyrovo.patient.response.GroupListResponse;
import com.cyrovo.personal.request.SafetyVerifiRequest;

public class MainModel extends HealthBaseModel {

    /* (non-Javadoc)
     * @see com.cyrovo.healthbase.base.HealthBaseModel#requestFromRemote(java.lang.Object, com.cyrovo.healthbase.base.OnResponseListener)
     */
    @Override
    protected void requestFromRemote(Object content, OnResponseListener onResponseListener) {
        // Type checks and string checks are mixed in one chain, so order matters. A request object
        // only reaches the right call if no earlier branch matches it first.
        if (content instanceof LoginApi.LoginByTokenParams) {
            LoginApi.LoginToken((LoginApi.LoginByTokenParams)content, toIHttpListener(LoginByTokenResponse.class, onResponseListener));
        } else if (content instanceof LoginApi.LoginData) {
            // Password login and token login go to different LoginApi calls, and their replies are
            // read into different types.
            LoginApi.Login((LoginApi.LoginData)content, toIHttpListener(LoginResponse.class, onResponseListener));
        } else if (content instanceof FamilyDoctorRequest) {
            // Yes/no answers such as this family-doctor check are read into BoolResponse.
            DoctorApi.isFamilyDoctor((FamilyDoctorRequest)content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof GetCodeRequest) {
            LoginApi.getCode((GetCodeRequest)content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof SafetyVerifiRequest) {
            DoctorApi.safetyVerifi((SafetyVerifiRequest)content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof PatientApi.PatientIMIDData) {
            PatientApi.getPatientIMID((PatientApi.PatientIMIDData)content, toIHttpListener(IMIDResponse.class, onResponseListener));
        } else if (content instanceof PatientApi.ShowContent) {
            PatientApi.isShowSign((PatientApi.ShowContent)content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof GetDoctorRequest) {
            RegisterApi.getDoctorDetail((GetDoctorRequest)content, toIHttpListener(DoctorDetailResponse.class, onResponseListener));
        } else if (content.equals("passport/oauth2/logout")) {
            LoginApi.loginOut(toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof PatientApi.CountContent) {
            // The patient count is read into IntResponse, the only integer reply in this chain.
            PatientApi.getPatientCount((PatientApi.CountContent)content, toIHttpListener(IntResponse.class, onResponseListener));
        } else if (content instanceof PatientApi.RemoveContent) {
            PatientApi.removeNewPatient((PatientApi.RemoveContent)content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content.equals("home/home.json")) {
            // Passing "home/home.json" fetches the home screen data as HomeInfoResponse.
            HomeApi.getHomeInfo(toIHttpListener(HomeInfoResponse.class, onResponseListener));
        } else if (content instanceof HomeApi.PatientEvaListData) {
            HomeApi.getPatientEvaList((HomeApi.PatientEvaListData)content, toIHttpListener(EvaluationListResponse.class, onResponseListener));
        } else if (content instanceof UpdateDeviceIdRequest) {
            HomeApi.updateDeviceId((UpdateDeviceIdRequest)content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content.equals("consult/canreply.json")) {
            DoctorApi.getCanreply(toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof GroupApi.GroupListData) {
            GroupApi.getGroupList((GroupApi.GroupListData)content, toIHttpListener(GroupListResponse.class, onResponseListener));
        } else if (content.equals("v2/doctor/team/login/list.json")) {
            DoctorApi.getLoginTeamList(toIHttpListener(TeamListResponse.class, onResponseListener));
        } else if (content instanceof DoctorApi.ChangeTeamData) {
            // A team change is read into the plain BaseBean rather than a typed response.
            DoctorApi.changeTeam((DoctorApi.ChangeTeamData) content, toIHttpListener(BaseBean.class, onResponseListener));
        } else if (content.equals("patient/evaluation/removeevaluationreddot.json")) {
            DoctorApi.evaluationReaded(toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof LoginApi.RefreshTokenParams) {
            // A token refresh is picked by its parameter type and read into RefreshTokenResponse.
            LoginApi.refreshToken((LoginApi.RefreshTokenParams)content, toIHttpListener(RefreshTokenResponse.class, onResponseListener));
        } else if (content.equals("account/getinfo.json")) {
            // Account info is read into LoginResponse, the same type as password login.
            LoginApi.getAccountInfo(toIHttpListener(LoginResponse.class, onResponseListener));
        } else if (content instanceof AnonymousTokenRequest) {
            // An anonymous token reply uses LoginByTokenResponse, as token login does.
            LoginApi.getAnonymousToken((AnonymousTokenRequest)content, toIHttpListener(LoginByTokenResponse.class, onResponseListener));
        } else if (content instanceof GetPhoneCodeRequest) {
            // VAILDATE_TYPE chooses between the registration code and the reset-password message.
            // A request with any other type falls through both checks and sends nothing.
            if (((GetPhoneCodeRequest) content).VAILDATE_TYPE == GetPhoneCodeRequest.GET_CODE_TYPE.REGISTER) {
                LoginApi.getRegistCode((GetPhoneCodeRequest)content, toIHttpListener(BoolResponse.class, onResponseListener));
            } else if (((GetPhoneCodeRequest) content).VAILDATE_TYPE == GetPhoneCodeRequest.GET_CODE_TYPE.RESET_PWD) {
                LoginApi.sendResetPwdMsg((GetPhoneCodeRequest)content, toIHttpListener(BoolResponse.class, onResponseListener));
            }
        } else if (content instanceof NewResetPwdRequest) {
            LoginApi.resetPassword((NewResetPwdRequest)content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof ResetPwdCodeVerifyRequest) {
            // Checking a reset-password code is a separate request from the new-password request
            // above.
            LoginApi.checkVerifyResetPwdCode((ResetPwdCodeVerifyRequest)content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof SaveGroupIdRequest) {
            // Uses the toIHttpListener overload with no response class, unlike every other branch
            // in this method.
            HomeApi.saveGroupId((SaveGroupIdRequest)content, toIHttpListener(onResponseListener));
        } else if (content instanceof GetGroupIdRequest) {
            HomeApi.getGroupId((GetGroupIdRequest)content, toIHttpListener(GetGroupIdResponse.class, onResponseListener));
        } else if (content.equals("account/getimaccount.json")) {
            // The "account/getimaccount.json" path returns UserExtendInfoResponse.
            LoginApi.getExtextendInfo(toIHttpListener(UserExtendInfoResponse.class, onResponseListener));
        } else if (content instanceof UpdateIntroduceRequest) {
            RegisterApi.updateDoctorIntroduce((UpdateIntroduceRequest)content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content.equals("media/banner/1/list")) {
            // The banner list is keyed by a path with no .json suffix, so the caller must match it
            // exactly.
            HomeApi.getBannerData(toIHttpListener(MainBannerResponse.class, onResponseListener));
        }
    }
}
