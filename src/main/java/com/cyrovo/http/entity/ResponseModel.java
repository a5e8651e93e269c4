/*
 * Holds the outcome of one HTTP request: the URL it was built with, plus status code, content,
 * headers, parameters, domain, suffix, user id and any IOException. Each of these is filled in
 * through a setter that returns the same instance for chaining. Until set, object fields are null
 * and numeric fields are 0.
 */
package com.cyrovo.http.entity;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class ResponseModel<T> {
    private IOException        ioException      = null;
    private T                  content          = null;
    private String             url              = null;
    private String             suffix           = null;
    private String             domain           = null;
    private int                code             = 0;
    private long               userId           = 0;
    /**
     * Each header name maps to a list because a header may appear more than once in a response; it
     * stays null until setHeader runs.
     */
    private Map<String, List<String>> header;
    private Map<String, Object> parameter;

    public ResponseModel(String url) {
        this.url = url;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Like every setter here, this returns the raw ResponseModel type. A setter chain therefore
     * loses T, and assigning its result back to ResponseModel<T> is an unchecked conversion.
     */
    public ResponseModel setUserId(long userId) {
        this.userId = userId;
        return this;
    }

    public Map<String, List<String>> getHeader() {
        return header;
    }

    public ResponseModel setHeader(Map<String, List<String>> header) {
        this.header = header;
        return this;
    }

    public Map<String, Object> getParameter() {
        return parameter;
    }

    public ResponseModel setParameter(Map<String, Object> parameter) {
        this.parameter = parameter;
        return this;
    }

    public IOException getIoException() {
        return ioException;
    }

    public ResponseModel setIoException(IOException ioException) {
        this.ioException = ioException;
        return this;
    }

    public T getContent() {
        return content;
    }

    public ResponseModel setContent(T content) {
        this.content = content;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public ResponseModel setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getDomain() {
        return domain;
    }

    public ResponseModel setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public String getSuffix() {
        return suffix;
    }

    public ResponseModel setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public int getCode() {
        return code;
    }

    public ResponseModel setCode(int code) {
        this.code = code;
        return this;
    }
}
