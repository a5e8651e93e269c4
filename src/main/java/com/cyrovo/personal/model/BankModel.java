/*
 * Routes bank-card requests to BankApi by the runtime type of the content object, choosing the
 * response class the listener is parsed into: the card list and card detail get their own types,
 * state change, delete and update get BoolResponse, and save gets IntResponse. Content matching no
 * branch, null included, sends no request and leaves the listener uncalled.
 */
package com.cyrovo.personal.model;

import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.IntResponse;
import com.cyrovo.personal.api.BankApi;
import com.cyrovo.personal.response.BankCardListResponse;
import com.cyrovo.personal.response.BankDetailResponse;

public class BankModel extends HealthBaseModel {
    /**
     * Checks run in order and stop at the first match, so each content object triggers at most one
     * API call.
     */
    @Override
    protected void requestFromRemote(Object content, OnResponseListener onResponseListener) {
        if (content instanceof BankApi.GetBankList) {
            BankApi.getMyBankCards(((BankApi.GetBankList) content), toIHttpListener(BankCardListResponse.class, onResponseListener));
        } else if (content instanceof BankApi.BankStateContent) {
            BankApi.setMyBankState((BankApi.BankStateContent) content, toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof BankApi.BankDetailContent) {
            BankApi.getMyBankDetail(((BankApi.BankDetailContent) content), toIHttpListener(BankDetailResponse.class, onResponseListener));
        } else if (content instanceof BankApi.DeleteBankContent) {
            BankApi.deleteBank(((BankApi.DeleteBankContent) content), toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof BankApi.UpdateBankContent) {
            BankApi.updateBank(((BankApi.UpdateBankContent) content), toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content instanceof BankApi.SaveBankContent) {
            BankApi.saveBank(((BankApi.SaveBankContent) content), toIHttpListener(IntResponse.class, onResponseListener));
        }
    }
}
