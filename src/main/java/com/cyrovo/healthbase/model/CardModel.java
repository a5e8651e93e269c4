/*
 * Sends one of three remote card requests, picking it by matching the content key against fixed
 * endpoint paths. The listener is wrapped by toIHttpListener so the reply is parsed into
 * SignShareResponse or CardResponse before it reaches the caller.
 */
package com.cyrovo.healthbase.model;

import com.cyrovo.healthbase.api.CardApi;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.bean.response.CardResponse;
import com.cyrovo.healthbase.response.SignShareResponse;

public class CardModel extends HealthBaseModel {
    @Override
    protected void requestFromRemote(Object content, OnResponseListener responseListener) {
        // The key is compared with equals, so it must not be null. A key that matches none of the
        // three paths starts no request here.
        if (content.equals("doctor/getsignmsg.json")) {
            CardApi.getSignShare(toIHttpListener(SignShareResponse.class, responseListener));
        } else if (content.equals("v2/doctor/card.json")) {
            CardApi.getCardInfo(toIHttpListener(CardResponse.class, responseListener));
        }
        else if (content.equals("doctor/invite/doctor/message.json")) {
            CardApi.getDrSignShare(toIHttpListener(SignShareResponse.class, responseListener));
        }
    }
}
