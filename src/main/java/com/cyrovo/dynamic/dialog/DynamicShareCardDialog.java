/*
 * A bottom popup that shares a dynamic's share info to WeChat chat or WeChat Moments through
 * ShareSDK. Construction fills the platform name map, hands the inflated root to the base popup
 * and wires the views. Tapping a target shows loading and records the platform. The callback's
 * onSelect then decides whether handleSelectSharePlatForm runs. That method fetches a thumbnail
 * URL for the icon and, on the main thread, either launches the share or reports cancel and
 * finish, then hides loading and closes. setShareInfo should be called before a tap, or the flow
 * ends at once with onFinish(platform, false).
 */
package com.cyrovo.dynamic.dialog;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BasePopupWindow;
import com.cyrovo.core.ToastUtil;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.DynamicDialogShareCardBinding;
import com.cyrovo.dynamic.entity.response.GetShareInfoDynamicRes;
import com.cyrovo.healthbase.api.APIImage;
import com.cyrovo.healthbase.response.ImageUrlResponse;
import com.cyrovo.http.callback.HttpCallback;
import com.cyrovo.http.entity.ResponseModel;
import com.cyrovo.sharesdk.ShareCallBack;
import com.cyrovo.sharesdk.ShareSDKUtil;

import java.util.HashMap;
import java.util.Map;

public class DynamicShareCardDialog extends BasePopupWindow {
    private static final String TAG = "DynamicShareCardDialog";
    DynamicDialogShareCardBinding binding;
    public BaseActivity activity;
    ShareCallBack shareCallBack;
    Handler mainHandler = new Handler(Looper.getMainLooper());
    GetShareInfoDynamicRes.ShareInfo shareInfo;
    boolean isSelectShareWay = false;
    /**
     * Maps lower-cased platform names to the display name used in the not-installed toast.
     */
    private Map<String, String> platformMap = new HashMap<>();

    private Platform selectPlatForm;

    public Platform getSelectPlatForm() {
        return selectPlatForm;
    }

    public void setSelectPlatForm(Platform selectPlatForm) {
        this.selectPlatForm = selectPlatForm;
    }

    public DynamicShareCardDialog(BaseActivity activity, ViewGroup pView, DefaultShareCallBack shareCallBack) {
        super(activity, pView);
        this.activity = activity;
        this.shareCallBack = shareCallBack;
        // pView only supplies layout params here; attachToRoot is false, so the view is attached
        // later through init.
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity.getApplicationContext()), R.layout.dynamic_dialog_share_card, pView, false);
        // Filled before initView so the map is ready before any click handler can run.
        initPlatformMap();
        init(binding.getRoot(), "bottom");
        initView();
    }

    public static DynamicShareCardDialog create(BaseActivity activity, DefaultShareCallBack shareCallBack) {
        return new DynamicShareCardDialog(activity, (ViewGroup) activity.getWindow().getDecorView(), shareCallBack);
    }

    private void initView() {
        // The constructor accepts null, so a default callback is used; later code calls
        // shareCallBack without null checks.
        if (shareCallBack == null) {
            shareCallBack = new DefaultShareCallBack();
        }
        // Registered on the singleton because the click handlers below read the callback back from
        // ShareSDKUtil rather than from this field.
        ShareSDKUtil.getInstance().setShareCallBack(shareCallBack);

        // Only the Wechat client is checked, and both icons switch to their uninstalled drawables
        // when it is not valid.
        if (!ShareSDK.getPlatform(Wechat.NAME).isClientValid()) {
            binding.imgFriend.setImageResource(R.drawable.weixin_uninstall);
            binding.imgFriends.setImageResource(R.drawable.weixin_friends_uninstall);
        }
        binding.llShareWeixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showLoading();
                ShareCallBack shareCallBack = ShareSDKUtil.getInstance().getShareCallBack();
                Platform weChatFriendsPlatform = ShareSDK.getPlatform(Wechat.NAME);
                setSelectPlatForm(weChatFriendsPlatform);
                // If onSelect returns false, nothing more is done here, and the loading shown
                // above is not hidden by this class.
                boolean isGoOn = shareCallBack.onSelect(weChatFriendsPlatform);
                if (isGoOn) {
                    handleSelectSharePlatForm("分享失败", weChatFriendsPlatform);
                }
            }
        });

        binding.llShareWeixinCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showLoading();
                ShareCallBack shareCallBack = ShareSDKUtil.getInstance().getShareCallBack();
                Platform weChatPlatform = ShareSDK.getPlatform(WechatMoments.NAME);
                setSelectPlatForm(weChatPlatform);
                boolean isGoOn = shareCallBack.onSelect(weChatPlatform);
                if (isGoOn) {
                    handleSelectSharePlatForm("分享失败", weChatPlatform);
                }
            }
        });

        binding.ivShareClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });

        addListener(new IDialogListener() {
            @Override
            public void onDismiss(BasePopupWindow dialog) {
                shareCallBack.onDismissPop();
            }

            @Override
            public void onBindPopup(PopupWindow popupWindow) {
                shareCallBack.onBindPopup();
            }
        });

    }

    public void setShareInfo(GetShareInfoDynamicRes.ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }


    public boolean isSelectShareWay() {
        return isSelectShareWay;
    }

    public void setSelectShareWay(boolean selectShareWay) {
        isSelectShareWay = selectShareWay;
    }

    private void initPlatformMap() {
        // Keys are lower case because the lookup lower-cases platform.getName() before reading the
        // map.
        platformMap.put("wechat", "微信");
        platformMap.put("wechatmoments", "微信");
    }

    public void handleSelectSharePlatForm(final String failCode, final Platform platform) {
        // The toast is only informational; execution continues into the share request below.
        if (!platform.isClientValid()) {
            String platName = platform.getName();
            if (platformMap.get(platName.toLowerCase()) != null) {
                platName = platformMap.get(platName.toLowerCase());
            }
            ToastUtil.showToast("您未安装" + platName);
        }

        if (shareInfo == null) {
            Log.e(TAG, "handleSelectSharePlatForm: shareInfo is null");
            if (activity != null) {
                activity.hiddenLoading();
            }
            // Set true here and once a response is parsed, but not on the onFail path.
            isSelectShareWay = true;
            shareCallBack.onFinish(platform, false);
            close();
        } else {
            // The 20000 argument is passed through to requestGeneralThumbUrl as given; the
            // response carries the image URL used for the share.
            APIImage.requestGeneralThumbUrl(shareInfo.getIcon(), 20000, new HttpCallback() {
                @Override
                public void response(final ResponseModel responseModel) {
                    // An I/O error is routed to onFail, and the return keeps the parse below from
                    // reading a missing body.
                    if (responseModel.getIoException() != null) {
                        onFail(responseModel);
                        return;
                    }
                    // The work is posted to the main looper so the toast, loading and popup calls
                    // run on the main thread, whichever thread delivers the response.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ImageUrlResponse resp = JSON.parseObject(responseModel.getContent().toString(), ImageUrlResponse.class);
                            isSelectShareWay = true;
                            // A null data field means no thumbnail URL, so this branch reports a
                            // cancel with code -1 and a failed finish instead of sharing.
                            if (resp.getData() == null) {
                                ToastUtil.showToast(failCode);
                                shareCallBack.onCancel(platform, -1);
                                shareCallBack.onFinish(platform, false);
                            } else {
                                // The share uses the returned URL as its image, appends a trailing
                                // space to the content, and passes the jump URL twice.
                                ShareSDKUtil.getInstance().setContent(shareInfo.getTitle(),
                                        resp.getData(),
                                        shareInfo.getContent() + " ",
                                        "",
                                        shareInfo.getJumpUrl(), shareInfo.getJumpUrl());
                                ShareSDKUtil.getInstance().setPlatName(platform.getName());
                                // The platform name is set first so that showShare targets the
                                // platform that was tapped.
                                ShareSDKUtil.getInstance().showShare();
                            }
                            if (activity != null) {
                                activity.hiddenLoading();
                            }
                            // The qualified this reaches the dialog from inside the Runnable, and
                            // closing happens in both branches.
                            DynamicShareCardDialog.this.close();
                        }
                    });
                }

                @Override
                public void onFail(ResponseModel responseModel) {
                    // The base HttpCallback handling runs first, then the same cancel and finish
                    // sequence as the empty-data branch.
                    super.onFail(responseModel);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(failCode);
                            shareCallBack.onCancel(platform, -1);
                            shareCallBack.onFinish(platform, false);
                            if (activity != null) {
                                activity.hiddenLoading();
                            }
                            DynamicShareCardDialog.this.close();
                        }
                    });
                }
            });
        }
    }
}
