/*
 * Builds the HTTP calls for paid consultation. Each method turns a request object into a NEW_USER
 * request, mostly with the service type in the path, and parses the reply into a matching response
 * class for the listener. The three GETs call setNoTip and the two PUTs do not; the PUTs send
 * their whole request object as the body.
 */
package com.cyrovo.consult.model;

import com.cyrovo.consult.entity.request.ConsultCommonRequest;
import com.cyrovo.consult.entity.request.GetServiceByImAccountRequest;
import com.cyrovo.consult.entity.request.PutServiceRequest;
import com.cyrovo.consult.entity.request.ServiceListRequest;
import com.cyrovo.consult.entity.response.GetAServiceRes;
import com.cyrovo.consult.entity.response.PutServiceRes;
import com.cyrovo.consult.entity.response.ServiceDetailRes;
import com.cyrovo.consult.entity.response.ServiceListRes;
import com.cyrovo.consult.entity.response.SwitchServiceRes;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;

/**
 * 付费咨询服务: 会话列表, 按IM账号查服务, 价格配置与开关; serviceType 0 图文, 1 视频
 */
public class ConsultModel extends HealthBaseModel {

    public void getServiceList(ServiceListRequest request, Object tag, OnResponseListener listener) {
        // The query is built by plain concatenation: pageIndex always, status only when not null.
        // For example pageIndex 2 with status 1 gives "pageIndex=2&status=1", and with a null
        // status just "pageIndex=2"; service type 1 makes the path "doctorService/sessions/1".
        String params = "pageIndex=" + request.getPageIndex() + (request.getStatus() == null ? "" : "&status=" + request.getStatus());
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, "doctorService/sessions/" + request.getServiceType())
                .setParameters(params)
                .setHttpCallback(toIHttpListener(ServiceListRes.class, listener, tag))
                .setNoTip()
                .execute();
    }

    public void getAService(GetServiceByImAccountRequest request, OnResponseListener listener) {
        // request.getData() must not be null, or a NullPointerException is thrown before any
        // request is built.
        String imAccount = request.getData().getImAccount();
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, "doctorService/session/" + request.getServiceType())
                .setParameters("imAccount=" + imAccount)
                .setHttpCallback(toIHttpListener(GetAServiceRes.class, listener, imAccount))
                .setNoTip()
                .execute();
    }

    public void getServiceDetail(ConsultCommonRequest request, OnResponseListener listener) {
        // No parameters are sent; the path alone selects the config, e.g. "doctorService/config/0"
        // for the text service.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, "doctorService/config/" + request.getServiceType())
                .setHttpCallback(toIHttpListener(ServiceDetailRes.class, listener))
                .setNoTip()
                .execute();
    }

    public void putServiceDetail(PutServiceRequest request, OnResponseListener listener) {
        // "/price" follows the type, so type 1 gives "doctorService/config/1/price"; the whole
        // request object travels as the body.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.PUT, "doctorService/config/" + request.getServiceType() + "/price")
                .setContent(request)
                .setHttpCallback(toIHttpListener(PutServiceRes.class, listener))
                .execute();
    }

    public void switchService(ConsultCommonRequest request, OnResponseListener listener) {
        // Unlike the other calls, the type is not in the path; which service to switch travels
        // only inside the body.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.PUT, "doctorService/config/switch")
                .setContent(request)
                .setHttpCallback(toIHttpListener(SwitchServiceRes.class, listener))
                .execute();
    }
}
