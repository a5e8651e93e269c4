/*
 * Shows a centred confirmation popup with a title, body text, and sure and cancel buttons whose
 * labels can be set. The three constructor overloads, each matched by a create overload, store the
 * optional texts and then call init, which applies them with defaults. The sure and cancel buttons
 * call clickSure or clickCancel on the callback and then close, while the close icon only
 * dismisses.
 */
package com.cyrovo.healthbase.dialog;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BasePopupWindow;
import com.cyrovo.healthbase.R;

/**
 * 安全确认弹窗.
 */

public class IsConfirmTextDialog extends BasePopupWindow {

    private OnSafetySure onSafetySure;
    String title;
    TextView tv_title;
    TextView tv_content;
    TextView tv_sure;
    TextView tv_cancel;
    String content;
    /**
     * Stays null in the five-argument overload, so init falls back to the default sure label.
     */
    String sureText;
    /**
     * Field initializers run after super and before the constructor body, so the seven-argument
     * overload's assignment overrides this default and the other overloads keep it.
     */
    String cancelText = "取消";


    public IsConfirmTextDialog(final BaseActivity context, ViewGroup pView, OnSafetySure safetySure
            , String title, String content) {
        super(context, pView);
        onSafetySure = safetySure;
        this.title = title;
        this.content = content;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_text_isconfirm, pView,
                false);
        // Every overload assigns its fields before init(view), because init reads them to fill in
        // the texts.
        init(view, "center");
        init(view);
    }

    public IsConfirmTextDialog(final BaseActivity context, ViewGroup pView, OnSafetySure safetySure
            , String title, String content, String sureText) {
        super(context, pView);
        onSafetySure = safetySure;
        this.title = title;
        this.content = content;
        this.sureText = sureText;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_text_isconfirm, pView,
                false);
        init(view, "center");
        init(view);
    }

    public IsConfirmTextDialog(final BaseActivity context, ViewGroup pView, OnSafetySure safetySure
            , String title, String content, String sureText, String cancelText) {
        super(context, pView);
        onSafetySure = safetySure;
        this.title = title;
        this.content = content;
        this.sureText = sureText;
        this.cancelText = cancelText;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_text_isconfirm, pView,
                false);
        init(view, "center");
        init(view);
    }

    public interface OnSafetySure {
        void clickSure();

        void clickCancel();
    }

    public static IsConfirmTextDialog create(BaseActivity activity, OnSafetySure safetySure,
                                             String title, String content) {
        return new IsConfirmTextDialog(activity, (ViewGroup) activity.getWindow().getDecorView(),
                safetySure, title, content);
    }

    public static IsConfirmTextDialog create(BaseActivity activity, OnSafetySure safetySure,
                                             String title, String content, String sureText) {
        return new IsConfirmTextDialog(activity, (ViewGroup) activity.getWindow().getDecorView(),
                safetySure, title, content, sureText);
    }

    public static IsConfirmTextDialog create(BaseActivity activity, OnSafetySure safetySure,
                                             String title, String content, String sureText,
                                             String cancelText) {
        return new IsConfirmTextDialog(activity, (ViewGroup) activity.getWindow().getDecorView(),
                safetySure, title, content, sureText, cancelText);
    }

    /**
     * The four views are looked up first, and then the stored texts are applied with their
     * defaults.
     */
    private void init(final View view) {
        tv_title = (TextView) view.findViewById(R.id.title);
        tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        // Unlike the title and the sure label, the cancel label is applied without an empty check,
        // so an empty cancelText gives a blank button.
        tv_cancel.setText(cancelText);
        if (TextUtils.isEmpty(title)) {
            // An empty title falls back to the tips string resource, resolved through the view's
            // own context.
            tv_title.setText(tv_title.getContext().getString(R.string.tips));
        } else {
            tv_title.setText(title);
        }
        tv_content.setText(content);
        // A null or empty sureText, as in the four-argument create, shows the fixed default label.
        if (TextUtils.isEmpty(sureText)) {
            tv_sure.setText("确认");
        } else {
            tv_sure.setText(sureText);
        }
        // Dismissing through the close icon calls neither clickSure nor clickCancel, so the caller
        // receives no callback in that case.
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                close();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // clickCancel runs before close, so the popup is still showing while the callback
                // executes.
                onSafetySure.clickCancel();
                close();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // clickSure also runs before close, and the callback must be non-null because both
                // handlers call it directly.
                onSafetySure.clickSure();
                close();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
