/*
 * Issues the message screen's requests. Paged message lists, the abnormal health data count and
 * item deletion go through MessageModel, while getIsShowSign and getConfirmState reuse request,
 * which goes through MainModel. Every call forwards its success or ExceptionResponse to refresh,
 * with no loading block.
 */
package com.cyrovo.doctor.viewmodel;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.doctor.bean.request.MessageRequest;
import com.cyrovo.doctor.model.MainModel;
import com.cyrovo.doctor.model.MessageModel;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;

public class MessageViewModel extends HealthBaseViewModel {

    MainModel mNewMainModel = getModel(MainModel.class);
    private MessageModel mNewMessageModel = getModel(MessageModel.class);

    public MessageViewModel(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public MessageViewModel(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public void init() {

    }

    public void getIsShowSign(Object content) {
        request(content);
    }

    public void getMessage(int curPage, int pageSize) {
        // A fresh MessageRequest is built per call with only paging set, e.g. getMessage(1, 20)
        // sends curPage 1 and pageSize 20 and no patient name.
        MessageRequest request = new MessageRequest();
        request.setCurPage(curPage);
        request.setPageSize(pageSize);
        mNewMessageModel.request(new RequestConfig(request), new OnResponseListener() {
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

    //查询指定名字相关的信息
    public void getMessage(String name, int curPage, int pageSize) {
        // Same paging as the two-argument form, plus the patient name filter.
        MessageRequest request = new MessageRequest();
        request.setCurPage(curPage);
        request.setPageSize(pageSize);
        request.setPatientName(name);
        mNewMessageModel.request(new RequestConfig(request), new OnResponseListener() {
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


    public void getUnusualHealthNum() {
        // A fixed path string with no request object, sent through MessageModel.
        mNewMessageModel.request(new RequestConfig("v2/healthdata/aberrant/patient/count.json"), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    public void deleteMsgItem(Object object) {
        // The caller's object is sent unchanged through MessageModel, so it alone identifies what
        // is deleted.
        mNewMessageModel.request(new RequestConfig(object), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    public void getConfirmState(Object config) {
        request(config);
    }

    public void request(Object content) {
        // Unlike the message calls above, this helper sends through MainModel.
        mNewMainModel.request(new RequestConfig(content), new OnResponseListener() {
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
}
