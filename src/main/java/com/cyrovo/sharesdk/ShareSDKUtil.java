/*
 * Process-wide singleton that holds the pending share's content and target platform and sends them
 * through ShareSDK. Callers set content with setContent or setDynamicContent, choose a platform
 * with setPlatName, and then call showShare. showShare checks the required fields, reports the
 * target to the ShareCallBack, registers a listener that forwards results, builds
 * Platform.ShareParams, shares, and finally clears the content. Because these fields are shared
 * state, content set by one caller is visible to any other caller until showShare consumes it.
 * showShareAuto is a separate path that does not read these fields.
 */
package com.cyrovo.sharesdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.Arrays;
import java.util.HashMap;

public class ShareSDKUtil {

    /**
     * Rebuilt on each showShare and not cleared afterwards, so getShareParams returns the last
     * params sent, or null before the first share.
     */
    private Platform.ShareParams shareParams;
    /**
     * Read when the platform reports back, not when sharing starts, so removing it before the
     * result arrives drops the result callbacks.
     */
    private ShareCallBack shareCallBack;
    private String title;
    private String imageUrl;
    private String content;
    private String comment;
    private String titleQQURL;
    private String WXURl;
    /**
     * Expected to be a ShareSDK platform name such as Wechat.NAME; showShare also uses it as its
     * switch key.
     */
    private String platName;
    private Bitmap imageData;

    public Platform.ShareParams getShareParams() {
        return shareParams;
    }

    public ShareCallBack getShareCallBack() {
        return shareCallBack;
    }

    private ShareSDKUtil() {
    }

    public static ShareSDKUtil getInstance() {
        return ShareSDKHolder.instance;
    }

    public void setShareCallBack(ShareCallBack shareCallBack) {
        this.shareCallBack = shareCallBack;
    }

    public void removeShareCallBack() {
        this.shareCallBack = null;
    }

    public void setPlatName(String platName) {
        this.platName = platName;
    }

    /**
     * Leaves imageData unchanged, so if a bitmap from an earlier setDynamicContent is still
     * present, initPlat passes both images.
     */
    public void setContent(String title, String imageUrl, String content, String comment, String titleQQURL, String WXURl) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.content = content;
        this.comment = comment;
        this.titleQQURL = titleQQURL;
        this.WXURl = WXURl;
    }

    /**
     * Leaves imageUrl unchanged; only clearData resets both image fields.
     */
    public void setDynamicContent(String title, Bitmap imageData, String content, String comment, String titleQQURL, String WXURl) {
        this.title = title;
        this.imageData = imageData;
        this.content = content;
        this.comment = comment;
        this.titleQQURL = titleQQURL;
        this.WXURl = WXURl;
    }

    /**
     * Must run after setPlatName and before clearData, because it reads platName to choose
     * per-platform fields. For example, Wechat gives title, text, url=WXURl and webpage share
     * type, while QQ gives title, titleUrl=titleQQURL and text, with no url.
     */
    private void initPlat() {
        shareParams = new Platform.ShareParams();
        shareParams.setTitle(title);//标题
        if (QQ.NAME.equals(platName)) {
            shareParams.setTitleUrl(titleQQURL);//QQ跳转
        }
        shareParams.setText(content);//内容
        if (!TextUtils.isEmpty(imageUrl)) {
            shareParams.setImageUrl(imageUrl);//内容图片
        }
        if (imageData != null) {
            shareParams.setImageData(imageData);
        }
        if (Wechat.NAME.equals(platName) || WechatMoments.NAME.equals(platName)) {
            shareParams.setUrl(WXURl);//微信跳转
            shareParams.setShareType(Platform.SHARE_WEBPAGE);
        }
    }

    public void showShare() {
        // imageUrl, imageData and comment are optional; if any of the other five fields is empty,
        // the call returns without sharing and without any callback.
        if (!isEmpty()) {
            Platform plat = ShareSDK.getPlatform(platName);
            if (shareCallBack != null) {
                String toPlatform = "";
                // Compares against literal platform names, and any other name reports an empty
                // string; for example, WechatMoments reports "timeline".
                switch (platName) {
                    case "Wechat":
                        toPlatform = "wx_msg";
                        break;
                    case "QQ":
                        toPlatform = "qq";
                        break;
                    case "WechatMoments":
                        toPlatform = "timeline";
                        break;
                }
                shareCallBack.toPlatform(toPlatform);
            }
            // Set before share so that the results of this share are routed to these methods.
            plat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    Log.e("ShareSDKUtil onError", i + " " + platform);
                    if (shareCallBack != null) {
                        shareCallBack.onError(platform, i, throwable);
                        // Each outcome calls its own callback and then onFinish, which receives
                        // true only from onComplete.
                        shareCallBack.onFinish(platform,false);
                    }
                }

                @Override
                public void onComplete(Platform platform, int i, HashMap hashMap) {
                    Log.e("ShareSDKUtil onComplete", i + " " + Arrays.asList(hashMap));
                    if (shareCallBack != null) {
                        shareCallBack.onSuccess(platform, i, hashMap);
                        shareCallBack.onFinish(platform,true);
                    }
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    Log.e("ShareSDKUtil onCancel", i + " " + platform);
                    if (shareCallBack != null) {
                        shareCallBack.onCancel(platform, i);
                        shareCallBack.onFinish(platform,false);
                    }
                }
            });
            initPlat();
            plat.share(shareParams);
            // Clears content and platName right after share returns, so callers must set content
            // again for every share; shareCallBack stays registered.
            clearData();
        }
    }

    /**
     * Uses fixed sample values and ShareSDK's own share panel, and ignores this object's fields
     * and callback.
     */
    public void showShareAuto(Context context) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

// title标题
        oks.setTitle("标题");
// titleUrl是标题的网络链接
        oks.setTitleUrl("http://sharesdk.cn");
// text是分享文本
        oks.setText("我是分享文本");
// imageUrl是图片的网络路径
        oks.setImageUrl("http://f1.sharesdk.cn/imgs/2014/02/26/owWpLZo_638x960.jpg");
// url链接
        oks.setUrl("http://sharesdk.cn");
// comment是对这条分享的评论
        oks.setComment("我是测试评论文本");
// site是分享此内容的网站名称
        oks.setSite("ShareSDK");
// siteUrl是分享此内容的网站地址
        oks.setSiteUrl("http://sharesdk.cn");

// 启动分享GUI
        oks.show(context);
    }

    /**
     * shareParams and shareCallBack are left in place.
     */
    private void clearData() {
        title = null;
        imageUrl = null;
        content = null;
        comment = null;
        titleQQURL = null;
        WXURl = null;
        platName = null;
        imageData = null;
    }

    private boolean isEmpty() {
        return TextUtils.isEmpty(title)
                || TextUtils.isEmpty(content)
                || TextUtils.isEmpty(titleQQURL)
                || TextUtils.isEmpty(WXURl)
                || TextUtils.isEmpty(platName);
    }

    @Override
    public String toString() {
        return "ShareSDKUtil{" +
                "shareParams=" + shareParams +
                ", shareCallBack=" + shareCallBack +
                ", title='" + title + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", content='" + content + '\'' +
                ", comment='" + comment + '\'' +
                ", titleQQURL='" + titleQQURL + '\'' +
                ", WXURl='" + WXURl + '\'' +
                ", platName='" + platName + '\'' +
                '}';
    }

    /**
     * The instance is created once, when this holder class is first loaded on the first
     * getInstance call.
     */
    private static class ShareSDKHolder {
        private static ShareSDKUtil instance = new ShareSDKUtil();
    }

}
