/*
 * Static wrappers for home-screen requests. Each method builds a RequestProxy request from a type,
 * method and path, adds a body, a header or nothing, attaches the caller's HttpCallback and
 * executes it immediately. No state is kept between calls, and none of the methods depends on
 * another having run first. PatientEvaListData carries the paging values for the evaluation-list
 * call.
 */
package com.cyrovo.doctor.api;

import com.cyrovo.doctor.bean.request.GetGroupIdRequest;
import com.cyrovo.doctor.bean.request.SaveGroupIdRequest;
import com.cyrovo.doctor.bean.request.UpdateDeviceIdRequest;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;
import com.cyrovo.http.callback.HttpCallback;

/**
 * Description:请求主页
 */

public class HomeApi {

    /**
     * 获取首页信息
     *
     * @param httpCallback 回调
     */
    public static void getHomeInfo(HttpCallback httpCallback) {
        // Sends no body at all, only a fixed teamId header of -1. getUnusualHealthList and
        // getPatientCount add the same header.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "home/home.json")
                .addHeader("teamId", "-1")
                .setHttpCallback(httpCallback)
                .setNoTip()
                .execute();
    }

    /**
     * 获取评价患者列表
     *
     * @param content      参数
     * @param httpCallback 回调
     */
    public static void getPatientEvaList(PatientEvaListData content, HttpCallback httpCallback) {
        // The curPage and pageSize fields of PatientEvaListData become the body. Both are 0 when
        // the no-argument constructor is used.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "patient/evaluation/list.json")
                .setContent(content)
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }

    /**
     * 保存当前医生切换到的团队信息
     *
     * @param request      参数
     * @param httpCallback 回调
     */
    public static void saveGroupId(SaveGroupIdRequest request, HttpCallback httpCallback) {
        // Posts the caller's SaveGroupIdRequest as the body, with tips off.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/doctor/insertdoctorchangeteammemory.json")
                .setContent(request)
                .setHttpCallback(httpCallback)
                .setNoTip()
                .execute();
    }

    /**
     * 获取医生当前团队信息
     *
     * @param request      参数
     * @param httpCallback 回调
     */
    public static void getGroupId(GetGroupIdRequest request, HttpCallback httpCallback) {
        // Posts the caller's GetGroupIdRequest as the body. The team information arrives only in
        // the callback.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "v2/doctor/querydoctorchangeteammemory.json")
                .setContent(request)
                .setHttpCallback(httpCallback)
                .setNoTip()
                .execute();
    }

    /**
     * 更新推送的设备id
     *
     * @param request      参数
     * @param httpCallback 回调
     */
    public static void updateDeviceId(UpdateDeviceIdRequest request, HttpCallback httpCallback) {
        // Each call sends a new request, and nothing here skips a repeat of the same device id.
        RequestProxy.Builder.create(IRequest.RequestType.JAVA, HttpRequest.TYPE.POST, "account/registpushtoken.json")
                .setContent(request)
                .setHttpCallback(httpCallback)
                .setNoTip().execute();
    }

    /**
     * 获取广告页
     *
     * @param httpCallback 回调
     */
    public static void getBannerData(HttpCallback httpCallback) {
        // A GET to the NEW_USER type with the fixed path segment 1 and neither a body nor query
        // parameters, so every call asks for the same list.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, "media/banner/1/list")
                .setHttpCallback(httpCallback)
                .setNoTip()
                .execute();
    }

    /**
     * 获取评价患者列表  参数
     */
    public static class PatientEvaListData {
        /**
         * Page number and page size are posted unchanged. Nothing here checks for zero or negative
         * values, so new PatientEvaListData() posts 0 for both.
         */
        public int curPage;
        public int pageSize;

        public PatientEvaListData() {
        }

        public PatientEvaListData(int curPage, int pageSize) {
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

}
