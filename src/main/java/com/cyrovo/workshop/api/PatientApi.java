/*
 * Two static POST calls that load the patient lists used to pick recipients for a mass message.
 * Each builds a RequestProxy request with a JSON-style content body, sends the header teamId as
 * "-1", turns off the request's own tip with setNoTip, and passes the result to the given
 * callback. PatientData and SearchPatientContent are the two request bodies.
 */
package com.cyrovo.workshop.api;

import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;

/**
 * 群发选择患者用的患者列表
 */
public class PatientApi {

    //按类型返回患者列表, 重点关注置顶
    public static void getPatientList(PatientData patientData, HttpCallback listener) {
        // Posts a PatientData body to v2/patient/focus/top/list.json; the outcome arrives only
        // through listener.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/focus/top/list.json").setContent(patientData).addHeader("teamId", "-1").setHttpCallback(listener).setNoTip().execute();
    }

    //按姓名搜索患者
    public static void getSearchPatientList(SearchPatientContent content, HttpCallback listener) {
        // The same pattern against v2/patient/list.json, with the name filter in the body.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/list.json").setContent(content).addHeader("teamId", "-1").setHttpCallback(listener).setNoTip().execute();
    }

    /**
     * Body for getPatientList; curPage and pageSize select the page, and type is passed through
     * unchanged.
     */
    public static class PatientData {
        public int type;
        public int curPage;
        public int pageSize;

        public PatientData(int type, int curPage, int pageSize) {
            this.type = type;
            this.curPage = curPage;
            this.pageSize = pageSize;
        }
    }

    /**
     * Body for getSearchPatientList: the same paging fields as PatientData plus the name to search
     * for.
     */
    public static class SearchPatientContent {
        public int type;
        public int curPage;
        public int pageSize;
        public String name;

        public SearchPatientContent(int type, int curPage, int pageSize, String name) {
            this.type = type;
            this.curPage = curPage;
            this.pageSize = pageSize;
            this.name = name;
        }
    }
}
