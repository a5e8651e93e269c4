/*
 * A result method and a failure method; HttpRequest.request calls only response, even for
 * failures.
 */
package com.cyrovo.http.callback;

import com.cyrovo.http.entity.ResponseModel;

import java.io.Serializable;

public interface IHttpListener extends Serializable
{
    /**
     * 回调
     * @param responseModel 请求结束
     */
    void response(ResponseModel responseModel);

    void onFail(ResponseModel responseModel);
}
