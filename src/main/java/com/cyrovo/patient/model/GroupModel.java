/*
 * Routes a request object to the matching group, patient or image API call by checking its runtime
 * type. Each call gets the caller's listener wrapped by toIHttpListener with the response class
 * for that call. The first matching branch wins, so a type that fits an earlier check never
 * reaches a later one. Content that fits no branch, null included, sends nothing and never calls
 * the listener.
 */
package com.cyrovo.patient.model;

import com.cyrovo.healthbase.api.APIImage;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.bean.request.UpdateImageRequest;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.patient.api.GroupApi;
import com.cyrovo.patient.api.PatientApi;
import com.cyrovo.patient.bean.request.GroupDetailRequest;
import com.cyrovo.patient.response.AllGroupUserResponse;
import com.cyrovo.patient.response.GroupDetailResponse;
import com.cyrovo.patient.response.GroupListResponse;
import com.cyrovo.patient.response.IMIDResponse;
import com.cyrovo.doctor.response.ImageIDResponse;
import com.cyrovo.patient.response.PatientResponse;

public class GroupModel extends HealthBaseModel {


    @Override
    protected void requestFromRemote(Object content, OnResponseListener onResponseListener) {
        // Group list and group detail reads carry their own response classes. The add, check-name,
        // rename and remove calls that follow all answer with a BoolResponse.
        if (content instanceof GroupApi.GroupListData) {
            GroupApi.getGroupList((GroupApi.GroupListData) content, toIHttpListener(GroupListResponse.class, onResponseListener));
        } else if (content instanceof GroupApi.GroupDetailData) {
            GroupApi.getGroupDetail((GroupApi.GroupDetailData) content, toIHttpListener(GroupDetailResponse.class, onResponseListener));
        } else if (content instanceof GroupApi.AddGroupData) {
            GroupApi.addGroup((GroupApi.AddGroupData) content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof GroupApi.CheckGroupData) {
            GroupApi.checkGroupName((GroupApi.CheckGroupData) content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof GroupApi.UpdateGroupData) {
            GroupApi.updateGroupName((GroupApi.UpdateGroupData) content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof GroupApi.AllUserData) {
            // The only group branch besides list and detail that returns data rather than a yes/no
            // result.
            GroupApi.getAllGroupUser((GroupApi.AllUserData) content, toIHttpListener(AllGroupUserResponse.class, onResponseListener));
        } else if (content instanceof GroupApi.AddGroupUserData) {
            GroupApi.addGroupUser((GroupApi.AddGroupUserData) content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof GroupApi.RemoveGroupData) {
            GroupApi.removeGroup((GroupApi.RemoveGroupData) content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof GroupApi.RemoveGroupUserData) {
            GroupApi.removeGroupUser((GroupApi.RemoveGroupUserData) content, toIHttpListener(BoolResponse.class, onResponseListener));
        }
        //分组中添加患者
        else if (content instanceof PatientApi.PatientIMIDData) {
            PatientApi.getPatientIMID((PatientApi.PatientIMIDData) content, toIHttpListener(IMIDResponse.class, onResponseListener));
        } else if (content instanceof PatientApi.PatientData) {
            // PatientData and PatientContent both produce a PatientResponse, but they go to
            // different list calls, the focused/top list and the plain list.
            PatientApi.getFocusTopPatientList((PatientApi.PatientData) content, toIHttpListener(PatientResponse.class, onResponseListener));
        } else if (content instanceof PatientApi.PatientContent) {
            PatientApi.getPatientList((PatientApi.PatientContent) content, toIHttpListener(PatientResponse.class, onResponseListener));
        } else if (content instanceof UpdateImageRequest) {
            // An image upload is parsed into ImageIDResponse, which comes from the doctor package
            // rather than the patient one.
            APIImage.requestUploadStream((UpdateImageRequest) content, toIHttpListener(ImageIDResponse.class, onResponseListener));
        } else if (content instanceof GroupDetailRequest) {
            // A type of -10 selects the no-type variant. Only curPage, groupId, name and pageSize
            // are copied into it, so the type itself is dropped. For example, type -10, groupId 5,
            // page 1, size 20 becomes a GroupDetailNoTypeRequest with groupId 5, page 1, size 20.
            if (((GroupDetailRequest) content).getType() == -10) {
                GroupDetailRequest.GroupDetailNoTypeRequest request = new GroupDetailRequest.GroupDetailNoTypeRequest();
                request.setCurPage(((GroupDetailRequest) content).getCurPage());
                request.setGroupId(((GroupDetailRequest) content).getGroupId());
                request.setName(((GroupDetailRequest) content).getName());
                request.setPageSize(((GroupDetailRequest) content).getPageSize());
                PatientApi.getGroupPatientList(request, toIHttpListener(PatientResponse.class, onResponseListener));
            } else {
                // Any other type value, such as 0 or 3, is sent as the original object with its
                // type field intact.
                PatientApi.getGroupPatientList((GroupDetailRequest) content, toIHttpListener(PatientResponse.class, onResponseListener));
            }
        }
    }


}
