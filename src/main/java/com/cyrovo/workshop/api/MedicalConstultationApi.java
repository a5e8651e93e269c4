/*
 * Wraps the consultation endpoints for questions, locks and replies as static methods. Each builds
 * a POST request through RequestProxy.Builder with the given content and listener, calls setNoTip
 * and executes, returning nothing. Most request bodies come from the bean.request classes;
 * AnswerDetailRequest and ChoiceReplyListRequest are nested here instead. The class keeps no state
 * and enforces no order between calls; for example, nothing here requires lockQuestion before
 * answerQuestion or unLockQuestion.
 */
package com.cyrovo.workshop.api;

import com.cyrovo.healthbase.bean.request.Empty;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;
import com.cyrovo.workshop.bean.request.AnswerQuesionRequset;
import com.cyrovo.workshop.bean.request.DoctorResponseListRequest;
import com.cyrovo.workshop.bean.request.LockQuestionRequest;
import com.cyrovo.workshop.bean.request.PatientQuestionListRequest;
import com.cyrovo.workshop.bean.request.QuestionDetailRequest;
import com.cyrovo.workshop.bean.request.UnLockQuestionRequest;

public class MedicalConstultationApi {

    /**
     * 获取患者问题列表
     *
     * @param content
     * @param listener
     */
    public static void getPatientQuestionListy(PatientQuestionListRequest content, HttpCallback listener) {
        // This path and the choice-reply list path carry the v2/ prefix; the other consultation
        // paths here do not.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/consult/list.json")
                .setContent(content).setHttpCallback(listener).setNoTip().execute();
    }

    /**
     * 锁定问题
     *
     * @param content
     * @param listener
     */
    public static void lockQuestion(LockQuestionRequest content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "consult/lock.json")
                .setContent(content).setHttpCallback(listener).setNoTip().execute();
    }

    /**
     * Mirrors lockQuestion with the same consultId-only request shape but a separate class and
     * endpoint. Nothing here links a lock to its unlock.
     */
    public static void unLockQuestion(UnLockQuestionRequest content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "consult/unlock.json")
                .setContent(content).setHttpCallback(listener).setNoTip().execute();
    }

    /**
     * Takes no request data, so a fresh Empty instance is built as content on each call and the
     * caller supplies only the listener.
     */
    public static void getQuestionCount(HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "consult/count.json")
                .setContent(new Empty()).setHttpCallback(listener).setNoTip().execute();
    }

    /**
     * 回复问题
     *
     * @param content
     * @param listener
     */
    public static void answerQuestion(AnswerQuesionRequset content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "consult/reply/add.json")
                .setContent(content).setHttpCallback(listener).setNoTip().execute();
    }

    /**
     * 获取医生回复列表
     *
     * @param content
     * @param listener
     */
    public static void doctorReplyList(DoctorResponseListRequest content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "consult/reply/list.json")
                .setContent(content).setHttpCallback(listener).setNoTip().execute();
    }

    /**
     * 获取问题详情
     *
     * @param content
     * @param listener
     */
    public static void getQuestionDetail(QuestionDetailRequest content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "consult/detail.json")
                .setContent(content).setHttpCallback(listener).setNoTip().execute();
    }

    /**
     * Selects the reply detail by consultId from AnswerDetailRequest, the same key used by the
     * question-level requests.
     */
    public static void getAnswerDetail(AnswerDetailRequest content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "consult/reply/detail.json")
                .setContent(content).setHttpCallback(listener).setNoTip().execute();
    }

    /**
     * 获取精选列表
     */
    public static void doctorChoiceReplyList(ChoiceReplyListRequest content, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/consult/reply/choice/list.json")
                .setContent(content).setHttpCallback(listener).setNoTip().execute();
    }

    /**
     * The fields are primitive ints, so the no-arg constructor sends 0 for both curPage and
     * pageSize. This differs from GroupApi.AllUserData, whose paging fields may be null.
     */
    public static class ChoiceReplyListRequest {
        public int curPage;
        public int pageSize;

        public ChoiceReplyListRequest() {

        }

        public ChoiceReplyListRequest(int curPage, int pageSize) {
            this.curPage = curPage;
            this.pageSize = pageSize;
        }

        public int getCurPage() {
            return curPage;
        }

        public void setCurPage(int curPage) {
            this.curPage = curPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    /**
     * The no-arg constructor leaves consultId at 0, and that value is sent unless setConsultId is
     * called before getAnswerDetail.
     */
    public static class AnswerDetailRequest {
        public long consultId;

        public AnswerDetailRequest(long consultId) {
            this.consultId = consultId;
        }

        public AnswerDetailRequest() {

        }

        public long getConsultId() {
            return consultId;
        }

        public void setConsultId(long consultId) {
            this.consultId = consultId;
        }
    }
}
