/*
 * Keeps one registered IRequest per RequestType in a static map, together with a Builder that
 * collects request settings and passes them all to IRequest.request. The builder looks up the
 * implementation when the type is set, so register must run before create. A builder made earlier
 * holds null and excute only logs. setNoTip and setNoLimit add the suffix to process-wide
 * whitelists, and those entries affect every later request that matches them.
 */
package com.cyrovo.http;

import com.google.common.base.Strings;
import com.cyrovo.core.THLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class RequestProxy {
    //缓存的请求者实例
    static Map<IRequest.RequestType, IRequest> mRequestMap = new HashMap<>();

    /**
     * A null request is ignored, so an existing registration stays; a second registration for the
     * same type replaces the first.
     */
    public static void register(IRequest request, IRequest.RequestType type) {
        if(request != null) {
            mRequestMap.put(type, request);
        }
    }

    public static void unregister(IRequest.RequestType type) {
        mRequestMap.remove(type);
    }


    private static IRequest obtainInstance(IRequest.RequestType type) {
        return mRequestMap.get(type);
    }


    public static class Builder {
        IRequest mRequest;
        HttpRequest.TYPE method;
        String prefix;
        String suffix;
        String parameters;
        Object content;
        /**
         * count defaults to 0 and needSave to false; both are passed through untouched to
         * IRequest.request.
         */
        int count;
        IHttpListener listener;
        ProgressRequestListener progressListener;
        boolean needSave;

        private Builder() {}

        /**
         * Leaves prefix, parameters, content and the listeners null unless set afterwards.
         */
        public static Builder create(IRequest.RequestType requestTag, HttpRequest.TYPE method, String suffix) {
            return new Builder().setRequest(requestTag).setMethod(method).setSuffix(suffix);
        }

        public Builder setRequest(IRequest.RequestType tag) {
            // Resolved now, so a later register or unregister does not affect this builder.
            this.mRequest = RequestProxy.obtainInstance(tag);
            return this;
        }

        public Builder setMethod(HttpRequest.TYPE method) {
            this.method = method;
            return this;
        }

        public Builder setPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public Builder setSuffix(String suffix) {
            this.suffix = suffix;
            return this;

        }

        public Builder setParameters(String parameters) {
            this.parameters = parameters;
            return this;
        }

        public Builder setContent(Object content) {
            this.content = content;
            return this;
        }

        public Builder setListener(IHttpListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setProgressListener(ProgressRequestListener listener) {
            this.progressListener = listener;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setNeedSave(boolean isNeed) {
            this.needSave = isNeed;
            return this;
        }

        /**
         * 不接受处理错误
         */
        public Builder setNoTip() {
            // The suffix must already be set, which create does. The whitelist entry is permanent
            // and matches any URL that contains the suffix.
            if(Strings.isNullOrEmpty(suffix)) {
                throw new RuntimeException("suffix == null");
            } else {
                HttpUtils.addIntoExceptionWhiteList(suffix);
            }
            return this;
        }

        /**
         * 不限制重复的链接请求
         */
        public Builder setNoLimit() {
            // Whitelists suffix plus parameters, so call setParameters first to include them:
            // suffix "a.json" with parameters "id=1" gives "a.jsonid=1". Called earlier, it
            // whitelists the bare suffix, which matches more URLs.
            if(Strings.isNullOrEmpty(suffix)) {
                throw new RuntimeException("suffix == null");
            } else {
                HttpLinkLimiter.setWhileList(suffix + (parameters == null ? "" : parameters));
            }

            return this;
        }

        public void excute() {
            // An unregistered type fails quietly with a log line instead of an exception.
            if(mRequest == null) {
                THLog.d("Request 未注册");
                return;
            }
            mRequest.request(
                    method,
                    prefix,
                    suffix,
                    parameters,
                    content,
                    listener,
                    progressListener,
                    count,
                    needSave);
        }
    }

    public interface OnStatusChangeListerner {
        boolean onSuccess(String url, String response, IOException e);

        boolean onFailed(String url, String response, IOException e);
    }
}
