/*
 * Drives a photo picker dialog. init lays out the dialog and wires its buttons, and onClick turns
 * a button press into a gallery pick or a camera capture with compression. takeSuccess saves the
 * compressed image path for getIDCardPath to read. The path is held in a static field, so all
 * instances share it and it keeps the last stored result.
 */
package com.cyrovo.healthbase.listener;

import android.content.Intent;
import android.net.Uri;
import android.text.format.DateFormat;
import android.view.View;

import com.jph.takephoto.app.TakePhotoActivity;
import com.cyrovo.common.base.BaseDialog;
import com.cyrovo.core.THLog;
import com.cyrovo.healthbase.R;
import com.cyrovo.healthbase.utils.Image;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TResult;

public class PhotoDialogListener implements TakePhotoActivity.OnTakePhotoDialogListener {

    /**
     * Taken from the dialog in init; used only to check that init has run before a result is
     * stored.
     */
    Intent intent;
    private static String IDCardPath;

    @Override
    public void init(BaseDialog dialog) {
        dialog.setContentView(R.layout.dialog_obtainimage);
        View albumBtn = dialog.findViewById(R.id.from_album_btn);
        View cameraBtn = dialog.findViewById(R.id.from_capture_btn);
        View cancelBtn = dialog.findViewById(R.id.tv_cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.finish();
            }
        });

        // Album and camera presses go to the dialog as the click listener, not to this class
        // directly.
        albumBtn.setOnClickListener(dialog);
        cameraBtn.setOnClickListener(dialog);
        intent = dialog.getIntent();
    }

    @Override
    public void result(BaseDialog dialog, int requestCode, int resultCode, Intent data) {

    }

    public String getIDCardPath() {
        return IDCardPath;
    }

    @Override
    public void onClick(View v, TakePhoto takePhoto) {
        // Each press enables Luban compression, which limits images to 1169 by 1653 pixels and 2 *
        // 1024 * 1024 = 2097152 bytes.
        takePhoto.onEnableCompress(CompressConfig.ofLuban(new LubanOptions.Builder().setMaxWidth(1169).setMaxHeight(1653).setMaxSize(2 * 1024 * 1024).create()), true);

        int id = v.getId();
        if (id == R.id.from_album_btn) {
            String mPictureFile = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
            THLog.d("mPictureFile：" + mPictureFile);
            takePhoto.onPickFromGallery();
        } else if (id == R.id.from_capture_btn) {
            // HH is a 24-hour field, so captures at 01:00:00 and 13:00:00 on the same day get
            // different file names.
            String mPictureFile = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
            THLog.d("mPictureFile：" + mPictureFile);
            // The capture is written under Image.getPhotoPath() with a yyyyMMdd_HHmmss timestamp
            // name and a .jpg extension.
            File file = new File(Image.getPhotoPath() + mPictureFile);
            Uri imageUri = Uri.fromFile(file);
            takePhoto.onPickFromCapture(imageUri);
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // A result with no image leaves the earlier path unchanged.
        if (intent != null) {
            if (result.getImage()!=null){
                IDCardPath = result.getImage().getCompressPath();
            }
        }
    }

    /**
     * Builds crop options with a 1:1 aspect ratio that use the library's own crop tool.
     */
    private CropOptions getCropOptions() {
        int height = 1;
        int width = 1;
        CropOptions.Builder builder = new CropOptions.Builder();
            builder.setAspectX(width).setAspectY(height);
        builder.setWithOwnCrop(true);
        return builder.create();
    }
}
