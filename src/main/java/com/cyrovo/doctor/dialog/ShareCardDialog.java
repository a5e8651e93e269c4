/*
 * Centered popup that shares SignShareResponse content to WeChat friends or WeChat Moments through
 * the ShareSDKUtil singleton. Construction reads the response's icon, inflates the layout and
 * wires the rows. If the WeChat client is not valid, it swaps both icons and marks the rows
 * unclickable. A share callback is registered on the singleton and removed again when the popup is
 * dismissed, so the callback's lifetime follows the popup's.
 */
package com.cyrovo.doctor.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BasePopupWindow;
import com.cyrovo.doctor.R;
import com.cyrovo.dynamic.dialog.DefaultShareCallBack;
import com.cyrovo.healthbase.response.SignShareResponse;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.sharesdk.ShareCallBack;
import com.cyrovo.sharesdk.ShareSDKUtil;

public class ShareCardDialog extends BasePopupWindow {
    public ImageView friend;
    public ImageView friends;

    public LinearLayout ll_share_weixin;
    public LinearLayout ll_share_weixin_circle;
    public Context context;
    public SignShareResponse response;
    ShareCallBack shareCallBack;

    /**
     * Filled by Image.getImageURL from the response's icon during construction.
     */
    StringBuffer stringBuffer = new StringBuffer();

    public ShareCardDialog(final BaseActivity context, ViewGroup pView, SignShareResponse response) {
        super(context, pView);

        this.context = context;
        this.response = response;
        // The response and its data must be non-null here, since getData().getIcon() is read
        // immediately.
        Image.getImageURL(context, response.getData().getIcon(), stringBuffer);
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_share_card, pView, false);
        init(view, "center");
        // Runs inside the constructor, so shareCallBack is still null at that point and the
        // default callback is registered; setShareCallBack called later replaces it.
        init(view);
    }

    /**
     * Stores the callback and registers it on the singleton at once, so a call after create
     * overrides the DefaultShareCallBack set in init.
     */
    public void setShareCallBack(ShareCallBack shareCallBack) {
        this.shareCallBack = shareCallBack;
        ShareSDKUtil.getInstance().setShareCallBack(shareCallBack);
    }

    public static ShareCardDialog create(BaseActivity activity, SignShareResponse response) {

        return new ShareCardDialog(activity, (ViewGroup) activity.getWindow().getDecorView(), response);

    }

    private void init(View view) {
        this.friend = (ImageView) view.findViewById(R.id.img_friend);
        this.friends = (ImageView) view.findViewById(R.id.img_friends);

        this.ll_share_weixin = (LinearLayout) view.findViewById(R.id.ll_share_weixin);
        this.ll_share_weixin_circle = (LinearLayout) view.findViewById(R.id.ll_share_weixin_circle);
        // Checked once when the popup is built, so a WeChat install after that point is not picked
        // up by this popup.
        if (!ShareSDK.getPlatform(Wechat.NAME).isClientValid()) {
            friend.setBackgroundResource(R.drawable.weixin_uninstall);
            friends.setBackgroundResource(R.drawable.weixin_friends_uninstall);
            ll_share_weixin.setClickable(false);
            ll_share_weixin_circle.setClickable(false);

        } else {
            ll_share_weixin.setClickable(true);
            ll_share_weixin_circle.setClickable(true);
        }

        ll_share_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this,view);
                // The response data is read at click time, not copied when the popup is built.
                SignShareResponse.Data data = response.getData();
                // Passes the header, a fixed icon URL, the description, an empty string and the
                // member URL twice, in the order setContent takes them.
                ShareSDKUtil.getInstance().setContent(data.getHeader(), "https://share.example/app/android/icon/ic_launcher.png",  data.getDescription(), "", data.getUrl_thmember(), data.getUrl_thmember());
                // The content and the platform are stored on the shared singleton, so they must be
                // set before showShare reads them.
                ShareSDKUtil.getInstance().setPlatName(Wechat.NAME);
                ShareSDKUtil.getInstance().showShare();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        ll_share_weixin_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this,view);
                SignShareResponse.Data data = response.getData();
                // Sets the same content as the friend row; only the platform below differs.
                ShareSDKUtil.getInstance().setContent(data.getHeader(), "https://share.example/app/android/icon/ic_launcher.png",  data.getDescription(), "", data.getUrl_thmember(), data.getUrl_thmember());
                // Selecting WechatMoments here sends the share to Moments instead of a single
                // chat.
                ShareSDKUtil.getInstance().setPlatName(WechatMoments.NAME);
                ShareSDKUtil.getInstance().showShare();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        view.findViewById(R.id.iv_share_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this,view);
                close();
                NBSEventTraceEngine.onClickEventExit();
            }
        });


        // Always null when reached from the constructor, so DefaultShareCallBack is always the
        // first callback registered.
        if (shareCallBack == null) {
            shareCallBack = new DefaultShareCallBack();
        }

        ShareSDKUtil.getInstance().setShareCallBack(shareCallBack);

        // On dismiss, removes the callback from the singleton so it does not outlive the popup.
        addListener(new IDialogListener() {
            @Override
            public void onBindPopup(PopupWindow popupWindow) {
            }

            @Override
            public void onDismiss(BasePopupWindow dialog) {
                ShareSDKUtil.getInstance().removeShareCallBack();
            }
        });

    }


}
