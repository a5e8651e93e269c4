/*
 * Keeps a static registry that maps each request type to the IRequest that sends it, plus a
 * Builder that fills a RequestModel and hands it to the registered sender. Builder.create looks up
 * the sender once, so the type must be registered before create or setRequest is called. execute
 * then passes the model to that sender, or only logs if none was found.
 */
package com.cyrovo.healthbase.http;

import com.google.common.base.Strings;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.core.THLog;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;
import com.cyrovo.http.entity.RequestModel;
import com.cyrovo.http.utils.HttpLinkLimiter;
import com.cyrovo.http.utils.HttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 用于代理使用期望请求客户端的注册及管理
 */
public class RequestProxy {

    /**
     * A plain HashMap with no locking; registering a type again replaces its sender.
     */
    static Map<IRequest.RequestType, IRequest> mRequestMap = new HashMap<>();

    /**
     * Null senders are ignored, which leaves any earlier registration for that type in place.
     */
    public static void register(IRequest request, IRequest.RequestType type) {
        if (request != null) {
            mRequestMap.put(type, request);
        }
    }

    public static void unregister(IRequest.RequestType type) {
        mRequestMap.remove(type);
    }

    private static IRequest obtainInstance(IRequest.RequestType type) {
        return mRequestMap.get(type);
    }

    /**
     * Both methods return true when the listener has handled the call; NewUserNetworkRequest then
     * skips the caller's callback for a failed reply.
     */
    public interface OnStatusChangeListener {
        /**
         * 请求成功回调
         *
         * @param url        当前url
         * @param parameters 请求参数json格式
         * @param exception  异常信息，如果未抛出则为空
         * @return 是否拦截
         */
        boolean onSuccess(String url, String parameters, IOException exception);

        /**
         * 请求失败回调
         *
         * @param url        当前url
         * @param parameters 响应内容
         * @param exception  异常信息，如果未抛出则为空
         * @return 是否拦截
         */
        boolean onFailed(String url, String parameters, IOException exception);
    }

    /**
     * Builder
     * 用于构建http请求对象，同时控制HTTP请求的提交时间
     */
    public static class Builder<T> {

        RequestModel<T> requestModel;
        IRequest mRequest;

        public static Builder create(IRequest.RequestType type, HttpRequest.TYPE methodType, String suffix) {
            return new Builder(methodType, suffix).setRequest(type);
        }

        private Builder(HttpRequest.TYPE methodType, String suffix) {
            // Prefix and parameters start out null, and the current user id from TempStorage is
            // stamped on the model.
            requestModel = new RequestModel<T>(methodType, null, suffix, null);
            requestModel.setUserId(TempStorage.getUserID());
        }


        public Builder setRequest(IRequest.RequestType type) {
            mRequest = obtainInstance(type);
            return this;
        }

        public Builder addHeader(String key, String value) {
            requestModel.addHeader(key, value);
            return this;
        }

        public Builder setMethod(HttpRequest.TYPE methodType) {
            requestModel.setMethod(methodType);
            return this;
        }

        public Builder setPrefix(String prefix) {
            requestModel.setPrefix(prefix);
            return this;
        }

        public Builder setSuffix(String suffix) {
            requestModel.setSuffix(suffix);
            return this;
        }

        public Builder setParameters(String parameters) {
            requestModel.setParameters(parameters);
            return this;
        }

        public Builder setContent(T content) {
            requestModel.setContent(content);
            return this;
        }

        public Builder setHttpCallback(HttpCallback callback) {
            requestModel.setHttpCallback(callback);
            return this;
        }

        public Builder setTryCount(int tryCount) {
            requestModel.setTryCount(tryCount);
            return this;
        }

        public Builder setNeedCache(boolean needCache) {
            requestModel.setNeedCache(needCache);
            return this;
        }

        /**
         * A suffix must already be set. The suffix is added to the exception white list, which is
         * process-wide rather than per request.
         */
        public Builder setNoTip() {
            if (Strings.isNullOrEmpty(requestModel.getSuffix())) {
                throw new RuntimeException("suffix == null");
            }
            HttpUtils.addIntoExceptionWhiteList(requestModel.getSuffix());
            return this;
        }

        /**
         * The white-list key is the suffix followed by the parameters, so setParameters must be
         * called first; suffix "a/b" with parameters "x=1" gives "a/bx=1".
         */
        public Builder setNoLimit() {
            if (Strings.isNullOrEmpty(requestModel.getSuffix())) {
                throw new RuntimeException("suffix == null");
            }
            HttpLinkLimiter.setWhileList(requestModel.getSuffix() + requestModel.getParameters());
            return this;
        }

        /**
         * With no sender, the request is dropped and its callback never runs.
         */
        public void execute() {
            if (mRequest == null) {
                THLog.d("Request 未注册");
            } else {
                mRequest.request(requestModel);
            }
        }

    }
}
