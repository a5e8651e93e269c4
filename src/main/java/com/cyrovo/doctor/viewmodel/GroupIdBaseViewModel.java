/*
 * Base view model that adds group-id lookup and saving through MainModel, and is extended by
 * CardViewModel. Both calls wrap their request bean in a RequestConfig and hand the response or
 * ExceptionResponse to refresh without blocking the view, so the view has to tell success from
 * error by type.
 */
package com.cyrovo.doctor.viewmodel;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.doctor.bean.request.GetGroupIdRequest;
import com.cyrovo.doctor.bean.request.SaveGroupIdRequest;
import com.cyrovo.doctor.model.MainModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;

public class GroupIdBaseViewModel extends BaseViewModel {

    private MainModel mainModel = getModel(MainModel.class);

    public GroupIdBaseViewModel(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public GroupIdBaseViewModel(BaseFragment baseFragment) {
        super(baseFragment);
    }

    public void getGroupId(GetGroupIdRequest getGroupIdRequest) {
        mainModel.request(new RequestConfig(getGroupIdRequest), new OnResponseListener() {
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

    /**
     * Same flow as getGroupId; only the request bean differs, and that bean alone decides what is
     * sent.
     */
    public void saveGroupId(SaveGroupIdRequest duplicateRequest) {
        mainModel.request(new RequestConfig(duplicateRequest), new OnResponseListener() {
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


    @Override
    public void init() {

    }
}
