/*
 * Sends the caller's ID card data as a NEW_USER PUT and passes the reply to the given
 * HttpCallback.
 */
package com.cyrovo.personal.api;

import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;

public class TaxPaymentApi {

    /**
     * 提交身份证
     *
     * @param object
     * @param listener
     */
    public static void saveIDCard(Object object, HttpCallback listener) {
        // The body is typed as Object, so this method accepts any value; the caller decides what
        // setContent receives.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.PUT, "healthcarerole/idcardAttachment")
                .setContent(object)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

}
