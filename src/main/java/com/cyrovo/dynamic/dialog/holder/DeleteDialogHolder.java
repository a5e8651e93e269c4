/*
 * Builds and shows a two-button confirm dialog around the delete-content layout, with the caller's
 * listener attached.
 */
package com.cyrovo.dynamic.dialog.holder;

import android.view.View;

import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.doctor.R;
import com.cyrovo.healthbase.dialog.BaseNewDialog;

public class DeleteDialogHolder {

    public void show(BaseActivity activity, BaseNewDialog.IuListener iuListener) {
        View view = View.inflate(activity, R.layout.dialog_mine_dynamic_delete_content, null);
        // The left button carries the delete label and the right the cancel label, so the listener
        // must match buttons by position.
        BaseNewDialog.create(activity, view)
                .setIuListener(iuListener)
                .setTitle("提示")
                .setRightBtnText("取消").setLeftBtnText("删除").startShow();
    }


}
