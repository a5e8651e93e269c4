/*
 * Maps a server error code and message to an IOException, returning shared static instances for
 * known codes so callers can test the result by identity. Known codes are matched first; otherwise
 * the message decides which exception comes back.
 */
package com.cyrovo.healthbase.utils;

import com.google.common.base.Strings;
import com.cyrovo.core.Constances;

import java.io.IOException;

public class ExceptionUtil {

    public final static IOException EXCEPTION_COMMON = new IOException(Constances.ERROR_STRING);
    /**
     * Not final: it is replaced on every 2105 code, so it holds only the most recently created
     * team-change exception.
     */
    public static IOException EXCEPTION_TEAM_CHANGED;
    public final static IOException EXCEPTION_TOKEN_ERROR = new IOException("Token Error");
    public final static IOException EXCEPTION_OPENID_EXPIRE = new IOException("Open ID Expired");
    public final static IOException EXCEPTION_REFRESH_TOKEN_EXPIRE = new IOException("");
    public final static IOException EXCEPTION_VERSION_IS_OLD = new IOException("已不再支持您当前使用的版本，请升级您的客户端后重试");
    public final static IOException EXCEPTION_ACCESS_TOKEN_EXPIRE = new IOException("Accesstoken Expried");
    public final static IOException EXCEPTION_API_EXPIRE = new IOException("部分功能已过期，请升级应用版本！");

    /**
     * Example: errorcode "2103" returns EXCEPTION_ACCESS_TOKEN_EXPIRE whatever the message;
     * errorcode "9999" with a null message returns EXCEPTION_COMMON, and with message "bad
     * accesstoken" it returns EXCEPTION_TOKEN_ERROR.
     */
    public static IOException obtainJavaServerException(String api, String errorcode, String message) {
        if (errorcode != null) {
            switch (errorcode) {
                case "AUTH0202":
                    return EXCEPTION_REFRESH_TOKEN_EXPIRE;
                case "AUTH0103":
                    return EXCEPTION_ACCESS_TOKEN_EXPIRE;
                case "AUTH0203":
                    return EXCEPTION_REFRESH_TOKEN_EXPIRE;
                case "2103":
                    return EXCEPTION_ACCESS_TOKEN_EXPIRE;
                case "2102":
                    return EXCEPTION_OPENID_EXPIRE;
                case "2105":
                    EXCEPTION_TEAM_CHANGED = new IOException(message);
                    return EXCEPTION_TEAM_CHANGED;
                case "SYS0006":
                    return EXCEPTION_VERSION_IS_OLD;
                default:
                    break;
            }
        }
        if (Strings.isNullOrEmpty(message)) {
            return EXCEPTION_COMMON;
        } else if (message.contains("accesstoken")) {
            return EXCEPTION_TOKEN_ERROR;
        } else {
            return new IOException(message);
        }
    }
}
