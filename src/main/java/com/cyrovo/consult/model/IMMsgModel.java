/*
 * Serves IM-side data requests by matching the content passed to requestFromRemote against known
 * path strings. Only the quick-reply template-list path is recognised; it is POSTed with an Empty
 * body and the reply is parsed as ReplyListResponse.
 */
package com.cyrovo.consult.model;

import com.netease.nim.uikit.response.ReplyListResponse;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.bean.request.Empty;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;

/**
 * 聊天消息相关请求: 内容是接口路径, 目前只有快捷回复模板
 */
public class IMMsgModel extends HealthBaseModel {

    @Override
    protected void requestFromRemote(Object content, OnResponseListener onResponseListener) {
        // Any other content falls through, no request is sent and the listener is never called.
        if ("doctor/reply/templatelist.json".equals(content)) {
            RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, (String) content)
                    .setContent(new Empty())
                    .setHttpCallback(toIHttpListener(ReplyListResponse.class, onResponseListener))
                    .setNoTip()
                    .execute();
        }
    }
}
