/*
 * Describes a data request as a content object, a source type that defaults to REMOTE, and an
 * expiry. HealthBaseModel.request reads the is* checks to pick a fetch hook, and it passes the
 * expiry on only for RAM.
 */
package com.cyrovo.healthbase.base;

import com.google.common.collect.Lists;

/**
 * describe：
 * 请求数据的封装
 */
public class RequestConfig {

    public enum TYPE {
        REMOTE, LOCAL, HTTP_CACHE, RAM
    }
    /**
     * 请求资源主体
     */
    private Object content = new Object();

    private TYPE requestType = TYPE.REMOTE;

    /**
     * RAM 请求的有效时间
     */
    private long expired;

    /**
     * content 请求的资源内容，为null时保留默认值
     *
     * @param content 请求封装体
     */
    public RequestConfig(Object content, TYPE type, long expired) {
        // Null content leaves the default object in place.
        if (content != null) {
            this.content = content;
        }
        this.requestType = type;
        this.expired = expired;
    }

    /**
     * 从网络请求
     *
     * @param content 请求封装体
     */
    public RequestConfig(Object content) {
        // A single argument resolves to this constructor rather than the varargs one, so the
        // content is not wrapped in a list.
        this(content, TYPE.REMOTE);
    }

    /**
     * 从网络请求
     *
     * @param contents
     */

    public RequestConfig(Object... contents) {
        // The arguments are wrapped in an ArrayList, so getContent returns a list here.
        this(Lists.newArrayList(contents), TYPE.REMOTE);
    }

    public RequestConfig(TYPE requestType, Object... contents) {
        this(Lists.newArrayList(contents), requestType);
    }

    //单个资源请求config
    public RequestConfig(Object content, TYPE type) {
        // Expiry defaults to 0.
        this(content, type, 0);
    }

    public Object getContent() {
        return content;
    }

    public TYPE getRequestType() {
        return requestType;
    }

    public void setRequestType(TYPE requestType) {
        this.requestType = requestType;
    }

    public long getExpired() {
        return expired;
    }

    public void setExpired(long expired) {
        this.expired = expired;
    }

    public boolean isRemote() {
        return requestType == TYPE.REMOTE;
    }

    public boolean isLocal() {
        return requestType == TYPE.LOCAL;
    }

    public boolean isHttpCache() {
        return requestType == TYPE.HTTP_CACHE;
    }

    public boolean isRam() {
        return requestType == TYPE.RAM;
    }


}
