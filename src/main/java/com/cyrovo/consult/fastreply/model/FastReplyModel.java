/*
 * Sends quick-reply changes: edit posts the given ReplyRequest to whatever path the caller passes
 * and parses the reply as BoolResponse for the listener. Add, edit and delete all use this one
 * method and differ only in path and fields set.
 */
package com.cyrovo.consult.fastreply.model;

import com.cyrovo.consult.fastreply.entity.ReplyRequest;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;

/**
 * 快捷回复模板的新增, 修改和删除; 内容是接口路径和请求
 */
public class FastReplyModel extends HealthBaseModel {

    public void edit(String path, ReplyRequest request, OnResponseListener listener) {
        // JAVA request type with a POST body, and no setNoTip call here.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, path)
                .setContent(request)
                .setHttpCallback(toIHttpListener(BoolResponse.class, listener))
                .execute();
    }
}
