/*
 * Full-screen popup that shows the share options in a three-column grid and turns a tapped label
 * into an action. A tap goes from ShareAdapter's listener to shareTo. shareTo either selects a
 * platform on the ShareSDKUtil singleton and shares at once, or copies clipWords to the clipboard,
 * and it dismisses the popup after the switch. Share content must already be set on ShareSDKUtil
 * before the user taps, because shareTo only sets the platform name. Tapping v_dismiss closes the
 * popup without sharing.
 */
package com.cyrovo.sharesdk;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class SharePopup extends PopupWindow {

    private RecyclerView rcl_share;
    /**
     * Text placed on the clipboard by the copy option; set it before the popup is shown.
     */
    private String clipWords;
    private ShareAdapter shareAdapter;

    public SharePopup(Context context) {
        this(context, null);
    }

    public SharePopup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so init runs once per popup.
     */
    public SharePopup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setClipWords(String clipWords) {
        this.clipWords = clipWords;
    }

    private void init(final Context context) {
        View view = View.inflate(context, R.layout.pop_share, null);
        setContentView(view);
        // Both dimensions are MATCH_PARENT, so the content view fills the window.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        rcl_share = (RecyclerView) view.findViewById(R.id.rcl_share);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        rcl_share.setLayoutManager(layoutManager);
        shareAdapter = new ShareAdapter(context);
        // Uses the four-entry set, so the copy option appears; its order must match the case
        // labels in shareTo.
        shareAdapter.setConstantsData(Constants.NAMESTE, Constants.ICONSTE);
        rcl_share.setAdapter(shareAdapter);
        view.findViewById(R.id.v_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this, view);
                dismissShare();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // This is the default listener. setEventListener below replaces it, and after that, taps
        // no longer reach shareTo.
        shareAdapter.setEventListener(new ShareAdapter.ViewEventListener() {
            @Override
            public void onClick(String title) {
                shareTo(title, context);
            }
        });
    }

    public void shareTo(String title, Context context) {
        // Each case string must equal a NAMESTE entry exactly; an unmatched title does nothing but
        // still dismisses the popup.
        switch (title) {
            case "微信好友":
                // showShare does nothing if title, content, either URL or platName is empty, and
                // it clears the content afterwards, so a later tap needs the content set again.
                ShareSDKUtil.getInstance().setPlatName(Wechat.NAME);
                ShareSDKUtil.getInstance().showShare();
                break;
            case "微信朋友圈":
                ShareSDKUtil.getInstance().setPlatName(WechatMoments.NAME);
                ShareSDKUtil.getInstance().showShare();
                break;
            case "QQ好友":
                ShareSDKUtil.getInstance().setPlatName(QQ.NAME);
                ShareSDKUtil.getInstance().showShare();
                break;
            case "复制链接":
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // "simple text" is only the clip label; clipWords is the value that gets copied.
                ClipData clipData = ClipData.newPlainText("simple text", clipWords);
                clipboardManager.setPrimaryClip(clipData);
                Toast toast = Toast.makeText(context, "复制成功！", Toast.LENGTH_SHORT);
                toast.show();
                if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                    VdsAgent.showToast(toast);
                }
                break;
        }
        // Runs after every case, including the copy action and unmatched titles.
        dismissShare();
    }


    /**
     * Replaces the adapter listener installed in init, so shareTo is no longer called on taps.
     */
    public void setEventListener(ShareAdapter.ViewEventListener eventListener) {
        shareAdapter.setEventListener(eventListener);
    }

    public void showSharePop(View view) {
        // Guarded so that repeated calls while the popup is visible do not show it a second time.
        if (!isShowing()) {
            showAtLocation(view, 8388615, 0, 0);
            if (VdsAgent.isRightClass("com/cyrovo/sharesdk/SharePopup", "showAtLocation", "(Landroid/view/View;III)V",
                    "android/widget/PopupWindow")) {
                VdsAgent.showAtLocation((PopupWindow) this, view, 8388615, 0, 0);
            }
        }
    }

    /**
     * Skips dismiss when the popup is already hidden, so both the v_dismiss click and shareTo can
     * call it without checking first.
     */
    private void dismissShare() {
        if (isShowing()) {
            dismiss();
        }
    }

}
