/*
 * Sends six server calls, each as a POST of the given request object to its own path, with the
 * result delivered to the caller's HttpCallback. Every method builds a RequestProxy with the JAVA
 * request type, attaches the request as content, sets the callback, applies setNoTip and executes
 * at once. The methods are static and hold no state, so any order of calls is left to the callers.
 */
package com.cyrovo.doctor.behalfsigned.api;

import com.cyrovo.doctor.behalfsigned.bean.request.GetPhoneCodeRequest;
import com.cyrovo.doctor.behalfsigned.bean.request.GetProtocalRequest;
import com.cyrovo.doctor.behalfsigned.bean.request.GetTeamInfoRequest;
import com.cyrovo.doctor.behalfsigned.bean.request.SignRequest;
import com.cyrovo.doctor.behalfsigned.bean.request.ValidatePhoneCodeReqeuest;
import com.cyrovo.doctor.behalfsigned.bean.request.ValidatePhoneRequest;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;

public class BehalfSignedApi {
    public static void getPhoneCode(GetPhoneCodeRequest request, HttpCallback listener) {
        // The path carries no host, so the base address is supplied outside this class.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA,
                HttpRequest.TYPE.POST, "doctorproxysign/sendverifycode.json")
                .setContent(request)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    public static void validatePhoneCode(ValidatePhoneCodeReqeuest request, HttpCallback listener) {
        // Unlike the other five, this path sits under account rather than doctorproxysign.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA,
                HttpRequest.TYPE.POST, "account/checkverifycode.json")
                .setContent(request)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    public static void validatePhone(ValidatePhoneRequest request, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA,
                HttpRequest.TYPE.POST, "doctorproxysign/checkusersignstatus.json")
                .setContent(request)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    public static void getTeamInfo(GetTeamInfoRequest request, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA,
                HttpRequest.TYPE.POST, "doctorproxysign/getfdgroupinfo.json")
                .setContent(request)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    public static void sign(SignRequest request, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA,
                HttpRequest.TYPE.POST, "doctorproxysign/sign.json")
                .setContent(request)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    /**
     * Takes a GetProtocalRequest, which carries only fdGroupId, the same single field the team
     * info request sends.
     */
    public static void getProtocol(GetProtocalRequest request, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA,
                HttpRequest.TYPE.POST, "doctorproxysign/getsppackagepact.json")
                .setContent(request)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

}
