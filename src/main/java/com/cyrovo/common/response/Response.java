package com.cyrovo.common.response;

/**
 * Envelope of the old .NET ("COMMON") replies read by NetworkRequest and ImageList:
 * {"success":…, "code":…, "msg":"…", "data":…}.
 */
public class Response {
    private boolean success;
    private String code;
    private String msg;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
