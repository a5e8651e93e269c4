/*
 * Prepares requests for the shared Java-API HttpRequest instance and wraps their callbacks to
 * interpret the server's JSON envelope. request fills in the default URL prefix and the user_token
 * header, and may first deliver a cached response. If a status listener is set, it replaces the
 * caller's callback with one that parses the body, caches successful results and hands server
 * errors to the listener. POST content becomes a multipart upload for a File, or is wrapped in
 * RequestObject otherwise, before dispatch. The listener must be set before request is called for
 * the wrapping to happen.
 */
package com.cyrovo.healthbase.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.component.OkHttpCallbackListener;
import com.google.common.base.Strings;
import com.tencent.mars.xlog.THXLog;
import com.cyrovo.common.response.JavaBaseResponse;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.core.Constances;
import com.cyrovo.core.THBuildConfig;
import com.cyrovo.healthbase.bean.RequestObject;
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

public class JavaNetworkRequest implements IRequest {
    private static JavaNetworkRequest mRequest;
    private RequestProxy.OnStatusChangeListener mOnStatusChangeListener;

    /**
     * The HttpRequest argument is not kept; all traffic goes through
     * HttpRequest.getJAVAInstance().
     */
    private JavaNetworkRequest(HttpRequest httpRequest) {
    }

    /**
     * Lazily creates one shared instance under a class lock. Later calls return that instance even
     * when given a different request, but a null argument always throws.
     */
    public static JavaNetworkRequest init(HttpRequest request) {
        if (request == null) {
            throw new RuntimeException("httpRequest required!");
        }
        if (mRequest == null) {
            synchronized (JavaNetworkRequest.class) {
                if (mRequest == null) {
                    mRequest = new JavaNetworkRequest(request);
                }
            }
        }
        return mRequest;
    }

    public RequestProxy.OnStatusChangeListener getmOnStatusChangeListener() {
        return mOnStatusChangeListener;
    }

    public void setmOnStatusChangeListener(RequestProxy.OnStatusChangeListener mOnStatusChangeListener) {
        this.mOnStatusChangeListener = mOnStatusChangeListener;
    }

    @Override
    public void request(RequestModel mRequest) {
        // Requests without a prefix go to the default Java API base URL, and for them the
        // accessToken header is removed from the shared instance.
        if (Strings.isNullOrEmpty(mRequest.getPrefix())) {
            mRequest.setPrefix(THBuildConfig.API_JAVA_URL);
            HttpRequest.getJAVAInstance().removeHeader("accessToken");
        }

        String userToken;
        // The header is read under the instance's lock. The stored token is set only when the
        // header is empty, so an existing header is never overwritten here.
        synchronized (HttpRequest.getJAVAInstance()) {
            userToken = HttpRequest.getJAVAInstance().getmHeaderBuilder().get("user_token");
        }
        if (TextUtils.isEmpty(userToken)
                && !TextUtils.isEmpty(TempStorage.getUserToken())) {
            HttpRequest.getJAVAInstance().setHeader("user_token", TempStorage.getUserToken());
        }
        
        final HttpCallback httpCallback = mRequest.getHttpCallback();
        // The lookup uses the suffix as the URL fragment, plus the parameters and the content. A
        // hit is delivered at once with code 1304, and the network call still proceeds, so the
        // callback can fire twice.
        if (httpCallback != null && mRequest.isNeedCache()) {
            String cache = HttpTempDataManager.loadResponse(mRequest.getSuffix(), mRequest.getParameters(), mRequest.getContent());
            if (!StringUtil.isBlank(cache)) {
                // Drops the last character of the cached JSON and appends a flag, so {"a":1}
                // becomes {"a":1,"isTemp":true}.
                cache = cache.substring(0, cache.length() - 1) + ",\"isTemp\":true}";
                httpCallback.response(new ResponseModel<String>(mRequest.getUrl()).setContent(cache).setCode(1304));
            }
        }

        if (mOnStatusChangeListener != null) {
            // The wrapper captures the original callback read above, before setHttpCallback
            // replaces it.
            HttpCallback wrappedCallback = new HttpCallback() {
                @Override
                public void response(ResponseModel response) {
                    // Transport failures go straight to onFail without parsing.
                    if (response.getIoException() != null) {
                        httpCallback.onFail(response);
                        return;
                    }

                    JavaBaseResponse javaBaseResponse = null;
                    try {
                        javaBaseResponse = JSON.parseObject(response.getContent()
                                .toString(), JavaBaseResponse.class);
                    } catch (Exception e) {
                        // Content that does not parse as a JavaBaseResponse is reported through
                        // OkHttpCallbackListener. The response is then marked with a generic
                        // IOException and passed to response, not onFail.
                        final long userId = mRequest.getUserId();
                        OkHttpCallbackListener okHttpCallbackListener = new OkHttpCallbackListener(response.getSuffix(),
                                response.getHeader(), response.getParameter(), System.currentTimeMillis(), userId);
                        okHttpCallbackListener.onResolveResponseError(response.getCode(), response.getDomain(),
                                response.getContent().toString());
                        response.setIoException(new IOException(Constances.ERROR_STRING));

                        httpCallback.response(response);
                        return;
                    }

                    // Only successful envelopes are cached, keyed by the full response URL; the
                    // contains match in findTempData later finds them by suffix.
                    if (javaBaseResponse.isSuccess()) {
                        if (mRequest.isNeedCache()) {
                            HttpTempDataManager.saveResponse(response.getUrl(), mRequest.getContent(), response
                                    .getContent()
                                    .toString());
                        }

                        httpCallback.response(response);
                    } else {
                        IOException e = ExceptionUtil.obtainJavaServerException(response.getUrl(), javaBaseResponse.getCode(), javaBaseResponse.getMsg());
                        response.setIoException(e);
                        // The listener decides. If it returns true, the URL is logged and the
                        // caller is not called back. If it returns false, the response, with its
                        // exception attached, goes to the caller.
                        boolean isError = mOnStatusChangeListener.onFailed(response.getUrl(), response.getContent().toString(), e);
                        if (isError) {
                            THXLog.h("False=======" + response.getUrl());
                        } else {
                            httpCallback.response(response);
                        }
                    }
                }
            };
            mRequest.setHttpCallback(wrappedCallback);
        }

        if (HttpRequest.TYPE.POST == mRequest.getMethod()) {
            // The comparison matches exactly File, not subclasses. The file is sent as a form part
            // named upload_file.
            if (mRequest.getContent().getClass() == File.class) {
            	File file = (File) mRequest.getContent();
                MultipartBody multipartBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addPart(FixMultipartBody.createFormData("upload_file", file.getName(),
                                RequestBody.create(TYPE_FILE, file)))
                        .build();
                mRequest.setContent(multipartBody, multipartBody.getClass());
            } else {
                // Other POST bodies are wrapped in RequestObject, and the original content class
                // is passed along.
                mRequest.setContent(new RequestObject(mRequest.getContent()), mRequest.getContent().getClass());
            }
        }

        // Dispatches on the shared Java instance, not on the HttpRequest given to init.
        HttpRequest.getJAVAInstance().request(mRequest);
    }
}
