/*
 * Issues doctor card, sign-message, invite-message and team requests. Each wraps a path or a
 * request object in a RequestConfig and passes the response or ExceptionResponse straight to
 * refresh. Card and message calls go through CardModel and team calls go through MainModel, while
 * group-id calls are inherited from GroupIdBaseViewModel. Only getTeamList blocks the view while
 * it waits.
 */
package com.cyrovo.doctor.viewmodel;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.doctor.model.MainModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.model.CardModel;
import com.cyrovo.healthbase.response.ExceptionResponse;

/**
 * 获取数据工具
 */

public class CardViewModel extends GroupIdBaseViewModel {

    private CardModel mNewCardModel = getModel(CardModel.class);
    /**
     * Held separately from the parent's private MainModel field; this class's team calls all use
     * this one.
     */
    MainModel mNewMainModel = getModel(MainModel.class);

    public CardViewModel(BaseActivity activity) {
        super(activity);
    }

    public CardViewModel(BaseFragment fragment) {
        super(fragment);
    }

    public void getCardInfo() {
        // No block here, so the view stays usable while the card loads; success and failure both
        // reach refresh, and the view tells them apart by type.
        mNewCardModel.request(new RequestConfig("v2/doctor/card.json"), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                refresh(e);
            }
        });
    }

    public void getSignMsg() {
        mNewCardModel.request(new RequestConfig("doctor/getsignmsg.json"), new OnResponseListener() {

            @Override
            public void onResponse(Object response) {
                refresh(response);
            }
            @Override
            public void onFailure(ExceptionResponse e) {
                refresh(e);
            }
        });

    }

    public void getDrSignMsg() {
        mNewCardModel.request(new RequestConfig("doctor/invite/doctor/message.json"), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                refresh(e);
            }
        });
    }

    public void getTeamList() {
        // The only blocking call in this class; both callbacks unblock before refresh, so the view
        // is released on failure too.
        block();
        mNewMainModel.request(new RequestConfig("v2/doctor/team/list.json"), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                unblock();
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                unblock();
                refresh(e);
            }
        });
    }

    public void changeTeam(Object request) {
        // changeTeam and isFamilyDoctor take a request object built by the caller, so that object,
        // not a path in this class, decides what is sent.
        mNewMainModel.request(new RequestConfig(request), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                refresh(e);
            }
        });
    }

    public void isFamilyDoctor(Object request) {
        mNewMainModel.request(new RequestConfig(request), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                refresh(e);
            }
        });
    }

    @Override
    public void init() {
        
    }
}
