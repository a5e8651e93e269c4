/*
 * Sends the doctor-feed network requests and hands each reply to the caller's OnResponseListener.
 * requestFromRemote passes an AddDynamicRequest to DynamicApi. The public methods build a relative
 * URL from the request's getters and send it through a RequestProxy builder. Every call wraps the
 * listener with toIHttpListener and a response class, so the reply is parsed into that type before
 * it reaches the listener. The methods keep no shared state and can be called in any order.
 */
package com.cyrovo.dynamic.model;

import com.cyrovo.dynamic.api.DynamicApi;
import com.cyrovo.dynamic.entity.request.AddDynamicRequest;
import com.cyrovo.dynamic.entity.request.DeleteDynamicRequest;
import com.cyrovo.dynamic.entity.request.GetDynamicDetailRequest;
import com.cyrovo.dynamic.entity.request.GetDynamicListRequest;
import com.cyrovo.dynamic.entity.request.GetShareDynamicRequest;
import com.cyrovo.dynamic.entity.request.LikeDynamicRequest;
import com.cyrovo.dynamic.entity.request.ShareCountDynamicRequest;
import com.cyrovo.dynamic.entity.response.DeleteDynamicRes;
import com.cyrovo.dynamic.entity.response.DynamicListRes;
import com.cyrovo.dynamic.entity.response.DynamicRes;
import com.cyrovo.dynamic.entity.response.GetShareInfoDynamicRes;
import com.cyrovo.dynamic.entity.response.LikeDynamicRes;
import com.cyrovo.dynamic.entity.response.PublicDynamicRes;
import com.cyrovo.healthbase.base.HealthBaseModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.http.RequestProxy;
import com.cyrovo.http.HttpRequest;
import com.cyrovo.http.IRequest;

public class DynamicModel extends HealthBaseModel {
    @Override
    protected void requestFromRemote(Object data, OnResponseListener listener) {
        // Only AddDynamicRequest is handled here; for any other data type no request is sent and
        // the listener is not called by this method.
        if (data instanceof AddDynamicRequest) {
            DynamicApi.addDynamic((AddDynamicRequest) data, toIHttpListener(PublicDynamicRes.class, listener));
        }
    }

    /**
     * 获取 医生发布圈子记录
     *
     * @param dynamicListRequest
     * @param listener
     */
    public void getDynamicList(GetDynamicListRequest dynamicListRequest, OnResponseListener listener) {
        // Page size and index become path segments and the two flags become query parameters. For
        // example, page size 10, index 1, hasRecommend true and hasHide false give
        // "feeds/doctorFeeds/mine/10/1?hasRecommend=true&hasHide=false".
        String url = "feeds/doctorFeeds/mine"
                + "/" + dynamicListRequest.getPageSize() + "/" + dynamicListRequest.getPageIndex()
                + "?hasRecommend=" + dynamicListRequest.isHasRecommend() + "&hasHide=" + dynamicListRequest.isHasHide();

        // Every request built in this class uses the NEW_USER request type and setNoTip; only the
        // HTTP method, URL and response class differ between calls.
        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, url)
                .setHttpCallback(toIHttpListener(DynamicListRes.class, listener))
                .setNoTip()
                .execute();
    }

    /**
     * 获取 医生发布圈子记录详情
     *
     * @param getDynamicDetailRequest
     * @param listener
     */
    public void getDynamicDetail(GetDynamicDetailRequest getDynamicDetailRequest, OnResponseListener listener) {
        // The feed id is concatenated straight into the path, so id 42 gives
        // "feeds/doctorFeeds/42"; a null id would become the literal text "null".
        String url = "feeds/doctorFeeds/" + getDynamicDetailRequest.getDoctorFeedsId();

        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, url)
                .setHttpCallback(toIHttpListener(DynamicRes.class, listener))
                .setNoTip()
                .execute();
    }

    /**
     * 删除 发布圈子记录
     *
     * @param deleteDynamicRequest
     * @param listener
     */
    public void deleteDynamic(DeleteDynamicRequest deleteDynamicRequest, OnResponseListener listener) {
        // Deletion uses HTTP DELETE on a path with a "delete/" segment, and the reply is parsed as
        // DeleteDynamicRes.
        String url = "feeds/doctorFeeds/delete/" + deleteDynamicRequest.getDoctorFeedsId();

        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.DELETE, url)
                .setHttpCallback(toIHttpListener(DeleteDynamicRes.class, listener))
                .setNoTip()
                .execute();
    }

    /**
     * 喜欢 不喜欢 发布圈子记录
     *
     * @param likeDynamicRequest
     * @param listener
     */
    public void likeDynamic(LikeDynamicRequest likeDynamicRequest, OnResponseListener listener) {
        String url = "feeds/doctorFeeds/like/" + likeDynamicRequest.getDoctorFeedsId();
        // The like flag picks the path: true keeps "like/{id}" and false switches to
        // "unlike/{id}". Both are sent as POST and parsed as LikeDynamicRes.
        if (!likeDynamicRequest.isLike()) {
            url = "feeds/doctorFeeds/unlike/" + likeDynamicRequest.getDoctorFeedsId();
        }

        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.POST, url)
                .setHttpCallback(toIHttpListener(LikeDynamicRes.class, listener))
                .setNoTip()
                .execute();
    }

    /**
     * 分享 发布圈子记录
     *
     * @param getShareDynamicRequest
     * @param listener
     */
    public void getDynamicShareInfo(GetShareDynamicRequest getShareDynamicRequest, OnResponseListener listener) {
        // This GET and the POST in countDynamicShare share the "share/{id}" prefix; they are told
        // apart by the HTTP method and by the extra share-type segment in the POST.
        String url = "feeds/doctorFeeds/share/" + getShareDynamicRequest.getDoctorFeedsId();

        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.GET, url)
                .setHttpCallback(toIHttpListener(GetShareInfoDynamicRes.class, listener))
                .setNoTip()
                .execute();
    }

    /**
     * 记录 发布圈子记录 分享记录
     *
     * @param shareCountDynamicRequest
     * @param listener
     */
    public void countDynamicShare(ShareCountDynamicRequest shareCountDynamicRequest, OnResponseListener listener) {
        // For example, id 42 and share type 1 give "feeds/doctorFeeds/share/42/1". The reply is
        // parsed with DeleteDynamicRes, the same class that the delete call uses.
        String url = "feeds/doctorFeeds/share/"
                + shareCountDynamicRequest.getDoctorFeedsId() + "/" + shareCountDynamicRequest.getSharetype();

        RequestProxy.Builder.create(IRequest.RequestType.NEW_USER, HttpRequest.TYPE.POST, url)
                .setHttpCallback(toIHttpListener(DeleteDynamicRes.class, listener))
                .setNoTip()
                .execute();
    }
}
