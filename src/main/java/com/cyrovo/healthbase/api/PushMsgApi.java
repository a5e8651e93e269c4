/*
 * Posts a RefreshPushMsgRequest to the account refresh endpoint without any callback, so the
 * caller never learns the outcome.
 */
package com.cyrovo.healthbase.api;

import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.healthbase.model.RefreshPushMsgRequest;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;

public class PushMsgApi {
    public static void refreshPushMsgId(RefreshPushMsgRequest request) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "account/refreshloginappwebuser.json").setContent(request).setNoTip().execute();
    }
}
