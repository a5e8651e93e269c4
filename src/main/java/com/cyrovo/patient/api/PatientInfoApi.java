/*
 * Each method sends one patient or health-data call through RequestProxy.Builder. It picks the
 * JAVA request type, POST and a fixed endpoint suffix, attaches the given object as content and
 * the listener, calls setNoTip, then excute. setNoTip must follow create, because it needs the
 * suffix that create sets. Its whitelist is a HashSet, so repeat calls add nothing new. If no
 * IRequest is registered for the type, each call only logs and the listener never fires. The
 * nested classes are plain holders with public fields and accessors, used as request content.
 */
package com.cyrovo.patient.api;

import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IHttpListener;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.RequestProxy;
import com.cyrovo.patient.request.PatientGroupRequest;
import com.cyrovo.patient.request.SaveUserGroupRequest;
import com.cyrovo.patient.request.UnusualPatientReadRequest;

public class PatientInfoApi {
    /**
     * Kept alongside getPatientInfoV2, which takes the same PatientInfoData but targets the v2
     * detail endpoint.
     */
    @Deprecated
    public static void getPatientInfo(PatientInfoData patientInfo, IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "patient/detail.json")
                .setContent(patientInfo)
                .setListener(listener)
                .setNoTip()
                .excute();
    }

    public static void getPatientInfoV2(PatientInfoData patientInfo, IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "patient/v2_detail.json")
                .setContent(patientInfo)
                .setListener(listener)
                .setNoTip()
                .excute();
    }

    /**
     * Posts a read mark for unusual health data; the shape of UnusualPatientReadRequest lives in
     * its own class.
     */
    public static void readUnusualHealth(UnusualPatientReadRequest request, IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.JAVA,HttpRequest.TYPE.POST, "healthdata/aberrant/patient/readed.json")
                .setContent(request)
                .setListener(listener)
                .setNoTip()
                .excute();
    }


    /**
     * Lists a patient's groups; the listener receives the raw response text or an IOException.
     */
    public static void getPatientGroupList(PatientGroupRequest request, IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "patient/detail/group/list.json")
                .setContent(request)
                .setListener(listener)
                .setNoTip()
                .excute();
    }


    /**
     * Saves a patient's group assignment with the same POST and no-tip settings as the list call.
     */
    public static void saveUserGroup(SaveUserGroupRequest request, IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "patient/detail/group/save.json")
                .setContent(request)
                .setListener(listener)
                .setNoTip()
                .excute();
    }

    /**
     * AnalysisContent selects the user, item type, day range and whether charts are wanted.
     */
    public static void getAnalysisData(AnalysisContent content, IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "healthdata/analysis.json")
                .setContent(content)
                .setListener(listener)
                .setNoTip()
                .excute();
    }


    /**
     * Content carries only a userId, like PatientInfoData and PatientIMIDData.
     */
    public static void getHealthItemlist(HealthItemlistData content, IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "healthdata/aberrant/patient/itemlist.json")
                .setContent(content)
                .setListener(listener)
                .setNoTip()
                .excute();
    }

    /**
     * Search content bundles paging, group and search text; nothing here checks the page numbers
     * or the text.
     */
    public static void getSearchPatientList(SearchPatientContent content, IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "patient/listsearch.json")
                .setContent(content)
                .setListener(listener)
                .setNoTip()
                .excute();
    }


    /**
     * Looks up a patient's messaging account id from a userId.
     */
    public static void getPatientIMID(PatientIMIDData content, IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "patient/imaccid.json")
                .setContent(content)
                .setListener(listener)
                .setNoTip()
                .excute();
    }




    /**
     * A no-arg constructor leaves userId at 0; the public field and the accessors reach the same
     * value.
     */
    public static class PatientIMIDData {
        public long userId;
        public PatientIMIDData() {

        }
        public PatientIMIDData(long userId) {
            this.userId = userId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }

    /**
     * Has no no-arg constructor, so every field must be given at construction; search may be null.
     */
    public static class SearchPatientContent {
        public int type;
        public int curPage;
        public int pageSize;
        public long groupId;
        public String search;

        public SearchPatientContent(int type, int curPage, int pageSize, long groupId, String search) {
            this.type = type;
            this.curPage = curPage;
            this.pageSize = pageSize;
            this.groupId = groupId;
            this.search = search;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

        public long getGroupId() {
            return groupId;
        }

        public void setGroupId(long groupId) {
            this.groupId = groupId;
        }

        public String getSearch() {
            return search;
        }

        public void setSearch(String search) {
            this.search = search;
        }
    }

    /**
     * Same shape as PatientInfoData, but sent to the item-list endpoint.
     */
    public static class HealthItemlistData {
        public long userId;
        public HealthItemlistData() {

        }
        public HealthItemlistData(long userId) {
            this.userId = userId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }

    /**
     * The no-arg constructor leaves userId, healthItemType and days at 0 and needCharts false.
     */
    public static class AnalysisContent {
        public long userId;
        public int healthItemType;
        public int days;
        public boolean needCharts;

        public AnalysisContent() {

        }
        public AnalysisContent(long userId, int healthItemType, int days, boolean needCharts) {
            this.userId = userId;
            this.healthItemType = healthItemType;
            this.days = days;
            this.needCharts = needCharts;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public int getHealthItemType() {
            return healthItemType;
        }

        public void setHealthItemType(int healthItemType) {
            this.healthItemType = healthItemType;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public boolean isNeedCharts() {
            return needCharts;
        }

        public void setNeedCharts(boolean needCharts) {
            this.needCharts = needCharts;
        }
    }

    /**
     * Content for both patient detail calls, holding only the userId.
     */
    public static class PatientInfoData {
        public long userId;

        public PatientInfoData() {

        }

        public PatientInfoData(long userId) {
            this.userId = userId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }

}
