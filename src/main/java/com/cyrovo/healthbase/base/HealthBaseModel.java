/*
 * Base model that sends a RequestConfig to one of four overridable fetch hooks chosen by its type,
 * and turns HTTP callbacks into OnResponseListener calls. toIHttpListener builds an HttpCallback:
 * on an IO exception or onFail it builds an ExceptionResponse and reports it, and on success it
 * either parses the content into the given BaseBean class or passes the raw string. The success
 * value goes first to the listener, then to notifyDataChanged. A parse failure reports to the
 * listener and to an OkHttpCallbackListener error handler, and the observers are not notified.
 */
package com.cyrovo.healthbase.base;

import com.alibaba.fastjson.JSON;
import com.component.OkHttpCallbackListener;
import com.tencent.mars.xlog.THXLog;
import com.cyrovo.common.base.BaseModel;
import com.cyrovo.common.bean.BaseBean;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.http.callback.HttpCallback;
import com.cyrovo.http.entity.ResponseModel;

/**
 * HealthBaseModel
 */
public abstract class HealthBaseModel extends BaseModel {

    /**
     * 发起请求
     * @param config
     * @param listener
     */
    public final void request(RequestConfig config, OnResponseListener listener) {
        // The checks run in order and a config holds one type, so at most one hook runs; a null
        // type matches none, and the listener is never called.
        if (config.isRemote()) {
            requestFromRemote(config.getContent(), listener);
        } else if (config.isLocal()) {
            requestFromLocal(config.getContent(), listener);
        } else if (config.isHttpCache()) {
            requestFromHttpCache(config.getContent(), listener);
        } else if (config.isRam()) {
            // Only the RAM hook receives the expiry value.
            requestFromRam(config.getContent(), listener, config.getExpired());
        }
    }

    /**
     * 子类可以重写以下方法
     *
     * @param object
     * @param listener
     */
    protected void requestFromRemote(Object object, OnResponseListener listener) {

    }

    protected void requestFromLocal(Object object, OnResponseListener listener) {

    }

    protected void requestFromHttpCache(Object object, OnResponseListener listener) {

    }

    protected void requestFromRam(Object object, OnResponseListener listener, long expired) {

    }


    /**
     * Passes a null class, so the listener receives the raw content string.
     */
    public HttpCallback toIHttpListener(final OnResponseListener responseListener) {
        return toIHttpListener(null, responseListener);
    }

    /**
     * 子类重写此方法，处理请求异常
     *
     * @param exceptionResponse
     */
    protected void onShowException(ExceptionResponse exceptionResponse) {

    }

    /**
     * Same as the three-argument form with a null tag.
     */
    public final <T extends BaseBean> HttpCallback toIHttpListener(final Class<T> clazz, final OnResponseListener responseListener) {
        return toIHttpListener(clazz, responseListener, null);
    }

    /**
     * 将网络请求结果通过OnResponseListener传递至业务层，失败时回调onFailure
     *
     * @param clazz            反馈值：接受的Entity，为null时直接返回String
     * @param responseListener
     */
    public final <T extends BaseBean> HttpCallback toIHttpListener(final Class<T> clazz, final OnResponseListener responseListener, final Object tag) {
        // The tag is attached to every ExceptionResponse and parsed bean this callback creates.
        HttpCallback httpCallback = new HttpCallback() {
            @Override
            public void response(final ResponseModel httpResponse) {
                // onShowException runs before the listener and also runs when the listener is
                // null.
                if (httpResponse.getIoException() != null) {
                    ExceptionResponse exceptionResponse = new ExceptionResponse(httpResponse.getIoException(), httpResponse.getUrl());
                    exceptionResponse.setTag(tag);
                    onShowException(exceptionResponse);
                    if (responseListener != null) {
                        responseListener.onFailure(exceptionResponse);
                    }
                } else {
                    T resultObject = null;
                    String result = null;
                    try {
                        if (clazz != null) {
                            // Only exceptions from parsing the content land in the catch; the
                            // listener and observers are called after it.
                            resultObject = JSON.parseObject(httpResponse.getContent().toString(), clazz);
                            // If parsing yields null, this call throws and the catch handles it
                            // like a parse error.
                            resultObject.setUrl(httpResponse.getUrl());
                            resultObject.setTag(tag);
                        } else {
                            // With no class given, the content is delivered as its toString text.
                            result = httpResponse.getContent().toString();
                        }
                    } catch (Exception e) {
                        // Here onShowException is not called, unlike the IO-exception and onFail
                        // paths.
                        if (responseListener != null) {
                            ExceptionResponse exceptionResponse = new ExceptionResponse(e, httpResponse.getUrl());
                            exceptionResponse.setTag(tag);
                            responseListener.onFailure(exceptionResponse);
                        }
                        THXLog.h("False=======" + httpResponse.getUrl());
                        long userid = httpResponse.getUserId();
                        // The error handler is built from the request's suffix, header,
                        // parameters, the current time and the user id.
                        OkHttpCallbackListener okHttpCallbackListener = new OkHttpCallbackListener(httpResponse.getSuffix(), httpResponse.getHeader(), httpResponse.getParameter(), System.currentTimeMillis(), userid);
                        okHttpCallbackListener.onResolveResponseError(httpResponse.getCode(), httpResponse.getDomain(), httpResponse.getContent().toString());
                        // Returning here skips the success delivery and notifyDataChanged below.
                        return;
                    }
                    // The listener gets the value first; notifyDataChanged gets the same value
                    // whether or not a listener is set.
                    if (clazz != null) {
                        if (responseListener != null) {
                            responseListener.onResponse(resultObject);
                        }
                        notifyDataChanged(resultObject);
                    } else {
                        if (responseListener != null) {
                            responseListener.onResponse(result);
                        }
                        notifyDataChanged(result);
                    }
                }
            }

            @Override
            public void onFail(ResponseModel responseModel) {
                // With a null listener nothing happens, including onShowException.
                if (responseListener != null) {
                    ExceptionResponse exceptionResponse = new ExceptionResponse(responseModel.getIoException(), responseModel.getUrl());
                    exceptionResponse.setTag(tag);
                    onShowException(exceptionResponse);

                    responseListener.onFailure(exceptionResponse);
                }
            }
        };
        // Stores the target class on the callback.
        httpCallback.responseClazz = clazz;
        return httpCallback;
    }
}
