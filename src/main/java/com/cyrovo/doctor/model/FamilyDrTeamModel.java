/*
 * Sends the two family-doctor team queries, member info and group info, as POST requests through
 * RequestProxy. Each request carries the caller's parameters and a callback built by
 * toIHttpListener, which gets the response class to read the reply into and the caller's tag. Any
 * request error is also shown to the user as a toast.
 */
package com.cyrovo.doctor.model;

import com.cyrovo.core.ToastUtil;
import com.cyrovo.doctor.bean.request.FamilyDrTeamByPatientResRequest;
import com.cyrovo.doctor.bean.request.GetfdgroupmemberinfoRequest;
import com.cyrovo.doctor.bean.response.FamilyDrTeamByPatientResResponse;
import com.cyrovo.doctor.bean.response.GetfdgroupmemberinfoResponse;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;

/**
 * Description：家庭医生团队
 */
public class FamilyDrTeamModel extends HealthBaseModel {
    /**
     * Keeps the base exception handling, then shows the exception's message as a toast.
     */
    @Override
    protected void onShowException(ExceptionResponse exceptionResponse) {
        super.onShowException(exceptionResponse);
        ToastUtil.showToast(exceptionResponse.getE().getMessage());
    }

    public void getfdgroupmemberinfo(final Object tag, GetfdgroupmemberinfoRequest params, OnResponseListener onResponseListener) {
        // The tag goes into the callback together with the response class, so the reply reaches
        // onResponseListener tied to that tag.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/getfdgroupmemberinfo.json")
                .setHttpCallback(toIHttpListener(GetfdgroupmemberinfoResponse.class, onResponseListener, tag))
                .setContent(params)
                .setNoLimit()
                .execute();
    }

    public void getfdgroupinfo(final Object tag, FamilyDrTeamByPatientResRequest content, OnResponseListener onResponseListener) {
        // Same request shape as the member-info call; only the path, the content type and the
        // response class differ.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/getfdgroupinfo.json")
                .setHttpCallback(toIHttpListener(FamilyDrTeamByPatientResResponse.class, onResponseListener, tag))
                .setContent(content)
                .setNoLimit()
                .execute();
    }

}
