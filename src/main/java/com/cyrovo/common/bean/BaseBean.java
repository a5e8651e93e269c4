package com.cyrovo.common.bean;

import java.io.Serializable;

/**
 * Base of every response: the server's message, plus the request url and the caller's tag, which
 * are set after parsing.
 */
public class BaseBean implements Serializable {
    public Object tag;
    private String url;
    private String message;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
