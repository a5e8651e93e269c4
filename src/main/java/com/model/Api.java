package com.model;

/**
 * One endpoint: its path (URL suffix), a short code and a label.
 */
public class Api {
    private String url;
    private String code;
    private String desc;

    public Api(String url, String code, String desc) {
        this.url = url;
        this.code = code;
        this.desc = desc;
    }

    public String getUrl() {
        return url;
    }

    public String getCode() {
        return code;
    }
}
