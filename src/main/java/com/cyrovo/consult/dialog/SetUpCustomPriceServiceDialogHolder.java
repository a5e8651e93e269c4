/*
 * Shows a prompt dialog titled 提示 with caller-supplied body text, a 保存 right button and a 取消 left
 * button. Clicks are delivered to the given listener.
 */
package com.cyrovo.consult.dialog;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.THApplication;
import com.cyrovo.doctor.databinding.DialogCommonContentBinding;
import com.cyrovo.healthbase.dialog.BaseNewDialog;

public class SetUpCustomPriceServiceDialogHolder {

    public void show(BaseActivity activity, BaseNewDialog.IuListener iuListener, String content){
        // Inflates with no parent and attachToParent false, so the root comes back unattached for
        // BaseNewDialog to host as content.
        DialogCommonContentBinding dialogCommonContentBinding =
                DataBindingUtil.inflate(LayoutInflater.from(THApplication.context),
                        R.layout.dialog_common_content, null, false);
        dialogCommonContentBinding.tvDeleteHit.setText(content);
        BaseNewDialog.create(activity, dialogCommonContentBinding.getRoot())
                .setIuListener(iuListener)
                .setTitle("提示")
                .setRightBtnText("保存")
                .setLeftBtnText("取消")
                .startShow();
    }
}
