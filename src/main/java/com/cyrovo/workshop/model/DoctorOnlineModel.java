/*
 * Routes consultation requests to the matching MedicalConstultationApi call by checking the
 * runtime type of the request object. Each call gets the listener converted for the response class
 * that endpoint returns. View models pass a request object in and receive the result through the
 * listener. Question-list, detail, reply-list and answer-detail requests get typed list or detail
 * responses, while locking, unlocking and answering get a BoolResponse.
 */
package com.cyrovo.workshop.model;

import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.IntResponse;
import com.cyrovo.workshop.api.MedicalConstultationApi;
import com.cyrovo.workshop.bean.request.AnswerQuesionRequset;
import com.cyrovo.workshop.bean.request.DoctorResponseListRequest;
import com.cyrovo.workshop.bean.request.LockQuestionRequest;
import com.cyrovo.workshop.bean.request.PatientQuestionListRequest;
import com.cyrovo.workshop.bean.request.QuestionDetailRequest;
import com.cyrovo.workshop.bean.request.UnLockQuestionRequest;
import com.cyrovo.workshop.bean.response.AnswerDetailResponse;
import com.cyrovo.workshop.bean.response.DoctorAnswerListResponse;
import com.cyrovo.workshop.bean.response.PatientQuestionListResponse;
import com.cyrovo.workshop.bean.response.QuestionDetailResponse;

public class DoctorOnlineModel extends HealthBaseModel {

    @Override
    protected void requestFromRemote(Object content, OnResponseListener onResponseListener) {
        // Checks run in order and the first match wins. Content that matches none of them makes no
        // call, so the listener is never invoked from here.
        if(content instanceof PatientQuestionListRequest){
            MedicalConstultationApi.getPatientQuestionListy((PatientQuestionListRequest)content,toIHttpListener(PatientQuestionListResponse.class, onResponseListener));
        }else if(content instanceof LockQuestionRequest){
            MedicalConstultationApi.lockQuestion((LockQuestionRequest)content,toIHttpListener(BoolResponse.class, onResponseListener));
        } else if(content instanceof UnLockQuestionRequest){
            MedicalConstultationApi.unLockQuestion((UnLockQuestionRequest)content,toIHttpListener(BoolResponse.class, onResponseListener));
        }else if(content.equals("consult/count.json")){
            MedicalConstultationApi.getQuestionCount(toIHttpListener(IntResponse.class, onResponseListener));
        }else if (content instanceof AnswerQuesionRequset){
            MedicalConstultationApi.answerQuestion((AnswerQuesionRequset)content,toIHttpListener(BoolResponse.class, onResponseListener));
        }else if(content instanceof DoctorResponseListRequest){
            MedicalConstultationApi.doctorReplyList((DoctorResponseListRequest)content,toIHttpListener(DoctorAnswerListResponse.class, onResponseListener));
        }else if(content instanceof QuestionDetailRequest){
            MedicalConstultationApi.getQuestionDetail((QuestionDetailRequest)content,toIHttpListener(QuestionDetailResponse.class, onResponseListener));
        }else if(content instanceof MedicalConstultationApi.AnswerDetailRequest){
            MedicalConstultationApi.getAnswerDetail((MedicalConstultationApi.AnswerDetailRequest)content,toIHttpListener(AnswerDetailResponse.class, onResponseListener));
        }else if(content instanceof MedicalConstultationApi.ChoiceReplyListRequest){
            MedicalConstultationApi.doctorChoiceReplyList((MedicalConstultationApi.ChoiceReplyListRequest)content,toIHttpListener(DoctorAnswerListResponse.class, onResponseListener));
        }
    }
}
