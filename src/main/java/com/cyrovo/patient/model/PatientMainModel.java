/*
 * Routes a patient-screen request object to the matching PatientApi call, picked by its runtime
 * type. Each call wraps the caller's listener with toIHttpListener and that call's response class.
 * Branches are tried in order and the first match wins. One branch is chosen by a fixed string
 * instead of a type. Content that matches nothing sends no request and never calls the listener.
 */
package com.cyrovo.patient.model;

import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.IntResponse;
import com.cyrovo.patient.api.PatientApi;
import com.cyrovo.patient.request.GetUserSignPackageRequest;
import com.cyrovo.patient.request.PatientGroupRequest;
import com.cyrovo.patient.request.SaveUserGroupRequest;
import com.cyrovo.patient.request.UnusualPatientReadRequest;
import com.cyrovo.patient.request.UpdateUserSignPackagesRequest;
import com.cyrovo.patient.response.HealthItemlistResponse;
import com.cyrovo.patient.response.HealthItemlistResponseV2;
import com.cyrovo.patient.response.IMIDResponse;
import com.cyrovo.patient.response.NewAnalysisResponse;
import com.cyrovo.patient.response.PatientBaseInfoResponse;
import com.cyrovo.patient.response.PatientGroupResponse;
import com.cyrovo.patient.response.PatientResponse;
import com.cyrovo.patient.response.UserSignPacakgeResponse;

public class PatientMainModel extends HealthBaseModel {


    @Override
    protected void requestFromRemote(Object content, OnResponseListener onResponseListener) {
        // Patient info uses the V2 call but is parsed into PatientBaseInfoResponse.
        if (content instanceof PatientApi.PatientInfoData) {
            PatientApi.getPatientInfoV2((PatientApi.PatientInfoData) content, toIHttpListener(PatientBaseInfoResponse.class, onResponseListener));
        } else if (content instanceof PatientApi.AnalysisContent) {
            PatientApi.getAnalysisData((PatientApi.AnalysisContent) content, toIHttpListener(NewAnalysisResponse.class, onResponseListener));
        } else if (content instanceof PatientApi.HealthItemlistData) {
            // The first health-item list uses HealthItemlistResponse. The V2 request further down
            // maps to HealthItemlistResponseV2, so the two request types must not be swapped.
            PatientApi.getHealthItemlist((PatientApi.HealthItemlistData) content, toIHttpListener(HealthItemlistResponse.class, onResponseListener));
        } else if (content instanceof UnusualPatientReadRequest) {
            PatientApi.readUnusualHealth((UnusualPatientReadRequest) content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof PatientApi.PatientContent) {
            PatientApi.getPatientList((PatientApi.PatientContent) content, toIHttpListener(PatientResponse.class, onResponseListener));
        } else if (content instanceof PatientApi.PatientIMIDData) {
            PatientApi.getPatientIMID((PatientApi.PatientIMIDData) content, toIHttpListener(IMIDResponse.class, onResponseListener));
        } else if (content instanceof PatientGroupRequest) {
            PatientApi.getPatientGroupList((PatientGroupRequest) content, toIHttpListener(PatientGroupResponse.class, onResponseListener));
        } else if (content instanceof SaveUserGroupRequest) {
            // Saving a user's group, following and unfollowing a patient, and removing a new
            // patient all answer with a BoolResponse.
            PatientApi.saveUserGroup((SaveUserGroupRequest) content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof PatientApi.AddFocusPatientData) {
            PatientApi.addFocusPatient((PatientApi.AddFocusPatientData) content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof PatientApi.CancelFocusPatientData) {
            PatientApi.cancelFocusPatient((PatientApi.CancelFocusPatientData) content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof PatientApi.PatientData) {
            PatientApi.getFocusTopPatientList((PatientApi.PatientData) content, toIHttpListener(PatientResponse.class, onResponseListener));
        } else if (content instanceof PatientApi.RemoveContent) {
            PatientApi.removeNewPatient((PatientApi.RemoveContent) content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof PatientApi.CountContent) {
            // The count comes back as an IntResponse.
            PatientApi.getPatientCount((PatientApi.CountContent) content, toIHttpListener(IntResponse.class, onResponseListener));
        } else if (content.equals("v2/patient/addpatient/all/remove.json")) {
            PatientApi.removeAllNewPatient(toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof PatientApi.HealthItemlistDataV2) {
            PatientApi.getHealthItemlistV2((PatientApi.HealthItemlistDataV2) content, toIHttpListener(HealthItemlistResponseV2.class, onResponseListener));
        } else if (content instanceof GetUserSignPackageRequest) {
            // Reading sign packages gives UserSignPacakgeResponse, while updating them answers
            // with a BoolResponse.
            PatientApi.getUserSignPackage((GetUserSignPackageRequest) content, toIHttpListener(UserSignPacakgeResponse.class, onResponseListener));
        } else if (content instanceof UpdateUserSignPackagesRequest) {
            PatientApi.updateUserSignPackage((UpdateUserSignPackagesRequest) content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof PatientApi.PatientBindStateData) {
            // The bind check is answered as a BoolResponse.
            PatientApi.hasBindPatient((PatientApi.PatientBindStateData) content, toIHttpListener(BoolResponse.class, onResponseListener));
        }
    }

}
