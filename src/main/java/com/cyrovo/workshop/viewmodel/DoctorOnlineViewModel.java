/*
 * Exposes consultation actions to screens. Each method wraps its request in a RequestConfig, hands
 * it to DoctorOnlineModel, and passes the outcome, response or ExceptionResponse alike, to
 * refresh. The request's runtime type alone decides which endpoint the model calls and which
 * response class arrives, so observers of refresh tell results apart by type. It can be created
 * for either an activity or a fragment.
 */
package com.cyrovo.workshop.viewmodel;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.workshop.api.MedicalConstultationApi;
import com.cyrovo.workshop.bean.request.AnswerQuesionRequset;
import com.cyrovo.workshop.bean.request.DoctorResponseListRequest;
import com.cyrovo.workshop.bean.request.LockQuestionRequest;
import com.cyrovo.workshop.bean.request.QuestionDetailRequest;
import com.cyrovo.workshop.bean.request.UnLockQuestionRequest;
import com.cyrovo.workshop.model.DoctorOnlineModel;

public class DoctorOnlineViewModel extends HealthBaseViewModel {
    /**
     * Obtained through getModel while fields initialize, after the super constructor has run.
     */
    private DoctorOnlineModel model = getModel(DoctorOnlineModel.class);

    public DoctorOnlineViewModel(BaseActivity activity) {
        super(activity);
    }

    public DoctorOnlineViewModel(BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void init() {

    }

    /**
     * Takes Object, so it can carry a PatientQuestionListRequest, answered with
     * PatientQuestionListResponse. It can also carry the "consult/count.json" string, which the
     * model maps to the question count and answers with IntResponse. Anything the model does not
     * match makes no call.
     */
    public void getPatientQuestionList(Object object) {
        model.request(new RequestConfig(object), new OnResponseListener() {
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

    /**
     * Answering returns a BoolResponse through refresh.
     */
    public void answerQuestion(AnswerQuesionRequset object) {
        model.request(new RequestConfig(object), new OnResponseListener() {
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

    /**
     * The result arrives as DoctorAnswerListResponse, the same class the choice reply list uses.
     */
    public void getDoctorReplyList(DoctorResponseListRequest request) {
        model.request(new RequestConfig(request), new OnResponseListener() {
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
    /**
     * Shares DoctorAnswerListResponse with getDoctorReplyList, so a screen calling both cannot
     * tell them apart by response type alone.
     */
    public void getDoctorChoiceReplyList(MedicalConstultationApi.ChoiceReplyListRequest request) {
        model.request(new RequestConfig(request), new OnResponseListener() {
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
    /**
     * Locking and unlocking both reply with BoolResponse.
     */
    public void lockQuestion(LockQuestionRequest object) {
        model.request(new RequestConfig(object), new OnResponseListener() {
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

    public void unlockQuestion(UnLockQuestionRequest unLockQuestionRequest) {
        model.request(new RequestConfig(unLockQuestionRequest), new OnResponseListener() {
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

    /**
     * The result arrives as QuestionDetailResponse.
     */
    public void getQuestiondDetail(QuestionDetailRequest request) {
        model.request(new RequestConfig(request), new OnResponseListener() {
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
    /**
     * The result arrives as AnswerDetailResponse.
     */
    public void getAnswerDetail(MedicalConstultationApi.AnswerDetailRequest request) {
        model.request(new RequestConfig(request), new OnResponseListener() {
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
}
