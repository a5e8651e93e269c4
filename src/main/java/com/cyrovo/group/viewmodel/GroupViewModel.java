/*
 * Sends group and patient requests through GroupModel and feeds each result back to the view via
 * refresh. Every public action method passes its argument unchanged to request, so the request
 * object, not the method called, decides what is sent. request wraps the object in a RequestConfig
 * and registers a listener whose success and failure paths both call refresh, so observers tell
 * outcomes apart by checking for an ExceptionResponse.
 */
package com.cyrovo.group.viewmodel;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.group.model.GroupModel;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;

public class GroupViewModel extends HealthBaseViewModel {

    /**
     * Obtained in both constructors through getModel, so it is set before any request can run.
     */
    GroupModel mGroupModel;

    public GroupViewModel(BaseActivity activity) {
        super(activity);
        mGroupModel = getModel(GroupModel.class);
    }

    public GroupViewModel(BaseFragment fragment) {
        super(fragment);
        mGroupModel = getModel(GroupModel.class);
    }

    @Override
    public void init() {

    }

    public void getPatientList(Object object) {
        request(object);
    }

    public void getPatientCount(Object object) {
        request(object);
    }

    public void getIMID(Object object) {
        request(object);
    }

    public void getGroupList(Object object) {
        request(object);
    }

    public void getGroupDetail(Object object) {
        request(object);
    }

    public void addGroup(Object object) {
        request(object);
    }

    public void addGroupUser(Object object) {
        request(object);
    }

    public void removeGroup(Object object) {
        request(object);
    }

    public void removeGroupUser(Object object) {
        request(object);
    }

    public void updateGroup(Object object) {
        request(object);
    }

    public void checkGroupName(Object object) {
        request(object);
    }

    public void getAllGroupUser(Object object) {
        request(object);
    }

    public void getAppointPatientList(Object object) {
        request(object);
    }

    public void getSearchPatientList(Object object) {
        request(object);
    }

    /**
     * Results arrive later through the listener; a failure is not thrown to the caller but is
     * handed to refresh like any other response.
     */
    public void request(Object object) {
        mGroupModel.request(new RequestConfig(object), new OnResponseListener() {
            @Override
            public void onResponse(Object o) {
                refresh(o);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }
}
