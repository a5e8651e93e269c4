/*
 * Sends video call record requests for consultation. getVideoStatusList POSTs a query and parses
 * GetVideoListRes for the listener; putVideoStatus POSTs a single call record. Both call setNoTip.
 */
package com.cyrovo.consult.model;

import com.cyrovo.consult.entity.request.GetVideoListStatusRequest;
import com.cyrovo.consult.entity.request.PutVideoStatusRequest;
import com.cyrovo.consult.entity.response.GetVideoListRes;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;

/**
 * 视频通话记录: 查询与对方的最近通话, 上传本次通话
 */
public class ConsultVideoStatusModel extends HealthBaseModel {

    public void getVideoStatusList(GetVideoListStatusRequest request, OnResponseListener listener) {
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.POST, "doctorService/video/records/query")
                .setContent(request)
                .setHttpCallback(toIHttpListener(GetVideoListRes.class, listener))
                .setNoTip()
                .execute();
    }

    public void putVideoStatus(PutVideoStatusRequest request) {
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.POST, "doctorService/video/record")
                .setContent(request)
                .setHttpCallback(toIHttpListener(null))
                .setNoTip()
                .execute();
    }
}
