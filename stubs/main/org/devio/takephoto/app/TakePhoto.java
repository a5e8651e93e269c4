// Stand-in for TakePhoto 4.1's TakePhoto interface: pick images from the gallery or the camera,
// optionally cropped and compressed, with the result given to a TakeResultListener.
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

public interface TakePhoto {
    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onPickMultiple(int limit);

    void onPickFromGallery();

    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    void onPickFromCapture(Uri outPutUri);

    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void setTakePhotoOptions(TakePhotoOptions options);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
