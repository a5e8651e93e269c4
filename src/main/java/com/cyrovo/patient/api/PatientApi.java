/*
 * Sends patient requests: lists, counts, follow state, details, binding, health data, group
 * membership and signed service packages. Each is a POST built by RequestProxy.Builder with a
 * payload object, the caller's HttpCallback and setNoTip(). The methods keep no state and return
 * void, so results reach the caller only through the listener. Payloads are either the nested
 * holder classes or request classes from other packages; removeAllNewPatient alone sends an Empty
 * body. getFocusTopPatientList, both getGroupPatientList overloads, getPatientCount and
 * getPatientList add a teamId header of -1, and the rest do not.
 */
package com.cyrovo.patient.api;

import com.cyrovo.healthbase.bean.request.Empty;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;
import com.cyrovo.patient.bean.request.GroupDetailRequest;
import com.cyrovo.patient.request.GetUserSignPackageRequest;
import com.cyrovo.patient.request.PatientGroupRequest;
import com.cyrovo.patient.request.SaveUserGroupRequest;
import com.cyrovo.patient.request.UnusualPatientReadRequest;
import com.cyrovo.patient.request.UpdateUserSignPackagesRequest;

/**
 * 患者类
 */
public class PatientApi {

    //根据搜索字段返回全部患者列表
    public static <T> void getFocusTopPatientList(
            PatientData patientData, HttpCallback listener) {
        // This call and both getGroupPatientList overloads share the same path and teamId header,
        // so the three requests differ only in the body they carry.
        RequestProxy
                .Builder
                .create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/focus/top/list.json")
                .setContent(patientData)
                .addHeader("teamId","-1")
                .setHttpCallback(listener)
                .setNoTip().execute();
    }
    //根据搜索字段返回全部患者列表
    public static <T> void getGroupPatientList(
            GroupDetailRequest groupDetailRequest, HttpCallback listener) {
        // This overload takes GroupDetailRequest. Java chooses between it and the next overload by
        // the argument's static type, so an argument declared as GroupDetailNoTypeRequest goes to
        // the other one.
        RequestProxy
                .Builder
                .create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/focus/top/list.json")
                .setContent(groupDetailRequest)
                .addHeader("teamId", "-1")
                .setHttpCallback(listener)
                .setNoTip().execute();
    }
    //根据搜索字段返回全部患者列表
    public static <T> void getGroupPatientList(
            GroupDetailRequest.GroupDetailNoTypeRequest groupDetailRequest, HttpCallback listener) {
        // Same path, header and callback handling as the overload above; only the body type
        // differs.
        RequestProxy
                .Builder
                .create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/focus/top/list.json")
                .setContent(groupDetailRequest)
                .addHeader("teamId","-1")
                .setHttpCallback(listener)
                .setNoTip().execute();
    }
    //获取患者数量
    public static void getPatientCount(CountContent content, HttpCallback httpCallback) {
        // CountContent carries hospitalId and a patient type; the count arrives only through
        // httpCallback.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/count.json").setContent(content).addHeader("teamId","-1").setHttpCallback(httpCallback).setNoTip().execute();
    }

    //移除新增患者列表中的标记
    public static void removeNewPatient(RemoveContent removeContent, HttpCallback listener) {
        // Clears the new-patient mark for the single userId in RemoveContent; removeAllNewPatient
        // clears it without naming a user.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/addpatient/remove.json").setContent(removeContent).setHttpCallback(listener).setNoTip().execute();
    }

    //根据类型获取患者列表
    public static void getPatientList(PatientContent patientContent, HttpCallback listener) {
        // PatientContent supplies the type, paging, groupId and name filter, with teamId -1 as in
        // the other list calls here.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/list.json").setContent(patientContent).addHeader("teamId","-1").setHttpCallback(listener).setNoTip().execute();
    }

    //关注用户
    public static void addFocusPatient(AddFocusPatientData addFocusPatientData, HttpCallback listener) {
        // Follow and unfollow both key on patientId, not on the userId used by most other payloads
        // in this class.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/focus/ok.json").setContent(addFocusPatientData).setHttpCallback(listener).setNoTip().execute();
    }

    //取消关注
    public static void cancelFocusPatient(CancelFocusPatientData cancelFocusPatientData, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/focus/cancel.json").setContent(cancelFocusPatientData).setHttpCallback(listener).setNoTip().execute();
    }

    //查看患者基本信息
    public static void getPatientInfoV2(PatientInfoData patientInfoData, HttpCallback listener) {
        // PatientInfoData holds only userId; after its no-arg constructor that value is 0 and is
        // sent as is.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/detail.json").setContent(patientInfoData).setHttpCallback(listener).setNoTip().execute();
    }

    //查询用户绑定状态
    public static void hasBindPatient(PatientBindStateData patientBindStateData, HttpCallback listener) {
        // Queries the bind state for PatientBindStateData.userId; the answer is read from
        // listener.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/bindpatient.json").setContent(patientBindStateData).setHttpCallback(listener).setNoTip().execute();
    }

    //标记异常健康数据已读
    public static void readUnusualHealth(UnusualPatientReadRequest readRequest, HttpCallback listener) {
        // This path has no v2/ prefix and sits under healthdata, like getHealthItemlist.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "healthdata/aberrant/patient/readed.json").setContent(readRequest).setHttpCallback(listener).setNoTip().execute();
    }

    //获取分组列表
    public static void getPatientGroupList(PatientGroupRequest request, HttpCallback listener) {
        // Reads under v2/patient/detail/group, and saveUserGroup writes under the same prefix;
        // both take request classes from the request package.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/detail/group/list.json").setContent(request).setHttpCallback(listener).setNoTip().execute();
    }

    //保存选定分组
    public static void saveUserGroup(SaveUserGroupRequest request, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/detail/group/save.json").setContent(request).setHttpCallback(listener).setNoTip().execute();
    }

    //获取用户健康数据分析
    public static void getAnalysisData(AnalysisContent content, HttpCallback listener) {
        // AnalysisContent selects the user, the health data type, the day span and whether chart
        // data is returned.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/healthdata/analysis.json").setContent(content).setHttpCallback(listener).setNoTip().execute();
    }

    //获取用户签约服务包
    public static void getUserSignPackage(GetUserSignPackageRequest request, HttpCallback listener) {
        // The signed-package calls use the fdgroupsign path with no v2/ prefix;
        // updateUserSignPackage posts to the sibling path.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "fdgroupsign/getusersignpackages.json").setContent(request).setHttpCallback(listener).setNoTip().execute();
    }

    //修改用户签约服务包
    public static void updateUserSignPackage(UpdateUserSignPackagesRequest request, HttpCallback listener) {
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "fdgroupsign/updateusersignpackages.json").setContent(request).setHttpCallback(listener).setNoTip().execute();
    }

    /**
     * 旧版接口，新版见getHealthItemlistV2
     */
    public static void getHealthItemlist(HealthItemlistData data, HttpCallback listener) {
        // Posts HealthItemlistData, which holds only userId, to the aberrant item-list path.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "healthdata/aberrant/patient/itemlist.json").setContent(data).setHttpCallback(listener).setNoTip().execute();
    }
    //v2身体数据
    public static void getHealthItemlistV2(HealthItemlistDataV2 data, HttpCallback listener) {
        // HealthItemlistDataV2 has the same single userId as the older payload, so moving a caller
        // to this method needs only the payload type changed.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/healthdata/analysis/new.json").setContent(data).setHttpCallback(listener).setNoTip().execute();
    }
    //获取患者IM账号id
    public static void getPatientIMID(PatientIMIDData data, HttpCallback listener) {
        // This path has no v2/ prefix; only userId is sent.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "patient/imaccid.json").setContent(data).setHttpCallback(listener).setNoTip().execute();
    }

    /**
     * PatientIMIDData, HealthItemlistDataV2, HealthItemlistData, PatientBindStateData,
     * PatientInfoData and RemoveContent share one shape: a single long userId that stays 0 after
     * the no-arg constructor. Each is tied to its own method, so they are not interchangeable at
     * compile time.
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

    public static class HealthItemlistDataV2 {
        public long userId;

        public HealthItemlistDataV2() {
        }

        public HealthItemlistDataV2(long userId) {
            this.userId = userId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }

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
     * Payload for getAnalysisData. Example: new AnalysisContent(7, 2, 30, true) sets userId 7,
     * healthItemType 2, days 30 and needCharts true, in that constructor order.
     */
    public static class AnalysisContent {
        public long userId;
        public int healthItemType; //健康数据类型
        public int days; //统计天数
        public boolean needCharts; //是否需要返回图表的数据

        public AnalysisContent() {
        }

        public AnalysisContent(long userId,int healthItemType, int days, boolean needCharts) {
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

    public static class PatientBindStateData {
        public long userId;

        public PatientBindStateData() {
        }

        public PatientBindStateData(long userId) {
            this.userId = userId;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }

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

    /**
     * Only a patientId constructor exists, so the id must be known when the payload is built;
     * AddFocusPatientData has the same shape.
     */
    public static class CancelFocusPatientData {
        public long patientId;

        public CancelFocusPatientData(long patientId) {
            this.patientId = patientId;
        }

        public long getPatientId() {
            return patientId;
        }

        public void setPatientId(long patientId) {
            this.patientId = patientId;
        }
    }


    public static class AddFocusPatientData {
        public long patientId;

        public AddFocusPatientData(long patientId) {
            this.patientId = patientId;
        }

        public long getPatientId() {
            return patientId;
        }

        public void setPatientId(long patientId) {
            this.patientId = patientId;
        }
    }
    //关于患者列表分类查看的实体类
    public static class PatientContent {
        /**
         * Payload for getPatientList; with the no-arg constructor the int fields start at 0 and
         * name at null.
         */
        public int type;
        public int curPage;
        public int pageSize;
        public long groupId;
        public String name;

        public PatientContent() {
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Fields match PatientData, but the order differs: here it is type, curPage, pageSize,
         * groupId, name. For example, new PatientContent(1, 1, 20, 0, "x") sets type 1, curPage 1,
         * pageSize 20, groupId 0 and name x.
         */
        public PatientContent(int type, int curPage, int pageSize, long groupId, String name) {
            this.type = type;
            this.curPage = curPage;
            this.pageSize = pageSize;
            this.groupId = groupId;
            this.name = name;
        }
    }

    /**
     * Payload for removeNewPatient; userId names the one patient whose new mark is cleared.
     */
    public static class RemoveContent {
        public long userId;

        public RemoveContent() {
        }

        public RemoveContent(long userId) {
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
     * Payload for getPatientCount; type is an int code with no fixed set of values defined here.
     */
    public static class CountContent {
        public long hospitalId;
        public int type;//患者类型

        public CountContent() {
        }

        public CountContent(long hospitalId, int type) {
            this.hospitalId = hospitalId;
            this.type = type;
        }

        public long getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(long hospitalId) {
            this.hospitalId = hospitalId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    //根据关键字查询患者
    public static class PatientData {
        public String name;
        public int type;
        public int curPage;
        public int pageSize;
        public long groupId;

        public PatientData() {
        }

        /**
         * Name comes first here, unlike in PatientContent where it is last. For example, new
         * PatientData("x", 1, 1, 20, 0) sets name x, type 1, curPage 1, pageSize 20 and groupId 0.
         */
        public PatientData(String name, int type, int curPage, int pageSize, long groupId) {
            this.name = name;
            this.type = type;
            this.curPage = curPage;
            this.pageSize = pageSize;
            this.groupId = groupId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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
    }

    public static void removeAllNewPatient(HttpCallback listener) {
        // Sends a new Empty as the body, so the request carries no caller fields; compare
        // removeNewPatient, which names one userId.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/addpatient/all/remove.json").setContent(new Empty()).setHttpCallback(listener).setNoTip().execute();
    }
}
