package com.cyrovo.common.response;

/**
 * Envelope of every NEW_USER (passport, healthcarerole, media, feeds) reply:
 * {"success":true|false, "errCode":"AUTH0103"|…, "message":"…", "data":…}. Only success decides;
 * on failure errCode and message are mapped by ExceptionUtil.
 */
public class NewUserTokenBaseBean {
    private boolean success;
    private String errCode;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
