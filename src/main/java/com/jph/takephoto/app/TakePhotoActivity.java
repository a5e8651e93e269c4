package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyrovo.common.base.BaseDialog;
import com.cyrovo.common.base.BaseFragment;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.TResult;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 描述：选择图片对话框
 * The listener given to startDialog lays out the dialog (album / camera / cancel) in init, and
 * each click of a view that hands its clicks to this dialog reaches the listener's onClick with
 * the TakePhoto to start from. A picked or taken image goes to takeSuccess, then the dialog
 * closes with RESULT_OK to the request code the caller gave.
 */
public class TakePhotoActivity extends BaseDialog implements ITakePhoto, TakePhoto.TakeResultListener {
    /**
     * A listener cannot travel in an Intent, so the one of the last startDialog is kept here.
     */
    private static OnTakePhotoDialogListener sListener;
    private TakePhoto takePhoto;

    public static void startDialog(Activity activity, OnTakePhotoDialogListener listener, int requestCode) {
        sListener = listener;
        activity.startActivityForResult(new Intent(activity, TakePhotoActivity.class), requestCode);
    }

    public static void startDialog(BaseFragment fragment, OnTakePhotoDialogListener listener, int requestCode) {
        sListener = listener;
        fragment.startActivityForResult(new Intent(fragment.getContext(), TakePhotoActivity.class), requestCode);
    }

    /**
     * limit: how many more images may be picked; list: the images already chosen.
     */
    public static void startDialog(BaseFragment fragment, int limit, CopyOnWriteArrayList<String> list, OnTakePhotoDialogListener listener, int requestCode) {
        sListener = listener;
        fragment.startActivityForResult(limitIntent(new Intent(fragment.getContext(), TakePhotoActivity.class), limit, list), requestCode);
    }

    public static void startDialog(Activity activity, int limit, CopyOnWriteArrayList<String> list, OnTakePhotoDialogListener listener, int requestCode) {
        sListener = listener;
        activity.startActivityForResult(limitIntent(new Intent(activity, TakePhotoActivity.class), limit, list), requestCode);
    }

    private static Intent limitIntent(Intent intent, int limit, CopyOnWriteArrayList<String> list) {
        return intent.putExtra("TAKEPHOTO_LIMIT", limit).putExtra("TAKEPHOTO_CONTAINLIST", list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sListener == null) {
            finish();
            return;
        }
        getTakePhoto().onCreate(savedInstanceState);
        sListener.init(this);
    }

    /**
     * A camera or crop screen may outlive this dialog: what it writes to is kept for the one that
     * takes its result.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    @Override
    public void onClick(View v) {
        sListener.onClick(v, getTakePhoto());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        sListener.result(this, requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
        sListener.takeSuccess(result);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        showMessage(msg);
    }

    /**
     * A cancelled album or camera leaves the dialog open for another choice.
     */
    @Override
    public void takeCancel() {
    }

    public interface OnTakePhotoDialogListener {
        void init(BaseDialog dialog);

        void onClick(View v, TakePhoto takePhoto);

        void result(BaseDialog dialog, int requestCode, int resultCode, Intent data);

        void takeSuccess(TResult result);
    }
}
