/*
 * Routes the one request key this model knows, the string "doctorService/config/mine", to the
 * service-status call; any other input is ignored.
 */
package com.cyrovo.doctor.model;

import com.cyrovo.doctor.api.OrderApi;
import com.cyrovo.doctor.bean.response.ServiceStatusResponse;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;

public class OrderModel extends HealthBaseModel {

    @Override
    protected void requestFromRemote(Object o, OnResponseListener onResponseListener) {
        // o must be non-null here, and no other key ever reaches the listener.
        if(o.equals("doctorService/config/mine")) {

            OrderApi.getServiceStatus(toIHttpListener(ServiceStatusResponse.class, onResponseListener));
        }
    }

}
