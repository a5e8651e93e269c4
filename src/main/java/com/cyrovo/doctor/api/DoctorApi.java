/*
 * Static entry points for doctor-account requests: each method builds one request through
 * RequestProxy.Builder from a request type, an HTTP method and a relative path, attaches a body or
 * query string and the caller's HttpCallback, and executes it at once. The methods share no state
 * and can be called in any order. Results reach the caller only through the callback.
 * ChangeTeamData is the body object for the team-switch call.
 */
package com.cyrovo.doctor.api;

import com.cyrovo.doctor.bean.request.FamilyDoctorRequest;
import com.cyrovo.healthbase.bean.request.Empty;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;
import com.cyrovo.personal.request.SafetyVerifiRequest;

/**
 * Description:医生相关api
 */

public class DoctorApi {

    /**
     * 调用是否是家庭医生接口
     *
     * @param requestData 参数
     * @param httpCallback 回调
     */
    public static void isFamilyDoctor(FamilyDoctorRequest requestData, HttpCallback httpCallback) {
        // The caller's FamilyDoctorRequest is posted unchanged as the body. Every call in this
        // class turns tips off with setNoTip.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/doctor/isfamilydoctor.json")
                .setContent(requestData)
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }


    /**
     * 获取个人信息
     *
     * @param httpCallback 回调
     */
    public static void getPersonalInfo(HttpCallback httpCallback) {
        // Takes no input and posts an Empty instance as the body, so the caller supplies only the
        // callback.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "account/personalcenter.json")
                .setContent(new Empty())
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }

    /**
     * 安全检验密码是否正确
     * @param request 参数
     * @param httpCallback 回调
     */
    public static void safetyVerifi(SafetyVerifiRequest request, HttpCallback httpCallback) {
        // Unlike the POST calls, this GET goes to the NEW_USER request type and sends its data as
        // a query string from request.getParams() rather than as a body. A null request therefore
        // throws before anything is sent.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, "passport/password/validate-password")
                .setParameters(request.getParams())
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }

    /**
     * 获取是否可以回复
     * @param httpCallback 回调
     */
    public static void getCanreply(HttpCallback httpCallback){
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "consult/canreply.json")
                .setContent(new Empty())
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }

    /**
     * 获取登录后的团队列表
     * @param httpCallback 回调
     */
    public static void getLoginTeamList(HttpCallback httpCallback){
        // This is the only call in this class that also sets setNoLimit.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/doctor/team/login/list.json")
                .setContent(new Empty())
                .setHttpCallback(httpCallback)
                .setNoLimit()
                .setNoTip().execute();
    }

    /**
     * Posts a ChangeTeamData body naming the team to switch to.
     */
    public static void changeTeam(ChangeTeamData content,HttpCallback httpCallback){
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/doctor/team/change.json")
                .setContent(content)
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }

    /**
     * Body for changeTeam. The no-argument constructor leaves teamId at 0 until setTeamId is
     * called, and 0 is then posted as is.
     */
    public static class ChangeTeamData{
        public long teamId;

        public ChangeTeamData(){}

        public ChangeTeamData(long teamId){
            this.teamId = teamId;
        }

        public long getTeamId() {
            return teamId;
        }

        public void setTeamId(long teamId) {
            this.teamId = teamId;
        }
    }

    /**
     * 评价已读
     * @param httpCallback
     */
    public static void evaluationReaded(HttpCallback httpCallback){
        // Posts an Empty body, so the request names no single evaluation.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "patient/evaluation/removeevaluationreddot.json")
                .setContent(new Empty())
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }
}
