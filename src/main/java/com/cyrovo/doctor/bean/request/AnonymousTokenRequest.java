/*
 * Builds the query string for a token request from values fixed when the object is created.
 */
package com.cyrovo.doctor.bean.request;

import com.cyrovo.doctor.api.LoginApi;
import com.cyrovo.http.HttpRequest;

public class AnonymousTokenRequest {

    private String grantType = "token";
    private String appId = HttpRequest.getNewTokenAppId();
    /**
     * Field initializers run once per instance, so reusing an object keeps the appId and signature
     * text it was created with.
     */
    private String signatureStr = LoginApi.createSignatureParams();

    /**
     * Joins grantType, appId and the signature text with &, appending signatureStr exactly as
     * returned.
     */
    public String getParams() {
        return "grantType=" + grantType
                + "&appId=" + appId
                + "&" + signatureStr;
    }
}
