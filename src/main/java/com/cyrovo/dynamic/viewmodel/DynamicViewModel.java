/*
 * Wraps DynamicModel calls for posts, each taking a request object and routing the result one of
 * two ways. List, delete and detail results go to the base class's refresh, which receives either
 * the response or the ExceptionResponse through the same call. Add, share-info, like and
 * share-count results go to the caller's listener, posted to the main thread through mHandler.
 * Delete, detail, like and share count call block before the request and unblock on either
 * outcome.
 */
package com.cyrovo.dynamic.viewmodel;

import android.os.Handler;
import android.os.Looper;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.dynamic.entity.request.AddDynamicRequest;
import com.cyrovo.dynamic.entity.request.DeleteDynamicRequest;
import com.cyrovo.dynamic.entity.request.GetDynamicDetailRequest;
import com.cyrovo.dynamic.entity.request.GetDynamicListRequest;
import com.cyrovo.dynamic.entity.request.GetShareDynamicRequest;
import com.cyrovo.dynamic.entity.request.LikeDynamicRequest;
import com.cyrovo.dynamic.entity.request.ShareCountDynamicRequest;
import com.cyrovo.dynamic.entity.response.GetShareInfoDynamicRes;
import com.cyrovo.dynamic.entity.response.LikeDynamicRes;
import com.cyrovo.dynamic.entity.response.PublicDynamicRes;
import com.cyrovo.dynamic.model.DynamicModel;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.response.ExceptionResponse;

/**
 * 动态
 */
public class DynamicViewModel extends HealthBaseViewModel {

    /**
     * Obtained from the base class when the instance is built; every request below goes through
     * it.
     */
    private DynamicModel dynamicModel = getModel(DynamicModel.class);

    public DynamicViewModel(BaseActivity activity) {
        super(activity);
    }

    public DynamicViewModel(BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void init() {

    }

    /**
     * Bound to the main looper, so posts made from model callbacks on any thread run the caller's
     * listener on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 添加动态
     * @param addDynamicRequest     添加动态请求体
     */
    public void addDynamic(AddDynamicRequest addDynamicRequest, final OnResponseListener<PublicDynamicRes> listener) {
        // Uses the model's generic request with a RequestConfig instead of a dedicated model
        // method; listener must be non-null, as both callbacks call it directly inside the posted
        // lambda.
        dynamicModel.request(new RequestConfig(addDynamicRequest), new OnResponseListener<PublicDynamicRes>() {
            @Override
            public void onResponse(PublicDynamicRes response) {
                mHandler.post(()->listener.onResponse(response));
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                mHandler.post(()->listener.onFailure(exceptionResponse));
            }
        });
    }

    public void getDynamicList(GetDynamicListRequest getDynamicListRequest) {
        // Does not call block, so no blocking state surrounds list loading; refresh is called on
        // the model callback's thread, not posted to mHandler.
        dynamicModel.getDynamicList(getDynamicListRequest, new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                DynamicViewModel.this.refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                DynamicViewModel.this.refresh(e);
            }
        });
    }

    public void deleteDynamic(DeleteDynamicRequest deleteDynamicRequest) {
        // This block is paired with the unblock in both callbacks, so success and failure each
        // release it.
        block();
        dynamicModel.deleteDynamic(deleteDynamicRequest, new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                // unblock runs before refresh on both paths, so the blocked state is released
                // before the result is handled.
                DynamicViewModel.this.unblock();
                DynamicViewModel.this.refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                DynamicViewModel.this.unblock();
                DynamicViewModel.this.refresh(e);
            }
        });
    }

    public void getDynamicDetail(GetDynamicDetailRequest getDynamicDetailRequest) {
        // Same block, unblock, refresh sequence as deleteDynamic.
        block();
        dynamicModel.getDynamicDetail(getDynamicDetailRequest, new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                DynamicViewModel.this.unblock();
                DynamicViewModel.this.refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                DynamicViewModel.this.unblock();
                DynamicViewModel.this.refresh(e);
            }
        });
    }

    public void getDynamicShareInfo(GetShareDynamicRequest getShareDynamicRequest, final OnResponseListener<GetShareInfoDynamicRes> onResponseListener) {
        // No block here; both outcomes are queued on the main thread for the caller's listener.
        dynamicModel.getDynamicShareInfo(getShareDynamicRequest, new OnResponseListener<GetShareInfoDynamicRes>() {
            @Override
            public void onResponse(GetShareInfoDynamicRes response) {
                mHandler.post(()->onResponseListener.onResponse(response));
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                mHandler.post(()->onResponseListener.onFailure(e));
            }
        });
    }

    public void likeDynamic(LikeDynamicRequest likeDynamicRequest, final OnResponseListener<LikeDynamicRes> onResponseListener) {
        block();
        dynamicModel.likeDynamic(likeDynamicRequest, new OnResponseListener<LikeDynamicRes>() {
            @Override
            public void onResponse(LikeDynamicRes response) {
                // unblock runs at once on the callback's thread while the listener call is queued
                // on the main thread, so unblock always precedes the listener seeing the result.
                DynamicViewModel.this.unblock();
                mHandler.post(() -> onResponseListener.onResponse(response));
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                DynamicViewModel.this.unblock();
                mHandler.post(()->onResponseListener.onFailure(e));
            }
        });
    }

    public void countDynamicShare(ShareCountDynamicRequest shareCountDynamicRequest, final OnResponseListener onResponseListener) {
        block();
        dynamicModel.countDynamicShare(shareCountDynamicRequest, new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                DynamicViewModel.this.unblock();
                // Unlike the other listener methods, a null onResponseListener is allowed: the
                // request still runs and unblock still happens, with no result delivered.
                if (onResponseListener != null) mHandler.post(()->onResponseListener.onResponse(response));
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                DynamicViewModel.this.unblock();
                if (onResponseListener != null) mHandler.post(()->onResponseListener.onFailure(e));
            }
        });
    }
}
