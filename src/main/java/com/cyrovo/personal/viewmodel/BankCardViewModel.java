/*
 * Runs bank-card list, detail, state, save, update and delete requests through one BankModel.
 * Every public method forwards its body unchanged to request, so the body alone decides which call
 * is made. Results and failures both arrive through refresh.
 */
package com.cyrovo.personal.viewmodel;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.personal.api.BankApi;
import com.cyrovo.personal.model.BankModel;

public class BankCardViewModel extends HealthBaseViewModel {
    /**
     * Set once in the constructor; the only constructor takes a BaseActivity, so this view model
     * cannot be built from a fragment.
     */
    private BankModel bankModel;

    public BankCardViewModel(BaseActivity activity) {
        super(activity);
        bankModel = getModel(BankModel.class);
    }

    @Override
    public void init() {
    }

    public void getMyBankList(BankApi.GetBankList getBankList) {
        request(getBankList);
    }

    public void setMyBankState(Object body) {
        request(body);
    }

    public void getMyBankDetail(Object body) {
        request(body);
    }

    /**
     * Public, so callers can send any body directly; a failure is passed to refresh as an
     * ExceptionResponse rather than thrown.
     */
    public void request(Object body) {
        bankModel.request(new RequestConfig(body), new OnResponseListener() {
            @Override
            public void onResponse(Object data) {
                refresh(data);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    public void deleteBank(Object body) {
        request(body);
    }

    public void updateBank(Object body) {
        request(body);
    }

    public void saveBank(Object body) {
        request(body);
    }
}
