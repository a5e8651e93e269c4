/*
 * Handles the tax-payment screen's requests and the capture of an ID-card photo. Network calls go
 * through a TaxPaymentModel and report data or an ExceptionResponse via refresh; saveIDCard also
 * blocks until its response arrives. obtainPhoto asks for storage and camera permissions, then
 * opens a photo dialog driven by the static PhotoDialogListener. Its takeSuccess writes the
 * compressed image path into the static IDCardPath that getIDCardPath reads, so the path is shared
 * by all instances.
 */
package com.cyrovo.personal.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.View;

import com.jph.takephoto.app.TakePhotoActivity;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseDialog;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.common.utils.PermissionUtil;
import com.cyrovo.core.THLog;
import com.cyrovo.healthbase.R;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.bean.request.UpdateImageRequest;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.personal.model.TaxPaymentModel;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TResult;

public class TaxPaymentViewModel extends HealthBaseViewModel {

    /**
     * Field initializers run after super returns, so getModel is called once the base class is set
     * up, in either constructor.
     */
    private TaxPaymentModel model = getModel(TaxPaymentModel.class);
    /**
     * Static so the static listener can write it; it stays null until a photo succeeds and keeps
     * the last value across instances.
     */
    private static String IDCardPath;//身份证照片地址

    public TaxPaymentViewModel(BaseActivity activity) {
        super(activity);
    }

    public TaxPaymentViewModel(BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void init() {
    }


    public void applyCash(Object body) {
        model.request(new RequestConfig(body), new OnResponseListener() {
            @Override
            public void onResponse(Object data) {
                refresh(data);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    public void saveIDCard(Object body) {
        // block and unblock are paired on both the success and failure paths, so neither outcome
        // leaves the view blocked.
        block();
        model.request(new RequestConfig(body), new OnResponseListener() {
            @Override
            public void onResponse(Object data) {
                unblock();
                refresh(data);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                unblock();
                refresh(exceptionResponse);
            }
        });
    }

    /**
     * One listener per view model, reused for every dialog opened by obtainPhoto.
     */
    private PhotoDialogListener mDialogListener = new PhotoDialogListener();

    public void obtainPhoto(Activity activity, int requestCode) {
        // The cast needs activity to be a BaseActivity; any other Activity throws
        // ClassCastException.
        PermissionUtil.Builder.create((BaseActivity) activity, Manifest.permission.WRITE_EXTERNAL_STORAGE).setContent(
                activity.getResources().getString(R.string.permission_usesdcard)).excute();
        PermissionUtil.Builder.create((BaseActivity) activity, Manifest.permission.CAMERA).setContent(
                activity.getResources().getString(R.string.permission_camera)).excute();
        // The dialog opens only if both permissions are granted at this check; otherwise the call
        // returns without opening it.
        if (PermissionUtil.isAllow(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionUtil.isAllow(activity, Manifest.permission.CAMERA)) {
            TakePhotoActivity.startDialog(activity, mDialogListener, requestCode);
        }
    }

    public void updateIDCardImage(UpdateImageRequest file) {
        model.request(new RequestConfig(file), new OnResponseListener() {
            @Override
            public void onResponse(Object data) {
                refresh(data);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    public String getIDCardPath() {
        return IDCardPath;
    }

    private static class PhotoDialogListener implements TakePhotoActivity.OnTakePhotoDialogListener {
        /**
         * Saved in init; takeSuccess ignores results while it is still null.
         */
        Intent intent;

        @Override
        public void init(BaseDialog activity) {
            activity.setContentView(R.layout.dialog_obtainimage);
            View albumBtn = activity.findViewById(R.id.from_album_btn);
            View cameraBtn = activity.findViewById(R.id.from_capture_btn);
            // Album and camera clicks go to the dialog itself; only cancel is handled here, by
            // finishing the dialog.
            albumBtn.setOnClickListener(activity);
            cameraBtn.setOnClickListener(activity);
            activity.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
            intent = activity.getIntent();
        }

        @Override
        public void result(BaseDialog activity, int requestCode, int resultCode, Intent data) {
        }

        @Override
        public void takeSuccess(TResult result) {
            // 获取选中图片路径
            if (intent != null && result.getImage() != null)
                IDCardPath = result.getImage().getCompressPath();

        }

        @Override
        public void onClick(View view, TakePhoto takePhoto) {
            // Compression is set before each pick: images are limited to 1169 by 1653 pixels and 2
            // * 1024 * 1024 = 2,097,152 bytes.
            takePhoto.onEnableCompress(CompressConfig.ofLuban(new LubanOptions.Builder()
                    .setMaxWidth(1169).setMaxHeight(1653).setMaxSize(2 * 1024 * 1024).create()), true);
            String mPictureFile;
            int id = view.getId();
            if (id == R.id.from_album_btn) {
                // For the gallery the name is only logged and is not passed to onPickFromGallery.
                mPictureFile = android.text.format.DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(
                        Locale.CHINA)) + ".jpg";
                THLog.d("mPictureFile：" + mPictureFile);
                takePhoto.onPickFromGallery();
            } else if (id == R.id.from_capture_btn) {
                mPictureFile = android.text.format.DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(
                        Locale.CHINA)) + ".jpg";
                THLog.d("mPictureFile：" + mPictureFile);
                // The file name is appended to Image.getPhotoPath() with no separator added, and
                // the capture is written to that file's URI.
                File f = new File(Image.getPhotoPath() + mPictureFile);
                takePhoto.onPickFromCapture(Uri.fromFile(f));
            }
        }
    }
}
