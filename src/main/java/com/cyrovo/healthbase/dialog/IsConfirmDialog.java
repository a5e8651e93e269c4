/*
 * Shows a centred yes/no popup with a title. The close icon and the cancel button only dismiss it,
 * while the sure button calls the OnSafetySure callback and then dismisses it. create wraps the
 * constructor and uses the activity window's decor view as the parent.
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

public class IsConfirmDialog extends BasePopupWindow {

    /**
     * The sure handler calls this directly, so a non-null callback has to be passed in.
     */
    private OnSafetySure onSafetySure;
    String title;
    TextView tv_title;

    public IsConfirmDialog(final BaseActivity context, ViewGroup pView, OnSafetySure safetySure,
                           String title) {
        super(context, pView);
        onSafetySure = safetySure;
        // Stored before init runs, because init reads it to set the heading.
        this.title = title;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_isconfirm, pView,
                false);
        init(view, "center");
        init(view);
    }


    public interface OnSafetySure {
        void clickSure();
    }

    public static IsConfirmDialog create(BaseActivity activity, OnSafetySure safetySure,
                                         String title) {
        return new IsConfirmDialog(activity, (ViewGroup) activity.getWindow().getDecorView(),
                safetySure, title);
    }

    private void init(final View view) {
        tv_title = (TextView) view.findViewById(R.id.title);
        // A null or empty title falls back to a fixed default heading, so create(activity, cb, "")
        // shows that default.
        if (TextUtils.isEmpty(title)) {
            tv_title.setText("提示");
        } else {
            tv_title.setText(title);
        }
        // The close icon and the cancel button act the same: they dismiss the popup without
        // calling the callback.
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
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                close();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                VdsAgent.onClick(this, v);
                // The callback runs before close, so it executes while the popup is still showing.
                onSafetySure.clickSure();
                close();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
