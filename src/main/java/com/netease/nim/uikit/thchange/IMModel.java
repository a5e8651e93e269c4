/*
 * Routes IM session requests to the matching IMApi call by request class. Each reply is parsed
 * into its response type before it reaches the listener.
 */
package com.netease.nim.uikit.thchange;

import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.BoolResponse;

public class IMModel extends HealthBaseModel {

    @Override
    protected void requestFromRemote(Object content, OnResponseListener onResponseListener) {
        // Any other content type matches no branch, so no request is made and the listener is
        // never called.
        if (content instanceof StartIMRequest) {
            IMApi.startIM(content, toIHttpListener(StartIMResponse.class, onResponseListener));
        }else if (content instanceof EndIMRequest) {
            IMApi.endIM(content, toIHttpListener(BoolResponse.class, onResponseListener));
        }else if (content instanceof StatusIMRequest){
            IMApi.getStatus(content, toIHttpListener(IMStatusResponse.class, onResponseListener));
        }
    }
}
