/*
 * Dispatches phone-consult requests to the matching PhoneConsultApi call, chosen by the runtime
 * type of the request object or by one fixed string key, and pairs each call with the response
 * class it is parsed into. Missed and completed call lists both come back as CallConsultResponse.
 * The answer setting is read with the string key and written with a CanAnswerRequest.
 */
package com.cyrovo.doctor.model;

import com.cyrovo.common.response.StringResponse;
import com.cyrovo.doctor.api.PhoneConsultApi;
import com.cyrovo.doctor.bean.request.CallBackRequest;
import com.cyrovo.doctor.bean.request.CanAnswerRequest;
import com.cyrovo.doctor.bean.request.HasDoneCallRequest;
import com.cyrovo.doctor.bean.request.MissCallRequest;
import com.cyrovo.doctor.bean.response.CallConsultResponse;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.BoolResponse;

public class PhoneConsultModel extends HealthBaseModel {

    @Override
    protected void requestFromRemote(Object o, OnResponseListener onResponseListener) {
        // Input that matches no branch starts no call, so the listener is never invoked.
        if(o instanceof MissCallRequest){
            PhoneConsultApi.getMissCallList((MissCallRequest)o,toIHttpListener(CallConsultResponse.class,onResponseListener));
        }else if(o instanceof HasDoneCallRequest){
            PhoneConsultApi.getHadDoneList((HasDoneCallRequest)o,toIHttpListener(CallConsultResponse.class,onResponseListener));
        }else if (o instanceof CallBackRequest){
            PhoneConsultApi.callBackPhone((CallBackRequest) o,toIHttpListener(StringResponse.class,onResponseListener));
        }else if (o.equals("voip/cananswer.json")){
            PhoneConsultApi.getPhoneCanAnswer(toIHttpListener(BoolResponse.class,onResponseListener));
        }else if(o instanceof CanAnswerRequest){
            PhoneConsultApi.setPhoneCanAnswer((CanAnswerRequest) o,toIHttpListener(BoolResponse.class,onResponseListener));
        }
    }
}
