/*
 * Sends HTTP calls through one shared instance that registers itself with RequestProxy as the
 * common request handler and passes the transport work to the HttpRequest singleton. request()
 * first checks NetworkHelper initialization, can replay a cached response, and then lets
 * HttpLinkLimiter decide whether to send a new call or only attach the listener under the same
 * key. When a status hook is set, the caller's listener is wrapped so that empty, unparsable or
 * unsuccessful bodies become errors before they reach the caller. requestWithBase() picks the
 * request body type from the class of the content object.
 */
package com.cyrovo.healthbase.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Strings;
import com.cyrovo.common.response.Response;
import com.cyrovo.core.Constances;
import com.cyrovo.core.THBuildConfig;
import com.cyrovo.core.THLog;
import com.cyrovo.healthbase.utils.ExceptionUtil;
import com.cyrovo.http.HttpLinkLimiter;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IHttpListener;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.ProgressRequestListener;
import com.cyrovo.http.RequestProxy;

import java.io.File;
import java.io.IOException;
import java.util.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jsoup.helper.StringUtil;

public class NetworkRequest extends Observable implements IRequest {
    /**
     * Volatile, so the double-checked lock in getInstance(Context) publishes a fully built
     * instance to other threads.
     */
    static volatile NetworkRequest mNetworkRequest = null;

    /**
     * Optional global hook. Only when it is non-null does request() wrap listeners; a true return
     * from onFailed or onSuccess means the caller's listener is not called.
     */
    RequestProxy.OnStatusChangeListerner
            mOnStatusChangeListerner;

    /**
     * HttpRequest is created here with the context because requestWithBase later calls
     * HttpRequest.getInstance() without one. A failure is only printed, and registration with
     * RequestProxy still runs.
     */
    private NetworkRequest(Context context) {
        try {
            HttpRequest.getInstance(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestProxy.register(this, IRequest.TYPE.COMMON);
    }

    /**
     * Works only after an earlier call has supplied a context; before that it throws, because the
     * context passed on is null.
     */
    public static NetworkRequest getInstance() {
        return getInstance(null);
    }

    /**
     * The context is used only when the instance is first created; later calls ignore it and
     * return the existing instance.
     */
    public static NetworkRequest getInstance(Context context) {
        if (mNetworkRequest == null) {
            if (context == null) {
                throw new RuntimeException("需要初始化context");
            }

            synchronized (NetworkRequest.class) {
                if (mNetworkRequest == null) {
                    mNetworkRequest = new NetworkRequest(context);
                }
            }
        }
        return mNetworkRequest;
    }

    public RequestProxy.OnStatusChangeListerner getmOnStatusChangeListerner() {
        return mOnStatusChangeListerner;
    }

    public void setmOnStatusChangeListerner(RequestProxy.OnStatusChangeListerner mOnStatusChangeListerner) {
        this.mOnStatusChangeListerner = mOnStatusChangeListerner;
    }

    @Override
    public <T> void request(final HttpRequest.TYPE method, final String prefix, final String suffix,
                            final String parameters, final T content, final IHttpListener listener,
                            final ProgressRequestListener progressListener, int count, final boolean needSave) {
        IHttpListener reqestListener = listener;
        // While networking still needs initialization, this starts it and fails the call at once
        // with ERROR_STRING; nothing is sent and no cache is read.
        if (NetworkHelper.instance().isNeedinit()) {
            NetworkHelper.instance().init();
            if (listener != null) {
                listener.reponse(suffix, null, new IOException(Constances.ERROR_STRING));
            }
        } else {
            // With needSave the cached body is delivered first, and the live request may still run
            // afterwards, so the listener can be called twice.
            if(needSave) {
                String response = HttpTempDataManager.loadResponse(suffix, parameters, content);
                if (!StringUtil.isBlank(response) && listener != null) {
                    // Drops the last character, taken to be the closing brace, and appends a flag:
                    // {"code":0} becomes {"code":0,"isTemp":true}. The isBlank check keeps an
                    // empty cache entry from reaching substring.
                    String newHead = response.substring(0, response.length() - 1);
                    newHead += ",\"isTemp\":true}";
                    listener.reponse(suffix, newHead, null);
                }
            }
            // The key is suffix plus parameters, together with content. When no new request is
            // needed, the listener is only recorded under that key and nothing is sent.
            if (HttpLinkLimiter.isNeedRequest(method, suffix + parameters, content)) {
                HttpLinkLimiter.add(suffix + parameters, content, listener);
                if (mOnStatusChangeListerner != null && listener != null) {
                    // The wrapper is built only when both the status hook and the caller's
                    // listener exist; otherwise the original listener goes straight to
                    // requestWithBase.
                    reqestListener = new IHttpListener() {
                        public void reponse(String url, String response, IOException error) {
                            // Prefers the listener HttpLinkLimiter stored for this key and falls
                            // back to the one captured by this call.
                            IHttpListener savedListener = HttpLinkLimiter.getListener(suffix + parameters, content);
                            if (savedListener == null) {
                                savedListener = listener;
                            }
                            // Transport errors go straight to the listener and skip the status
                            // hook.
                            if (error != null) {
                                if (savedListener != null) {
                                    savedListener.reponse(url, response, error);
                                }
                            } else {
                                // An empty body or unparsable JSON is reported as a failure.
                                if (Strings.isNullOrEmpty(response)) {
                                    error = new IOException(Constances.ERROR_STRING);
                                    if (!mOnStatusChangeListerner.onFailed(url, response, error)) {
                                        if (savedListener != null) {
                                            savedListener.reponse(url, response, error);
                                        }
                                    }
                                    return;
                                }
                                Response responseObject;
                                try {
                                    responseObject = JSON.parseObject(response, Response.class);
                                } catch (Exception e) {
                                    THLog.d(e);
                                    error = new IOException(Constances.ERROR_STRING, e);
                                    if (!mOnStatusChangeListerner.onFailed(url, response, error)) {
                                        if (savedListener != null) {
                                            savedListener.reponse(url, response, error);
                                        }
                                    }
                                    return;
                                }
                                // ExceptionUtil may return null for a failure code; in that case
                                // the body is treated as a success and processing continues.
                                if (!responseObject.isSuccess()) {
                                    error = ExceptionUtil.obtainDotNetServerException(url,
                                            responseObject.getCode(), responseObject.getMsg());
                                    if (error != null) {
                                        if (!mOnStatusChangeListerner.onFailed(url, response, error)) {
                                            if (savedListener != null) {
                                                savedListener.reponse(url, response, error);
                                            }
                                        }
                                        return;
                                    }
                                }
                                // Passes data through JSON once more so that a bare boolean
                                // payload can be detected. A false value is a failure that carries
                                // the server message, or ERROR_STRING when the message is empty.
                                String data = JSON.toJSONString(responseObject.getData());
                                Object dataObject = JSON.parse(data);
                                if (dataObject instanceof Boolean) {
                                    Boolean isSuccess = (Boolean) dataObject;
                                    if (!isSuccess) {
                                        String mesg = responseObject.getMsg();
                                        if (Strings.isNullOrEmpty(mesg)) {
                                            mesg = Constances.ERROR_STRING;
                                        }
                                        error = new IOException(mesg);
                                        if (!mOnStatusChangeListerner.onFailed(url, response, error)) {
                                            if (savedListener != null) {
                                                savedListener.reponse(url, response, error);
                                            }
                                        }
                                        return;
                                    }
                                }
                                // Only bodies that passed every check above are saved for later
                                // replay.
                                if(needSave) {
                                    //将该次结果备份
                                    HttpTempDataManager.saveResponse(url, content, response);
                                }
                                // The hook sees the success first; the listener is called only if
                                // the hook returns false.
                                if (!mOnStatusChangeListerner.onSuccess(url, response, error)) {
                                    if (savedListener != null) {
                                        savedListener.reponse(url, response, error);
                                    }
                                }
                            }
                        }
                    };
                }
                requestWithBase(method, prefix, suffix, parameters, content, reqestListener, progressListener, count);
            } else {
                HttpLinkLimiter.add(suffix + parameters, content, listener);
            }
        }
    }

    /**
     * Uses THBuildConfig.API_URL_PREFIX when prefix is null or empty, then chooses the body from
     * the class of content.
     */
    public <T> void requestWithBase(HttpRequest.TYPE method, String prefix, String suffix,
                                    String parameters, T content, IHttpListener listener,
                                    ProgressRequestListener progressListener, int count) {
        if (Strings.isNullOrEmpty(prefix)) {
            prefix = THBuildConfig.API_URL_PREFIX;
        }
        // Null content, or a blank string, sends the request with no body.
        if (content == null || (content instanceof String && StringUtil.isBlank((String) content))) {
            HttpRequest.getInstance().request(method, prefix, suffix, parameters, null, listener, null, 0, count);
        } else if (content instanceof String) {
            HttpRequest.getInstance().request(method, prefix, suffix, parameters, RequestBody.create(TYPE_TEXT, (String) content), listener, null, 0, count);
        } else if (content instanceof File) {
            // Only file uploads pass the progress listener through; every other body type passes
            // null.
            HttpRequest.getInstance().request(method, prefix, suffix, parameters, RequestBody.create(TYPE_FILE, (File) content), listener, progressListener, 0, count);
        } else {
            // Any other object is serialized to JSON. If that throws, the trace is printed, no
            // request is sent and the listener is never called.
            try {
                HttpRequest.getInstance().request(method, prefix, suffix, parameters, RequestBody.create(TYPE_JSON, JSON.toJSONString(content)), listener, null, 0, count);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
