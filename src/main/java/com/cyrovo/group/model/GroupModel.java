/*
 * Sends a remote request to the matching group or patient API call by testing the runtime type of
 * the request data against each known request class in turn. Each branch casts the data and calls
 * a static API method. It hands that method the caller's listener, passed through toIHttpListener
 * together with the response class for that call. Group edits, name checks, member changes and
 * removals all answer with BoolResponse, while list, detail and member queries use their own
 * response types.
 */
package com.cyrovo.group.model;

import com.cyrovo.group.api.GroupApi;
import com.cyrovo.group.api.PatientApi;
import com.cyrovo.group.api.PatientInfoApi;
import com.cyrovo.group.response.AllGroupUserResponse;
import com.cyrovo.group.response.AppointPatientResponse;
import com.cyrovo.group.response.GroupDetailResponse;
import com.cyrovo.group.response.GroupListResponse;
import com.cyrovo.group.response.IMIDResponse;
import com.cyrovo.group.response.PatientResponse;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.BoolResponse;

public class GroupModel extends HealthBaseModel {

    @Override
    protected void requestFromRemote(Object contentData, OnResponseListener listener) {
        // The first branch whose instanceof test passes decides the call. Data of any other type,
        // including null, matches no branch, so the method returns without sending a request or
        // calling the listener.
        if (contentData instanceof GroupApi.GroupListData) {
            // The response class passed to toIHttpListener must match what the API call returns,
            // because it tells the wrapped listener which type to expect.
            GroupApi.getGroupList((GroupApi.GroupListData) contentData,
                    toIHttpListener(GroupListResponse.class, listener));
        } else if (contentData instanceof GroupApi.GroupDetailData) {
            GroupApi.getGroupDetail((GroupApi.GroupDetailData) contentData,
                    toIHttpListener(GroupDetailResponse.class, listener));
        } else if (contentData instanceof GroupApi.AddGroupData) {
            GroupApi.addGroup((GroupApi.AddGroupData) contentData,
                    toIHttpListener(BoolResponse.class, listener));
        } else if (contentData instanceof GroupApi.CheckGroupData) {
            GroupApi.checkGroupName((GroupApi.CheckGroupData) contentData,
                    toIHttpListener(BoolResponse.class, listener));
        } else if (contentData instanceof GroupApi.UpdateGroupData) {
            GroupApi.updateGroupName((GroupApi.UpdateGroupData) contentData,
                    toIHttpListener(BoolResponse.class, listener));
        } else if (contentData instanceof GroupApi.AllUserData) {
            GroupApi.getAllGroupUser((GroupApi.AllUserData) contentData,
                    toIHttpListener(AllGroupUserResponse.class, listener));
        } else if (contentData instanceof GroupApi.AddGroupUserData) {
            GroupApi.addGroupUser((GroupApi.AddGroupUserData) contentData,
                    toIHttpListener(BoolResponse.class, listener));
        } else if (contentData instanceof GroupApi.RemoveGroupData) {
            GroupApi.removeGroup((GroupApi.RemoveGroupData) contentData,
                    toIHttpListener(BoolResponse.class, listener));
        } else if (contentData instanceof GroupApi.RemoveGroupUserData) {
            GroupApi.removeGroupUser((GroupApi.RemoveGroupUserData) contentData,
                    toIHttpListener(BoolResponse.class, listener));
        }  else if (contentData instanceof PatientInfoApi.PatientInfoData) {
            PatientApi.getPatientIMID((PatientInfoApi.PatientInfoData)contentData,
                    toIHttpListener(IMIDResponse.class, listener));
        } else if (contentData instanceof PatientApi.PatientData) {
            PatientApi.getPatientList((PatientApi.PatientData)contentData,
                    toIHttpListener(PatientResponse.class,
                    listener));
        } else if (contentData instanceof PatientApi.AppointPatientContent) {
            PatientApi.getAppointPatientList((PatientApi.AppointPatientContent)contentData,
                    toIHttpListener(AppointPatientResponse.class, listener));
        } else if (contentData instanceof PatientApi.SearchPatientContent) {
            // Search results are mapped to PatientResponse, the same class used for the plain
            // patient list in the branch above.
            PatientApi.getSearchPatientList((PatientApi.SearchPatientContent)contentData,
                    toIHttpListener(PatientResponse.class, listener));
        }
    }
}
