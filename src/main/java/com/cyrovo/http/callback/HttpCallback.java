/*
 * Base callback that HttpRequest reports results to; both listener methods do nothing, so
 * subclasses override what they need.
 */
package com.cyrovo.http.callback;

import com.cyrovo.http.entity.ResponseModel;

import okhttp3.Call;

public class HttpCallback implements IHttpListener {

    /**
     * Set by HttpRequest.request to the enqueued Call and cleared to null when it fails or
     * responds.
     */
    public Call taskCall = null;


    public HttpCallback() {
        super();
    }

    // 子类可用于把返回的数据转换为对应的实体类
    public Class responseClazz = null;

    @Override
    public void response(ResponseModel responseModel) {

    }

    @Override
    public void onFail(ResponseModel responseModel) {
    }


}
