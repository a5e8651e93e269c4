/*
 * Sends sign-statistics queries to the server, choosing the API call and response class from the
 * runtime type of the request object. Each call first hands the request to the superclass
 * implementation, then dispatches to SignStatisticsApi, except family-doctor checks, which go to
 * DoctorApi and return a BoolResponse.
 */
package com.cyrovo.doctor.model;

import com.cyrovo.doctor.api.DoctorApi;
import com.cyrovo.doctor.api.SignStatisticsApi;
import com.cyrovo.doctor.bean.request.FamilyDoctorRequest;
import com.cyrovo.doctor.bean.request.SignStatisticsRequest;
import com.cyrovo.doctor.bean.request.StatisticesPatientListRequest;
import com.cyrovo.doctor.bean.response.SignStatisticsListResponse;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.patient.request.StaticsCountPatientListRequest;
import com.cyrovo.patient.response.PatientCountStaticsResponse;
import com.cyrovo.patient.response.PatientResponse;

public class SignStatisticsModel extends HealthBaseModel {
    @Override
    protected void requestFromRemote(Object o, OnResponseListener onResponseListener) {
        // Runs for every input, matched or not, before the type checks below.
        super.requestFromRemote(o, onResponseListener);
        // Requests of any other type send nothing from this method.
        if(o instanceof SignStatisticsRequest){
            SignStatisticsApi.getSignStatisticesList((SignStatisticsRequest)o,toIHttpListener(SignStatisticsListResponse.class,onResponseListener));
        }else if(o instanceof StatisticesPatientListRequest){
         SignStatisticsApi.getPatientStatisticesList((StatisticesPatientListRequest) o,toIHttpListener(PatientResponse.class,onResponseListener));
        }else if(o instanceof FamilyDoctorRequest){
            DoctorApi.isFamilyDoctor((FamilyDoctorRequest) o,toIHttpListener(BoolResponse.class,onResponseListener));
        }else if(o instanceof StaticsCountPatientListRequest){
            SignStatisticsApi.getPatientStatisticesCount((StaticsCountPatientListRequest) o,toIHttpListener(PatientCountStaticsResponse.class,onResponseListener));
        }

    }
}
