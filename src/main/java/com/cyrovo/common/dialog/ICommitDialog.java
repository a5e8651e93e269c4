package com.cyrovo.common.dialog;

import com.cyrovo.common.base.BasePopupWindow;

/**
 * brief  Add the dialog to the queue, and display the dialog one by one
 */
public interface ICommitDialog {
    //增加监听
    BasePopupWindow addListener(BasePopupWindow.IDialogListener listener);
    //立即执行
    void executeNow();
}
