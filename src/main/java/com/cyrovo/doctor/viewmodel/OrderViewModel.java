/*
 * Fetches the doctor's own service configuration through OrderModel and passes the result, or the
 * ExceptionResponse on failure, to refresh. init does nothing, so getServiceStatus must be called
 * explicitly.
 */
package com.cyrovo.doctor.viewmodel;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.doctor.model.OrderModel;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;

public class OrderViewModel extends HealthBaseViewModel {

    private OrderModel orderModel = getModel(OrderModel.class);

    public OrderViewModel(BaseActivity baseActivity) {
        super(baseActivity);

    }

    public OrderViewModel(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public void init() {
    }


    public void getServiceStatus() {
        // A fixed path with no request object; no loading block is shown while it runs.
        orderModel.request(new RequestConfig("doctorService/config/mine"), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    


}
