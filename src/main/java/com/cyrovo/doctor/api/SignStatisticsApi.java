/*
 * Three static calls for signing statistics. Each is a POST built with RequestType.JAVA to a .json
 * path under patient/statistics, with the request object as body, the caller's HttpCallback and
 * setNoTip. Results come back only through the callback.
 */
package com.cyrovo.doctor.api;

import com.cyrovo.doctor.bean.request.SignStatisticsRequest;
import com.cyrovo.doctor.bean.request.StatisticesPatientListRequest;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;
import com.cyrovo.patient.request.StaticsCountPatientListRequest;

public class SignStatisticsApi {

    /**
     * The request object is passed whole as the body; no query parameters are set.
     */
    public static void getSignStatisticesList(SignStatisticsRequest request, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "patient/statistics/list.json")
                .setContent(request)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    public static void getPatientStatisticesList(StatisticesPatientListRequest request, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "patient/statistics/patient/list.json")
                .setContent(request)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }

    /**
     * Takes its request type from the patient request package, unlike the two methods above.
     */
    public static void getPatientStatisticesCount(StaticsCountPatientListRequest request, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "patient/statistics/patientstatistics.json")
                .setContent(request)
                .setHttpCallback(listener)
                .setNoTip()
                .execute();
    }
}
