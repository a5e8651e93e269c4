/*
 * Wraps ServiceStatusModel's service lookup for a screen. It calls block() before sending the
 * request. Each reply, success or failure, is posted to the main thread, where unblock() runs
 * before the caller's listener.
 */
package com.cyrovo.patient.fragment.videomodel;

import android.os.Handler;
import android.os.Looper;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.ExceptionResponse;

public class ServiceStatusViewModel extends HealthBaseViewModel {

    private ServiceStatusModel serviceStatusModel = getModel(ServiceStatusModel.class);
    /**
     * Bound to the main looper, so the posted callbacks run on the UI thread whichever thread the
     * network layer replies on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public ServiceStatusViewModel(BaseActivity activity) {
        super(activity);
    }

    public ServiceStatusViewModel(BaseFragment fragment) {
        super(fragment);
    }

    /**
     * No setup is needed; the model and handler are created in the field initialisers.
     */
    @Override
    public void init() {
    }

    public void getAService(String request, OnResponseListener<GetAServiceRes> listener) {
        // Paired with the unblock() in both callbacks below, so either outcome releases the block.
        block();
        serviceStatusModel.getAService(request, new OnResponseListener<GetAServiceRes>() {
            @Override
            public void onResponse(GetAServiceRes response) {
                mHandler.post(() -> {
                    // Runs before the listener, so code in the listener sees the block already
                    // released.
                    unblock();
                    listener.onResponse(response);
                });
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                mHandler.post(() -> {
                    unblock();
                    listener.onFailure(exceptionResponse);
                });
            }
        });
    }
}
