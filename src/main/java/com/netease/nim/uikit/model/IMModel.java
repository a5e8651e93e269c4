/*
 * Sends IM requests to the remote API by the runtime type of the params object. Each request class
 * maps to one IMApi call and one response class, and toIHttpListener uses that class to adapt the
 * caller's listener.
 */
package com.netease.nim.uikit.model;

import com.netease.nim.uikit.api.IMApi;
import com.netease.nim.uikit.bean.request.EndIMRequest;
import com.netease.nim.uikit.bean.request.StartIMRequest;
import com.netease.nim.uikit.bean.request.StatusIMRequest;
import com.netease.nim.uikit.bean.response.IMStatusResponse;
import com.netease.nim.uikit.bean.response.StartIMResponse;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.BoolResponse;

public class IMModel extends HealthBaseModel {

    @Override
    protected void requestFromRemote(Object params, OnResponseListener listener) {
        // The instanceof chain decides the call. Params of any other type match no branch, so no
        // request is made and the listener is never notified.
        if (params instanceof StartIMRequest) {
            IMApi.startIM(params, toIHttpListener(StartIMResponse.class, listener));
        } else if (params instanceof EndIMRequest) {
            IMApi.endIM(params, toIHttpListener(BoolResponse.class, listener));
        } else if (params instanceof StatusIMRequest) {
            IMApi.getStatus(params, toIHttpListener(IMStatusResponse.class, listener));
        }
    }
}
