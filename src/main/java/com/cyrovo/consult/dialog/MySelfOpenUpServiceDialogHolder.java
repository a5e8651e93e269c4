/*
 * Shows a prompt dialog titled 提示 whose body text and both button labels come from the caller.
 * Clicks go to the given listener, so one holder serves any two-choice prompt.
 */
package com.cyrovo.consult.dialog;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.THApplication;
import com.cyrovo.doctor.databinding.DialogCommonContentBinding;
import com.cyrovo.healthbase.dialog.BaseNewDialog;

public class MySelfOpenUpServiceDialogHolder {

    public void show(BaseActivity activity, BaseNewDialog.IuListener iuListener, String content, String rightText, String leftTxt){
        // Inflates with no parent and attachToParent false, so the root comes back unattached and
        // BaseNewDialog can use it as the dialog body.
        DialogCommonContentBinding dialogCommonContentBinding =
                DataBindingUtil.inflate(LayoutInflater.from(THApplication.context),
                        R.layout.dialog_common_content, null, false);
        dialogCommonContentBinding.tvDeleteHit.setText(content);
        BaseNewDialog.create(activity, dialogCommonContentBinding.getRoot())
                .setIuListener(iuListener)
                .setTitle("提示")
                .setRightBtnText(rightText)
                .setLeftBtnText(leftTxt)
                .startShow();
    }
}
