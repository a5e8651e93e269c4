/*
 * Handles three requests by type: ID-card data goes to TaxPaymentApi.saveIDCard, an image upload
 * goes to APIImage.requestUploadStream and is parsed as ImageIDResponse, and a cash application
 * reuses the IncomeApi.applyCash call that IncomeModel also makes.
 */
package com.cyrovo.personal.model;

import com.cyrovo.healthbase.api.APIImage;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.bean.request.UpdateImageRequest;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.personal.api.IncomeApi;
import com.cyrovo.personal.api.TaxPaymentApi;
import com.cyrovo.doctor.response.ImageIDResponse;
import com.cyrovo.personal.bean.SaveIDCardRequest;
import com.cyrovo.personal.request.ApplyCashRequest;

public class TaxPaymentModel extends HealthBaseModel {
    /**
     * Only instanceof tests are used, so null or unknown content sends nothing and never throws
     * here; saveIDCard receives content uncast.
     */
    @Override
    protected void requestFromRemote(Object content, OnResponseListener onResponseListener) {
        if (content instanceof SaveIDCardRequest) {
            TaxPaymentApi.saveIDCard(content, toIHttpListener(BoolResponse.class,onResponseListener));
        } else if (content instanceof UpdateImageRequest) {
            APIImage.requestUploadStream((UpdateImageRequest)content, toIHttpListener(ImageIDResponse.class, onResponseListener));
        } else if (content instanceof ApplyCashRequest) {
            IncomeApi.applyCash(((ApplyCashRequest) content), toIHttpListener(BoolResponse.class, onResponseListener));
        }
    }
}
