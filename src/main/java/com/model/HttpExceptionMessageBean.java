/*
 * Data holder for one HTTP request and its answer: the url, headers as a map from name to a list
 * of values, params as a map from name to an object, the duration as text, and a ResponseBean with
 * code, domain and description. It has no logic, and each setter stores the given reference.
 */
package com.model;

import java.util.List;
import java.util.Map;

/**
 * A failed HTTP request: url, headers, parameters, duration and the answer.
 */
public class HttpExceptionMessageBean {
    private String url;
    /**
     * Each header name maps to a list, so repeated headers keep all their values; the map is
     * stored as given.
     */
    private Map<String, List<String>> header;
    private Map<String, Object> params;
    /**
     * Text rather than a number, and no unit is fixed here.
     */
    private String duration;
    private ResponseBean response;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, List<String>> getHeader() {
        return header;
    }

    public void setHeader(Map<String, List<String>> header) {
        this.header = header;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {
        /**
         * Stays 0 until setCode is called.
         */
        private int code;
        private String domain;
        /**
         * Typed Object, so any value may be stored here and callers must check its type before
         * using it.
         */
        private Object localizedDescription;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public Object getLocalizedDescription() {
            return localizedDescription;
        }

        public void setLocalizedDescription(Object localizedDescription) {
            this.localizedDescription = localizedDescription;
        }
    }
}
