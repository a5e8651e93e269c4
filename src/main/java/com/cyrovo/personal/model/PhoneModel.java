/*
 * Sends phone-number change requests to PhoneApi, chosen by content type: a CodeContent asks for a
 * code, a ChangePhoneRequest makes the change. Both replies are parsed as BoolResponse.
 */
package com.cyrovo.personal.model;

import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.personal.api.PhoneApi;
import com.cyrovo.personal.request.ChangePhoneRequest;

public class PhoneModel extends HealthBaseModel {
    @Override
    protected void requestFromRemote(Object content, OnResponseListener onResponseListener) {
        // Content of any other type is dropped: no request is sent and the listener is never
        // called.
        if (content instanceof PhoneApi.CodeContent) {
            PhoneApi.sendChangePhoneCode((PhoneApi.CodeContent) content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof ChangePhoneRequest) {
            PhoneApi.changePhone((ChangePhoneRequest) content, toIHttpListener(BoolResponse.class, onResponseListener));
        }
    }
}
