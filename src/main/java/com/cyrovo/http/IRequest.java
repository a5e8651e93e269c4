/*
 * Declares the request contract that HttpRequest implements, the media types for JSON, plain-text
 * and file bodies, and an enum of backend request kinds.
 */
package com.cyrovo.http;

import com.cyrovo.http.entity.RequestModel;

import okhttp3.MediaType;

public interface IRequest
{
    static final MediaType TYPE_JSON = MediaType.parse("application/json");

    static final MediaType TYPE_TEXT = MediaType.parse("text/plain");

    /**
     * 用于上传文件
     */
    static final MediaType TYPE_FILE = MediaType.parse("application/octet-stream");

    /**
     * 请求类型
     *
     * NEW_BASE  ->  框架后端请求
     * JAVA_BASE ->  JAVA那边的请求
     * JAVA      ->  旧接口
     * NEW_USER  ->  用户后端请求
     */
    public enum RequestType
    {
        JAVA_BASE, NEW_BASE, JAVA, NEW_USER
    }

    void request(RequestModel requestModel);
}
