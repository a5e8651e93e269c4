/*
 * Sends requests for the new user system through the shared new-HTTP instance, after adjusting the
 * request's prefix, auth headers and body. init keeps one process-wide instance. request may first
 * answer from the cache. When a status listener is set, it also swaps the caller's callback for a
 * wrapper that parses each reply as NewUserTokenBaseBean and routes it to success, error reporting
 * or the listener. The accessToken and user_token headers are held on the shared HTTP instance, so
 * changes made here carry over to every later request.
 */
package com.cyrovo.healthbase.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.component.OkHttpCallbackListener;
import com.google.common.base.Strings;
import com.tencent.mars.xlog.THXLog;
import com.cyrovo.common.response.NewUserTokenBaseBean;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.core.Constances;
import com.cyrovo.core.THBuildConfig;
import com.cyrovo.healthbase.bean.request.UpdateImageRequest;
import com.cyrovo.healthbase.utils.ExceptionUtil;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;
import com.cyrovo.http.entity.RequestModel;
import com.cyrovo.http.entity.ResponseModel;
import com.cyrovo.http.utils.FixMultipartBody;

import java.io.File;
import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

/**
 * 新用户系统
 */
public class NewUserNetworkRequest implements IRequest {

    /**
     * volatile so that the double-checked locking in init publishes a fully built instance to
     * other threads.
     */
    private static volatile NewUserNetworkRequest mRequest;
    HttpRequest httpRequest;
    private RequestProxy.OnStatusChangeListener mOnStatusChangeListener;

    private NewUserNetworkRequest(HttpRequest httpRequest) {
        this.httpRequest = httpRequest;
    }

    /**
     * Only the first call's httpRequest is kept; later calls return the existing instance whatever
     * they pass, but a null argument throws on every call.
     */
    public static NewUserNetworkRequest init(HttpRequest httpRequest) {
        if (httpRequest == null) {
            throw new RuntimeException("httpRequest required!");
        }
        if (mRequest == null) {
            synchronized (JavaNetworkRequest.class) {
                if (mRequest == null) {
                    mRequest = new NewUserNetworkRequest(httpRequest);
                }
            }
        }
        return mRequest;
    }

    /**
     * When set, request wraps each callback so that failed replies are offered to this listener
     * first; when null, callbacks are passed on unwrapped.
     */
    public void setmOnStatusChangeListener(RequestProxy.OnStatusChangeListener l) {
        mOnStatusChangeListener = l;
    }

    @Override
    public void request(final RequestModel requestModel) {
        // An empty prefix means the default new-user base URL, and the user_token header is
        // removed for such requests.
        if (Strings.isNullOrEmpty(requestModel.getPrefix())) {//如果没有域名就用当前默认域
            requestModel.setPrefix(THBuildConfig.API_NEW_USER_URL);
            HttpRequest.getNewHttpInstance().removeHeader("user_token");
        }
        String accessToken;
        // The header map is read under the shared instance's lock; if no accessToken header is set
        // yet, the stored token fills it.
        synchronized (HttpRequest.getNewHttpInstance()) {
            accessToken = HttpRequest.getNewHttpInstance().getmHeaderBuilder().get("accessToken");
        }
        if (TextUtils.isEmpty(accessToken)&&!TextUtils.isEmpty(TempStorage.getAccesstoken())){
            HttpRequest.getNewHttpInstance().setHeader("accessToken", TempStorage.getAccesstoken());
        }
        // A token-endpoint call whose parameters contain grantType is sent without accessToken,
        // even if the header was just added above.
        if (requestModel.getSuffix().contains("passport/oauth2/token")&&requestModel.getParameters().contains("grantType")){
            HttpRequest.getNewHttpInstance().removeHeader("accessToken");
        }
        final HttpCallback httpCallback = requestModel.getHttpCallback();
        if (httpCallback != null && requestModel.isNeedCache()) {
            // A cached reply is delivered before the live request, not instead of it, so the
            // callback can fire twice.
            String token = HttpTempDataManager.loadResponse(requestModel.getSuffix(), requestModel.getParameters(), requestModel.getContent());
            if (!StringUtil.isBlank(token)) {
                // Drops the closing brace and appends an isTemp flag, so {"a":1} becomes
                // {"a":1,"isTemp":true}; this reply is reported with code 1304.
                token = token.substring(0, token.length() - 1) + ",\"isTemp\":true}";
                httpCallback.response(new ResponseModel<>(requestModel.getUrl()).setContent(token).setCode(1304));
            }
        }
        if (mOnStatusChangeListener != null) {
            HttpCallback httpCallback1 = new HttpCallback() {
                @Override
                public void response(ResponseModel responseModel) {
                    // Transport failures skip parsing and go to onFail.
                    if (responseModel.getIoException() != null) {
                        httpCallback.onFail(responseModel);

                    } else {
                        NewUserTokenBaseBean result = null;
                        try {
                            result = JSON.parseObject(responseModel.getContent().toString(),NewUserTokenBaseBean.class);
                            if (result == null) {
                                throw new IOException(Constances.ERROR_STRING);
                            }
                        } catch (Exception e) {
                            // A body that fails to parse, or parses to null, is reported with the
                            // request path, headers, parameters, current time and user id. It is
                            // then passed on as a response carrying an ERROR_STRING IOException.
                            long userId = 0;
                            userId = requestModel.getUserId();
                            OkHttpCallbackListener platformResponseListener = new OkHttpCallbackListener(responseModel.getSuffix(),
                                    responseModel.getHeader(), responseModel.getParameter(), System.currentTimeMillis(),userId);
                            platformResponseListener.onResolveResponseError(responseModel.getCode(), responseModel.getDomain(),
                                    String.valueOf(responseModel.getContent()));
                            responseModel.setIoException(new IOException(Constances.ERROR_STRING));
                            httpCallback.response(responseModel);
                            return;
                        }
                        // Only successful replies are written to the cache, keyed by URL and
                        // request content.
                        if (result.isSuccess()) {
                            if (requestModel.isNeedCache()) {
                                HttpTempDataManager.saveResponse(responseModel.getUrl(), requestModel.getContent(), responseModel.getContent().toString());
                            }
                            httpCallback.response(responseModel);
                        } else {
                            IOException ioException = ExceptionUtil.obtainJavaServerException(responseModel.getUrl(),result.getErrCode() , result.getMessage());
                            responseModel.setIoException(ioException);
                            // A true return means the listener has handled the failure; the
                            // caller's callback is then skipped and only a log line is written.
                            boolean isHandle = mOnStatusChangeListener.onFailed(responseModel.getUrl(), responseModel.getContent().toString(), ioException);
                            if (isHandle) {
                                THXLog.h("False=======" + responseModel.getUrl());
                            } else {
                                httpCallback.response(responseModel);
                            }
                        }
                    }
                }
            };
            requestModel.setHttpCallback(httpCallback1);
        }
        if (HttpRequest.TYPE.POST == requestModel.getMethod()) {
            // An image upload becomes a multipart form with a single part named "file" holding the
            // file. Other POST bodies are set again with their runtime class, so a POST needs
            // non-null content.
            if (requestModel.getContent() instanceof UpdateImageRequest) {
                File file = ((UpdateImageRequest) (requestModel.getContent())).getFile();
                RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addPart(FixMultipartBody.createFormData("file", file.getName(), RequestBody.create(TYPE_FILE, file)))
                        .build();
                requestModel.setContent(requestBody, requestBody.getClass());
            } else {
                requestModel.setContent(requestModel.getContent(), requestModel.getContent().getClass());
            }
        }
        HttpRequest.getNewHttpInstance().request(requestModel);
    }
}
