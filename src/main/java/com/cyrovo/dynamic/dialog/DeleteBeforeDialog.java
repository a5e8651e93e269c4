/*
 * Full-width popup placed below a given top margin, with a delete entry whose clicks go to the
 * caller's listener. Creating it shows it at once, because the constructor calls init, which
 * builds and displays the PopupWindow. Tapping elsewhere on the content closes it, and dismissal
 * reaches onDialogDismiss.
 */
package com.cyrovo.dynamic.dialog;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BasePopupWindow;
import com.cyrovo.doctor.R;
import com.cyrovo.healthbase.view.guide.ScreenUtils;

public class DeleteBeforeDialog extends BasePopupWindow {

    public static DeleteBeforeDialog create(BaseActivity activity, View.OnClickListener listener,int marginTo) {
        return new DeleteBeforeDialog(activity, (ViewGroup) activity.getWindow().getDecorView(),listener,marginTo);
    }
    /**
     * The delete listener is attached after init has already shown the popup.
     */
    public DeleteBeforeDialog(BaseActivity context, ViewGroup pView, View.OnClickListener listener, int marginTop) {
        super(context, pView);
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.dialog_mine_dynamic_delete, pView, false);
        init(view,marginTop);
        view.findViewById(R.id.tv_delete).setOnClickListener(listener);

    }
    /**
     * The height is the screen height minus marginTop, and the popup is placed marginTop from the
     * top, so its bottom meets the screen's bottom. For example, a 1920-pixel screen with
     * marginTop 300 gives a 1620-pixel popup at y = 300.
     */
    protected void init(View contentView, int marginTop) {
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ScreenUtils.getScreenHeight(contentView.getContext());
        // The last argument makes the popup focusable, so it takes touches and key events while it
        // is open.
        pop = new PopupWindow(contentView, width, height-marginTop, true);
        pop.setOutsideTouchable(true);

        pop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //必须实例化才能生效
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setAnimationStyle(com.jph.takephoto.R.style.AnimCenter);
        // parentView is the anchor held by the base class; Gravity.TOP with y = marginTop matches
        // the height cut in the lines above.
        pop.showAtLocation(parentView, Gravity.TOP,0,marginTop);
        if (VdsAgent.isRightClass("android/widget/PopupWindow", "showAtLocation", "(Landroid/view/View;III)V",
                "android/widget/PopupWindow")) {
            VdsAgent.showAtLocation((PopupWindow) pop, parentView, Gravity.TOP, 0, marginTop);
        }
        // Any dismissal, whether by tapping outside or by close, ends in the base class's
        // onDialogDismiss.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onDialogDismiss();
            }
        });
        // Taps on the content root close the popup; the delete entry has its own listener, so it
        // does not take this path.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                VdsAgent.onClick(this, view);
                close();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // The base class gets the popup only after it has been shown and its listeners are set.
        onDialogBindPopup(pop);
    }
}
