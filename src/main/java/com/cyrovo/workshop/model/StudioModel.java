/*
 * Dispatches studio requests by runtime type: image uploads, group lists, patient lists and
 * patient searches. Each goes to its API with a listener built for the expected response class.
 * The inherited requestFromRemote runs first for every request.
 */
package com.cyrovo.workshop.model;

import com.cyrovo.healthbase.api.APIImage;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.bean.request.UpdateImageRequest;
import com.cyrovo.patient.api.GroupApi;
import com.cyrovo.workshop.api.PatientApi;
import com.cyrovo.patient.response.GroupListResponse;
import com.cyrovo.doctor.response.ImageIDResponse;
import com.cyrovo.workshop.bean.response.PatientResponse;

public class StudioModel extends HealthBaseModel {
    @Override
    protected void requestFromRemote(Object content, OnResponseListener onResponseListener) {
        // Runs the inherited handling before the type checks below, so whatever it does happens
        // even for requests matched here.
        super.requestFromRemote(content, onResponseListener);
        if (content instanceof UpdateImageRequest) {
            APIImage.requestUploadStream((UpdateImageRequest) content, toIHttpListener(ImageIDResponse.class, onResponseListener));
        }else if(content instanceof GroupApi.GroupListData){
            GroupApi.getGroupList((GroupApi.GroupListData) content, toIHttpListener(GroupListResponse.class, onResponseListener));
        }else if(content instanceof PatientApi.PatientData){

            PatientApi.getPatientList((PatientApi.PatientData) content, toIHttpListener(PatientResponse.class, onResponseListener));
        }else if(content instanceof PatientApi.SearchPatientContent){

            PatientApi.getSearchPatientList((PatientApi.SearchPatientContent) content, toIHttpListener(PatientResponse.class, onResponseListener));
        }
    }
}
