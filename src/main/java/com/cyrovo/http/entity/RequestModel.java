/*
 * Describes one HTTP request before it is sent: method, URL parts, query string, body content and
 * its class, headers, try count, cache flag, user id and callback. Setters return the same
 * instance for chaining, and getUrl joins prefix, suffix and parameters into the address.
 * getHttpCallback never returns null, because it falls back to a DefaultHttpCallback.
 */
package com.cyrovo.http.entity;

import com.google.common.base.Strings;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.callback.DefaultHttpCallback;
import com.cyrovo.http.callback.HttpCallback;

import java.util.HashMap;
import java.util.Map;

public class RequestModel<T> {
    HttpRequest.TYPE       method           = HttpRequest.TYPE.POST;
    String                 prefix           = "";
    String                 suffix           = "";
    String                 parameters       = "";
    int                    tryCount         = 0;
    boolean                needCache        = false;
    long                   userId;
    /**
     * Null until a setContent overload or setContentClass runs; the public constructor does not
     * set it.
     */
    private Class          contentClass;

    HttpCallback           httpCallback;
    T                      content;
    Map<String, String>    header;

    private RequestModel() {

    }

    /**
     * A new empty header map lets addHeader work at once, and content holds a plain Object until
     * setContent replaces it.
     */
    public RequestModel(HttpRequest.TYPE method, String prefix, String suffix, HttpCallback callback) {
        this.method = method;
        this.prefix = prefix;
        this.suffix = suffix;
        this.httpCallback = callback;
        this.header = new HashMap<>();
        this.content = (T) new Object();
    }

    /**
     * Prefix is required, and a null or empty one throws RuntimeException. Suffix is appended with
     * no separator, and "?" is added only when parameters are non-empty. Example: prefix "P",
     * suffix "/s" and parameters "k=v" give "P/s?k=v".
     */
    public String getUrl() {
        StringBuilder         sb = new StringBuilder();
        if (!Strings.isNullOrEmpty(getPrefix())) {
            sb.append(getPrefix());
        } else {
            throw new RuntimeException("requestModel.getPrefix() is null or empty");
        }

        if (!Strings.isNullOrEmpty(getSuffix())) {
            sb.append(getSuffix());
        }
        if (!Strings.isNullOrEmpty(getParameters())) {
            sb.append("?");
            sb.append(getParameters());
        }
        return sb.toString();
    }

    public Map<String, String> getHeader() {
        return header;
    }

    /**
     * The map itself is kept, so later addHeader calls write into the caller's map. Passing null
     * here makes addHeader throw NullPointerException.
     */
    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public Class getContentClass() {
        return contentClass;
    }

    public void setContentClass(Class contentClass) {
        this.contentClass = contentClass;
    }

    public void addHeader(String key, String value) {
        header.put(key, value);
    }

    public HttpRequest.TYPE getMethod() {
        return method;
    }

    public RequestModel setMethod(HttpRequest.TYPE method) {
        this.method = method;
        return this;
    }

    public String getPrefix() {
        return prefix;
    }

    public RequestModel setPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    public String getSuffix() {
        return suffix;
    }

    public RequestModel setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public String getParameters() {
        return parameters;
    }

    public RequestModel setParameters(String parameters) {
        this.parameters = parameters;
        return this;
    }

    public T getContent() {
        return content;
    }

    /**
     * contentClass comes from the runtime class of content, so null content throws
     * NullPointerException; the two-argument overload takes the class explicitly.
     */
    public RequestModel setContent(T content) {
        this.content = content;
        this.contentClass = content.getClass();
        return this;
    }

    public RequestModel setContent(T content, Class contentClass) {
        this.content = content;
        this.contentClass = contentClass;
        return this;
    }

    /**
     * The default callback is created on first use and kept, so later calls return the same one
     * until setHttpCallback replaces it.
     */
    public HttpCallback getHttpCallback() {
        if (httpCallback == null) {
            httpCallback = new DefaultHttpCallback();
        }
        return httpCallback;
    }

    public RequestModel setHttpCallback(HttpCallback httpCallback) {
        this.httpCallback = httpCallback;
        return this;
    }

    public int getTryCount() {
        return tryCount;
    }

    public RequestModel setTryCount(int tryCount) {
        this.tryCount = tryCount;
        return this;
    }

    public boolean isNeedCache() {
        return needCache;
    }

    public RequestModel setNeedCache(boolean needCache) {
        this.needCache = needCache;
        return this;
    }
}
