/*
 * Sends each request object to its remote call by the object's runtime type. Each call is paired
 * with a listener built by toIHttpListener from the response class for that call and the caller's
 * listener. Image uploads go through APIImage, and every other branch goes through
 * BehalfSignedApi.
 */
package com.cyrovo.doctor.behalfsigned.model;

import com.cyrovo.doctor.behalfsigned.api.BehalfSignedApi;
import com.cyrovo.doctor.behalfsigned.bean.request.GetPhoneCodeRequest;
import com.cyrovo.doctor.behalfsigned.bean.request.GetProtocalRequest;
import com.cyrovo.doctor.behalfsigned.bean.request.GetTeamInfoRequest;
import com.cyrovo.doctor.behalfsigned.bean.request.SignRequest;
import com.cyrovo.doctor.behalfsigned.bean.request.ValidatePhoneCodeReqeuest;
import com.cyrovo.doctor.behalfsigned.bean.request.ValidatePhoneRequest;
import com.cyrovo.doctor.behalfsigned.bean.response.ProtocolResponse;
import com.cyrovo.doctor.behalfsigned.bean.response.TeamInfoResponse;
import com.cyrovo.doctor.behalfsigned.bean.response.ValidatePhoneResponse;
import com.cyrovo.healthbase.api.APIImage;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.bean.request.UpdateImageRequest;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.doctor.response.ImageIDResponse;

public class BehalfSignedModel extends HealthBaseModel {
    /**
     * The instanceof chain tests each request type in turn, and the first match makes exactly one
     * remote call.
     */
    @Override
    protected void requestFromRemote(Object params, OnResponseListener onResponseListener) {
        // Image uploads use the shared image API rather than BehalfSignedApi, and their result is
        // typed as ImageIDResponse.
        if (params instanceof UpdateImageRequest) {
            APIImage.requestUploadStream((UpdateImageRequest) params, toIHttpListener(ImageIDResponse.class, onResponseListener));
        } else if (params instanceof GetPhoneCodeRequest) {
            // Both getPhoneCode and validatePhoneCode report a BoolResponse, and so does sign
            // below.
            BehalfSignedApi.getPhoneCode((GetPhoneCodeRequest) params, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (params instanceof ValidatePhoneCodeReqeuest) {
            BehalfSignedApi.validatePhoneCode((ValidatePhoneCodeReqeuest) params, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (params instanceof ValidatePhoneRequest) {
            BehalfSignedApi.validatePhone((ValidatePhoneRequest) params, toIHttpListener(ValidatePhoneResponse.class, onResponseListener));
        } else if (params instanceof GetTeamInfoRequest) {
            BehalfSignedApi.getTeamInfo((GetTeamInfoRequest) params, toIHttpListener(TeamInfoResponse.class, onResponseListener));
        } else if (params instanceof SignRequest) {
            BehalfSignedApi.sign((SignRequest) params, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (params instanceof GetProtocalRequest) {
            // If params matches none of the branches, including null, no call is made and
            // onResponseListener is never invoked.
            BehalfSignedApi.getProtocol((GetProtocalRequest) params, toIHttpListener(ProtocolResponse.class, onResponseListener));
        }
    }
}
