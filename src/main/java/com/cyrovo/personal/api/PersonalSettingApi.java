/*
 * Static helpers for the personal settings screens: saving the doctor introduction, changing the
 * password, and reading or switching do-not-disturb. Each builds one POST with
 * RequestProxy.Builder, gives it the caller's HttpCallback, calls setNoTip and executes it. The
 * password change is a NEW_USER request to a plain path; the other three are JAVA requests to
 * ".json" paths.
 */
package com.cyrovo.personal.api;

import com.cyrovo.healthbase.bean.request.Empty;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;
import com.cyrovo.personal.request.ChangePassRequest;
import com.cyrovo.personal.request.NoDusturbRequest;
import com.cyrovo.personal.request.SaveDoctorIntroductionRequest;

public class PersonalSettingApi {

    /**
     * 修改医生简介
     *
     * @param request
     * @param listener
     */
    public static void saveDoctorIntroduction(final SaveDoctorIntroductionRequest request, HttpCallback listener) {
        // The final modifier on request has no effect here; the object goes straight to
        // setContent.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "account/editintroduction.json")
                .setContent(request)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    /**
     * 修改密码
     *
     * @param request
     * @param httpCallback
     */
    public static void resetPassword(ChangePassRequest request, HttpCallback httpCallback) {
        // Of the four calls, only this one uses the NEW_USER request type.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.POST, "passport/password/update")
                .setContent(request)
                .setHttpCallback(httpCallback)
                .setNoTip()
                .execute();
    }

    /**
     * 开启/关闭免打扰
     *
     * @param request
     * @param listener
     */
    public static void noDisturb(NoDusturbRequest request, HttpCallback listener) {
        // The setting to apply is carried in request and sent as content.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "doctor/disturb/edit.json")
                .setContent(request)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    /**
     * 获取免打扰数据
     *
     * @param listener
     */
    public static void getDisturbData(HttpCallback listener) {
        // A read with no input, so an Empty body is sent.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "doctor/disturb/detail.json")
                .setContent(new Empty())
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

}
