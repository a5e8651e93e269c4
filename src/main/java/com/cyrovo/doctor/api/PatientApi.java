/*
 * Static wrappers for patient requests. Each one pairs a POST to the JAVA request type with a
 * small body class declared next to it: PatientIMIDData, ShowContent, CountContent and
 * RemoveContent. Each method builds the request through RequestProxy, attaches the body and the
 * caller's HttpCallback, and executes it. No state is shared between calls.
 */
package com.cyrovo.doctor.api;

import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;

/**
 * Description:请求患者数据
 */

public class PatientApi {

    /**
     * 获取患者的IMID
     * @param content
     * @param httpCallback
     */
    public static void getPatientIMID(PatientIMIDData content,HttpCallback httpCallback){
        // The userId field of PatientIMIDData is the only value posted.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "patient/imaccid.json")
                .setContent(content)
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }

    /**
     * The no-argument constructor leaves userId at 0, which is then sent as is.
     */
    public static class PatientIMIDData{
        public long userId;

        public PatientIMIDData(){}

        public PatientIMIDData(long userId){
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
     * 是否可以签署协议
     * @param content
     * @param httpCallback
     */
    public static void isShowSign(ShowContent content,HttpCallback httpCallback){
        // Posts hospitalId and patientId together in one ShowContent body.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "doctor/isshowsign.json")
                .setContent(content)
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }

    /**
     * Unlike the other body classes in this file, ShowContent has no no-argument constructor, so
     * both ids must be given when it is created.
     */
    public static class ShowContent{
        public long getHospitalId() {
            return hospitalId;
        }

        public void setHospitalId(long hospitalId) {
            this.hospitalId = hospitalId;
        }

        public long getPatientId() {
            return patientId;
        }

        public void setPatientId(long patientId) {
            this.patientId = patientId;
        }

        public long hospitalId;
        public long patientId;

        /**
         * The second argument, id, is stored as patientId.
         */
        public ShowContent(long hospitalId, long id) {
            this.hospitalId = hospitalId;
            this.patientId =id;
        }
    }


    /**
     * 获取我的患者统计
     * @param content
     * @param httpCallback
     */
    public static void getPatientCount(CountContent content,HttpCallback httpCallback){
        // Adds the fixed teamId header of -1 alongside the CountContent body.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/count.json")
                .setContent(content)
                .addHeader("teamId", "-1")
                .setHttpCallback(httpCallback)
                .setNoTip()
                .execute();
    }

    /**
     * hospitalId and type are posted as given. type is an int code, and its allowed values are not
     * checked here.
     */
    public static class CountContent{
        public long hospitalId;
        public int type;

        public CountContent(){}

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


    /**
     * 移除新添加的患者
     * @param content
     * @param httpCallback
     */
    public static void removeNewPatient(RemoveContent content, HttpCallback httpCallback){
        // RemoveContent names the patient to remove by userId.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/patient/addpatient/remove.json")
                .setContent(content)
                .setHttpCallback(httpCallback)
                .setNoTip()
                .execute();
    }


    /**
     * The empty constructor leaves userId at 0.
     */
    public static  class RemoveContent{
        public long userId;

        public RemoveContent(){}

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
}
