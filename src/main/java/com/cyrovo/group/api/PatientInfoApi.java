/*
 * Two static calls for patient data, each posting its body to a fixed relative path through
 * RequestProxy with the JAVA request type, POST and setNoTip, and reporting to the given
 * IHttpListener. PatientInfoData carries only a userId for the detail call, while AnalysisContent
 * carries the user, data type, period and chart flag for the analysis call.
 */
package com.cyrovo.group.api;

import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IHttpListener;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.RequestProxy;

public class PatientInfoApi {

    public static void getPatientInfo(PatientInfoData content, IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "patient/detail.json").setContent(content).setListener(listener).setNoTip().excute();
    }

    /**
     * Nothing is checked here, so any days or healthItemType value in the body is sent as given.
     */
    public static void getAnalysisData(AnalysisContent content, IHttpListener listener) {
        RequestProxy.Builder.create(IRequest.TYPE.JAVA, HttpRequest.TYPE.POST, "healthdata/analysis.json")
                .setContent(content).setListener(listener).setNoTip().excute();
    }
    public static class AnalysisContent {
        public long userId;
        public int healthItemType; // 健康数据类型
        public int days; // 统计周期
        public boolean needCharts;// 是否生成折线图，默认为no
        /**
         * Leaves userId, healthItemType and days at 0 and needCharts false until they are set.
         */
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

    public static class PatientInfoData {
        public long userId;

        /**
         * Leaves userId at 0 until setUserId is called.
         */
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
