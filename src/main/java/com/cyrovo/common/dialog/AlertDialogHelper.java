package com.cyrovo.common.dialog;

import android.widget.PopupWindow;

import com.cyrovo.common.base.BasePopupWindow;

import java.util.ArrayList;

public class AlertDialogHelper implements BasePopupWindow.IDialogListener {
    //弹窗队列, 有一个弹窗之后再commit进来的时候, 就加入到队列中
    private ArrayList<ICommitDialog> mPopupWndStack = new ArrayList<ICommitDialog>();
    //如果 true, commit 进来的直接弹出来.  如果false, 就加入队列
    private boolean mIsReady = false;
    //当前是否有dialog正在显示.
    private boolean mIsDialogShowing = false;

    @Override
    public void onDismiss(BasePopupWindow dialog) {
        // Removes the dismissed dialog from the queue, clears mIsDialogShowing and shows
        // the next queued dialog once the helper is ready.
        mPopupWndStack.remove(dialog);
        mIsDialogShowing = false;
        if (mIsReady) {
            doShowPendingDialog();
        }
    }

    //准备OK之后, 弹出第一个Dialog
    public void doShowPendingDialog() {
        if (this.mPopupWndStack.size() > 0) {
            if (!mIsDialogShowing) { //如果正显示dialog, 那么不能重复show
                // Shows the head of the queue; it stays in the list until onDismiss removes it.
                ICommitDialog dialog = this.mPopupWndStack.get(0);
                dialog.addListener(this);
                dialog.executeNow();
                mIsDialogShowing = true;
            }
        } else {
            mIsDialogShowing = false;
        }
        mIsReady = true;
    }


    //对外暴露接口, 加入队列
    public void commitPopupWnd(ICommitDialog popupWnd) {
        // A dialog is shown at once only after doShowPendingDialog has run and no dialog is
        // flagged as showing. Otherwise it is queued once, with duplicates found by equals.
        if (mIsReady && !mIsDialogShowing) {
            popupWnd.addListener(this);
            popupWnd.executeNow();
            mIsDialogShowing = true;
        } else {   //放到队列
            //去重后加入队列
            if (mPopupWndStack.indexOf(popupWnd) == -1) {
                mPopupWndStack.add(popupWnd);
            }
        }
    }

    @Override
    public void onBindPopup(PopupWindow popupWindow) {

    }
}
