package com.cyrovo.common.response;

/**
 * Envelope of every JAVA (".json") reply: {"success":true|false, "code":"…", "msg":"…", "data":…}.
 * Only success decides; on failure code and msg are mapped by ExceptionUtil.
 */
public class JavaBaseResponse {
    private boolean success;
    private String code;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
