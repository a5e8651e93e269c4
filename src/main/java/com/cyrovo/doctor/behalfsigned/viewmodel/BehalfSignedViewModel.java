/*
 * Backs the behalf-signing screen. Each public request method wraps a request bean in a
 * RequestConfig and passes it to BehalfSignedModel. Both the response and any ExceptionResponse
 * are handed to refresh, so the view gets either outcome through one channel. obtainPhoto asks for
 * storage and camera permission and opens a photo dialog. The dialog's listener stores the
 * compressed image path in a static field, which getIDCardPath reads, and updateIDCardImage
 * uploads a chosen file as a private image.
 */
package com.cyrovo.doctor.behalfsigned.viewmodel;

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
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.behalfsigned.bean.request.GetPhoneCodeRequest;
import com.cyrovo.doctor.behalfsigned.bean.request.GetProtocalRequest;
import com.cyrovo.doctor.behalfsigned.bean.request.GetTeamInfoRequest;
import com.cyrovo.doctor.behalfsigned.bean.request.SignRequest;
import com.cyrovo.doctor.behalfsigned.bean.request.ValidatePhoneCodeReqeuest;
import com.cyrovo.doctor.behalfsigned.bean.request.ValidatePhoneRequest;
import com.cyrovo.doctor.behalfsigned.model.BehalfSignedModel;
import com.cyrovo.doctor.viewmodel.GroupIdBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.bean.request.UpdateImageRequest;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.utils.Image;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TResult;

public class BehalfSignedViewModel extends GroupIdBaseViewModel {
    /**
     * This field is static, so it is shared by every instance and outlives any one view model. It
     * is null until a photo is taken successfully, and only PhotoDialogListener.takeSuccess writes
     * it.
     */
    private static String IDCardPath;

    private BehalfSignedModel model = getModel(BehalfSignedModel.class);
    /**
     * One listener instance serves every dialog opened by this view model, and it keeps the intent
     * of the last dialog it initialised.
     */
    private PhotoDialogListener mDialogListener = new PhotoDialogListener();

    public BehalfSignedViewModel(BaseActivity activity) {
        super(activity);
    }

    public BehalfSignedViewModel(BaseFragment fragment) {
        super(fragment);
    }

    public String getIDCardPath() {
        return IDCardPath;
    }

    /**
     * The permission check runs right after the two requests, so the dialog opens only if both
     * permissions are granted at that moment. Otherwise nothing opens and the caller has to call
     * again.
     */
    public void obtainPhoto(Activity activity, int requestCode) {
        // The cast throws ClassCastException if the activity is not a BaseActivity.
        PermissionUtil.Builder.create((BaseActivity) activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setContent(activity.getResources().getString(R.string.permission_usesdcard))
                .excute();
        PermissionUtil.Builder.create((BaseActivity) activity, Manifest.permission.CAMERA)
                .setContent(activity.getResources().getString(R.string.permission_camera))
                .excute();

        if (PermissionUtil.isAllow(activity, Manifest.permission
                .WRITE_EXTERNAL_STORAGE) && PermissionUtil.isAllow(activity, Manifest.permission
                .CAMERA)) {
            TakePhotoActivity.startDialog(activity, mDialogListener, requestCode);
        }
    }

    public void getPhoneCode(GetPhoneCodeRequest request) {
        model.request(new RequestConfig(request), new OnResponseListener() {
            @Override
            public void onResponse(Object data) {
                refresh(data);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                refresh(e);
            }
        });
    }

    public void sign(SignRequest request) {
        model.request(new RequestConfig(request), new OnResponseListener() {
            @Override
            public void onResponse(Object data) {
                refresh(data);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                refresh(e);
            }
        });
    }

    public void validatePhoneCode(ValidatePhoneCodeReqeuest request) {
        model.request(new RequestConfig(request), new OnResponseListener() {
            @Override
            public void onResponse(Object data) {
                refresh(data);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                refresh(e);
            }
        });
    }

    /**
     * This is the only method here that blocks the UI. Both callbacks unblock before refresh, so
     * the UI is released on success and on failure alike.
     */
    public void validatePhone(ValidatePhoneRequest request) {
        block();
        model.request(new RequestConfig(request), new OnResponseListener() {
            @Override
            public void onResponse(Object data) {
                unblock();
                refresh(data);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                unblock();
                refresh(e);
            }
        });
    }

    public void getTeamInfo(GetTeamInfoRequest request) {
        model.request(new RequestConfig(request), new OnResponseListener() {
            @Override
            public void onResponse(Object data) {
                refresh(data);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                refresh(e);
            }
        });
    }

    /**
     * The model routes GetProtocalRequest to BehalfSignedApi.getProtocol, and the result is a
     * ProtocolResponse.
     */
    public void getFamilyDoctorProtocol(GetProtocalRequest request) {
        model.request(new RequestConfig(request), new OnResponseListener() {
            @Override
            public void onResponse(Object data) {
                refresh(data);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                refresh(e);
            }
        });
    }

    /**
     * The file goes up as a private image.
     */
    public void updateIDCardImage(File file) {
        // The model sends UpdateImageRequest to APIImage.requestUploadStream, so on success
        // refresh gets an ImageIDResponse.
        UpdateImageRequest request = new UpdateImageRequest();
        request.setFile(file);
        request.setPrivate(true);
        model.request(new RequestConfig(request), new OnResponseListener() {
            @Override
            public void onResponse(Object data) {
                refresh(data);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                refresh(e);
            }
        });
    }

    /**
     * Left empty, so nothing is set up when the base class calls init.
     */
    @Override
    public void init() {

    }

    /**
     * The class is static, so it holds no reference to the view model, yet it still writes the
     * shared static IDCardPath.
     */
    private static class PhotoDialogListener implements TakePhotoActivity.OnTakePhotoDialogListener {
        /**
         * The intent is set in init, and until then takeSuccess ignores every result.
         */
        Intent intent;

        @Override
        public void init(BaseDialog activity) {
            activity.setContentView(R.layout.dialog_obtainimage);

            View albumBtn = activity.findViewById(R.id.from_album_btn);
            View cameraBtn = activity.findViewById(R.id.from_capture_btn);

            // Album and camera clicks go to the dialog's own click listener, while cancel just
            // finishes the dialog.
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
        public void onClick(View v, TakePhoto takePhoto) {
            // Luban compression is turned on before either pick. It limits images to 1169 by 1653
            // pixels and to 2 * 1024 * 1024 = 2,097,152 bytes.
            takePhoto.onEnableCompress(CompressConfig.ofLuban(new LubanOptions.Builder()
                    .setMaxWidth(1169)
                    .setMaxHeight(1653)
                    .setMaxSize(2 * 1024 * 1024)
                    .create()), true);

            String mPictureFile;
            switch (v.getId()) {
                case R.id.from_album_btn: {
                    mPictureFile = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                    THLog.d("mPictureFile：" + mPictureFile);
                    // The gallery pick is given no target file.
                    takePhoto.onPickFromGallery();
                    break;
                }

                case R.id.from_capture_btn: {
                    // The "HH" pattern gives a 24-hour name: eight date digits, an underscore, six
                    // time digits, then ".jpg".
                    mPictureFile = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                    THLog.d("mPictureFile：" + mPictureFile);
                    // No separator is inserted between the two parts, so Image.getPhotoPath() must
                    // end with one for the photo to land inside that directory.
                    File f = new File(Image.getPhotoPath() + mPictureFile);
                    takePhoto.onPickFromCapture(Uri.fromFile(f));
                    break;
                }
            }
        }

        @Override
        public void takeSuccess(TResult result) {
            // If init has not run, or the result has no image, the previous IDCardPath is kept.
            if (intent != null) {
                if (result.getImage() != null) {
                    // The compressed copy's path is stored, not the original's.
                    IDCardPath = result.getImage().getCompressPath();
                }
            }
        }

        /**
         * Activity results are ignored, and the outcome arrives through takeSuccess instead.
         */
        @Override
        public void result(BaseDialog activity, int requestCode, int resultCode, Intent data) {

        }
    }
}
