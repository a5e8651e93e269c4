package com.cyrovo.core;

public class Constances {
    /**
     * Message of the IOException handed on for any failed request.
     */
    public static final String ERROR_STRING = "网络请求失败，请稍后再试";
}
