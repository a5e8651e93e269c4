/*
 * Stores one HTTP exchange per object as four strings. With no primary key, saving the same URL
 * and body twice adds a second row, so finding and replacing old entries is up to callers.
 */
package com.cyrovo.realm.db;

import io.realm.RealmObject;

/**
 * Http接口请求及返回内容的缓存
 */

public class TempHttpCache extends RealmObject {
    private String userId;//当前的登录用户Id

    /**
     * Realm needs a public no-argument constructor to build instances when reading rows; all
     * fields start null.
     */
    public TempHttpCache() {

    }

    /**
     * Fills all four fields at once. The object stays unmanaged until it is copied into a Realm.
     */
    public TempHttpCache(String userId, String req_url, String req_body, String resp_content) {
        this.userId = userId;
        this.req_url = req_url;
        this.req_body = req_body;
        this.resp_content = resp_content;
    }

    private String req_url;     //请求的URL
    private String req_body;    //请求的Body
    private String resp_content; //返回的内容

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReq_url() {
        return req_url;
    }

    public void setReq_url(String req_url) {
        this.req_url = req_url;
    }

    public String getReq_body() {
        return req_body;
    }

    public void setReq_body(String req_body) {
        this.req_body = req_body;
    }

    public String getResp_content() {
        return resp_content;
    }

    public void setResp_content(String resp_content) {
        this.resp_content = resp_content;
    }
}
