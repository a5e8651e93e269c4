/*
 * Keeps the context of one request from when it was made and, for whichever failure callback
 * fires, writes one log line that joins that context with the failure's domain, code and detail.
 * All three callbacks go through log, which puts the user id in front of the JSON of the bean that
 * LogModelFactory builds.
 */
package com.component;

import com.alibaba.fastjson.JSON;
import com.tencent.mars.xlog.THXLog;
import com.utils.LogModelFactory;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Writes a failed request (no answer, a status other than 200, or a body that does not parse) to
 * the log, with its headers, parameters and duration.
 */
public class OkHttpCallbackListener {
    private String suffix;
    private Map<String, List<String>> header;
    private Map<String, Object> params;
    private long startTime;
    private long userId;

    public OkHttpCallbackListener(String suffix, Map<String, List<String>> header, Map<String, Object> params, long startTime, long userId) {
        this.suffix = suffix;
        this.header = header;
        this.params = params;
        this.startTime = startTime;
        this.userId = userId;
    }

    /**
     * A transport failure has no HTTP status, so its code is logged as -1 and the exception
     * message is the content.
     */
    public void onFailure(String domain, IOException e) {
        log(domain, -1, e.getMessage());
    }

    public void onUn200Response(int code, String domain, String message) {
        log(domain, code, message);
    }

    public void onResolveResponseError(int code, String domain, String content) {
        log(domain, code, content);
    }

    private void log(String domain, int code, Object content) {
        // The duration is measured when the failure is logged. For example, a startTime of 1000
        // and a current time of 1450 give 450 ms.
        THXLog.h("userId:" + userId + " " + JSON.toJSONString(LogModelFactory.composeEMsgBean(suffix, header, params,
                domain, code, System.currentTimeMillis() - startTime, content)));
    }
}
