/*
 * Sends the GET request that looks up service information for one IM account, and delivers the
 * reply to the caller's listener as GetAServiceRes.
 */
package com.cyrovo.patient.fragment.videomodel;

import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;

public class ServiceStatusModel extends HealthBaseModel {

    public void getAService(String imAccount, OnResponseListener listener) {
        // The account is joined to the query by plain concatenation, so "abc" gives
        // "...?imAccount=abc" and a null account gives the text "null".
        String url = "member/doctorService/serviceInfo/im/1?imAccount=" + imAccount;
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, url)
                .setHttpCallback(toIHttpListener(GetAServiceRes.class, listener))
                .setNoTip()
                .execute();
    }
}
