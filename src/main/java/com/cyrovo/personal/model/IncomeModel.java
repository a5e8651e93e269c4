/*
 * Dispatches income requests to IncomeApi, picking the call by the content's type or, for the two
 * calls that take no arguments, by equality with an endpoint path string. Balance, income detail
 * and single-entry detail each parse into their own response type; cash application and the
 * ID-card check parse into BoolResponse.
 */
package com.cyrovo.personal.model;

import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.bean.request.GetDoctorRequest;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.personal.api.IncomeApi;
import com.cyrovo.personal.request.ApplyCashRequest;
import com.cyrovo.personal.response.CardAndBalanceResponse;
import com.cyrovo.personal.response.IncomeDetailResponse;
import com.cyrovo.personal.response.IncomeResponse;
import com.cyrovo.personal.response.SingleIncomeDetailResponse;

public class IncomeModel extends HealthBaseModel {
    @Override
    protected void requestFromRemote(Object content, OnResponseListener onResponseListener) {
        if (content instanceof GetDoctorRequest) {
            IncomeApi.getMyBalance((GetDoctorRequest) content, toIHttpListener(IncomeResponse.class, onResponseListener));
        } else if (content instanceof IncomeApi.IncomeDetailContent) {
            IncomeApi.getIncomeDetail(((IncomeApi.IncomeDetailContent) content), toIHttpListener(IncomeDetailResponse.class, onResponseListener));
        } else if (content instanceof ApplyCashRequest) {
            IncomeApi.applyCash(((ApplyCashRequest) content), toIHttpListener(BoolResponse.class, onResponseListener));
        } else if (content.equals("myincome/getcardandbalance.json")) {
            IncomeApi.getCardAndBalance(toIHttpListener(CardAndBalanceResponse.class, onResponseListener));
        } else if (content instanceof IncomeApi.IncomeSingleDetailContent) {
            IncomeApi.getSingleIncomeDetail(((IncomeApi.IncomeSingleDetailContent) content), toIHttpListener(SingleIncomeDetailResponse.class, onResponseListener));
        } else if (content.equals("doctor/idcard/check.json")) {
            IncomeApi.judgeIDCardFill(toIHttpListener(BoolResponse.class, onResponseListener));
        }
    }
}
