/*
 * Backs a doctor-profile flow. It sends title, hospital, department, profile and image-upload
 * requests through a RegisterModel and passes each result or ExceptionResponse to the view with
 * refresh. It also opens a photo dialog for picking or capturing images. Two static nested
 * listeners drive that dialog: PhotoDialogListener yields one square, compressed image and stores
 * its path with setPath, while LimitPhotoDialogListener yields several compressed images up to a
 * limit and stores them with setPaths on the RegisterModel held by ModelManager. A static Activity
 * and the static ITEM_NUM are shared by every instance and by both listeners.
 */
package com.cyrovo.doctor.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;

import com.jph.takephoto.app.TakePhotoActivity;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseDialog;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.common.utils.ModelManager;
import com.cyrovo.common.utils.PermissionUtil;
import com.cyrovo.core.THLog;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.model.RegisterModel;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.bean.request.GetDoctorRequest;
import com.cyrovo.healthbase.bean.request.UpdateDoctorInfoRequest;
import com.cyrovo.healthbase.bean.request.UpdateImageRequest;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.utils.Image;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.zhihu.matisse.util.GifSizeFilter;
import com.zhihu.matisse.util.Glide4Engine;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

public class AuthenticationViewModel extends HealthBaseViewModel {
    /**
     * 需要限制图片张数的页面默认张数
     */
    public static int ITEM_NUM = 2;
    /**
     * Request code that the Matisse picker's selection returns under; the Activity given to
     * Matisse.from receives it in onActivityResult rather than through takeSuccess.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Static so the static nested LimitPhotoDialogListener can hand it to Matisse.from; the last
     * value written by any instance or by setActivity is the one used.
     */
    private static Activity activity;
    RegisterModel model = getModel(RegisterModel.class);
    /**
     * Each instance creates one listener of each kind and reuses it for every dialog it opens, so
     * settings such as the picker mode carry over from one call to the next.
     */
    private PhotoDialogListener mDialogListener = new PhotoDialogListener();
    private LimitPhotoDialogListener mLimitPhotoDialogListener = new LimitPhotoDialogListener();
    /**
     * Images already chosen on the limited-picker screens; obtainPhotoLimit counts them against
     * ITEM_NUM and passes them into the dialog.
     */
    private CopyOnWriteArrayList<String> mImages = new CopyOnWriteArrayList<>();

    public AuthenticationViewModel(BaseActivity activity) {
        super(activity);
        // Assigns the static field, so creating any activity-backed instance replaces the Activity
        // used by all instances.
        this.activity = activity;
    }

    /**
     * Leaves the static Activity as it was, so Matisse opened from a fragment-backed instance uses
     * whatever an earlier setActivity or activity-backed instance stored.
     */
    public AuthenticationViewModel(BaseFragment fragment) {
        super(fragment);
    }

    public static void setActivity(Activity activity){
        AuthenticationViewModel.activity = activity;
    }

    @Override
    public void init() {

    }

    public void getDoctorDetail(GetDoctorRequest getDoctorRequest) {
        request(getDoctorRequest);
    }

    /**
     * 医生职称列表
     */
    public void getDoctorLevelList() {
        // Goes through request(), so the view stays blocked until the title list or its error
        // arrives.
        request("api/healthcarerole/doctorlevel");
    }

    /**
     * 获取医院列表
     */
    public void getHospitalList(Object query) {
        request(query);
    }

    public void saveDoctorDetail(Object request){
        request(request);
    }

    public void addHospital(Object uri){
        request(uri);
    }

    public void uploadStream(UpdateImageRequest file) {
        request(file);
    }

    public void getDepartmentList(){
        request("healthcarerole/hospitalDepartment");
    }

    /**
     * Every public loader above funnels here. block() runs before sending, and each callback calls
     * unblock() before refresh(), so the view is released on failure as well as success and then
     * receives either the response or the ExceptionResponse.
     */
    public void request(Object c) {
        block();
        model.request(new RequestConfig(c), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                unblock();
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse e) {
                unblock();
                refresh(e);
            }
        });
    }

    /**
     * Unlike request(), this sends without block/unblock, so the view stays usable while the
     * header update runs; the result or error still goes through refresh.
     */
    public void updateDoctorHeader(UpdateDoctorInfoRequest request) {
        model.request(new RequestConfig(request), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }
        @Override
        public void onFailure(ExceptionResponse e) {
            refresh(e);
        }
    });

}

    /**
     * Asks for storage and camera permission, then opens the single-image dialog only if both are
     * granted at the moment of the check; if either is missing, this call opens nothing.
     */
    public void obtainPhoto(BaseFragment base, int requestCode) {
        Context context = base.getContext();
        PermissionUtil.Builder.create((BaseActivity) base.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setContent(context.getResources().getString(R.string.permission_usesdcard)).excute();
        PermissionUtil.Builder.create((BaseActivity) base.getActivity(), Manifest.permission.CAMERA)
                .setContent(context.getResources().getString(R.string.permission_camera)).excute();
        if (PermissionUtil.isAllow(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionUtil.isAllow(context, Manifest.permission.CAMERA)) {
            TakePhotoActivity.startDialog(base, mDialogListener, requestCode);
        }
    }

    /**
     * Returns whatever the RegisterModel last stored, so it is meaningful only after the dialog
     * has reported success.
     */
    public String getPath() {
        return model.getPath();
    }

    public List<String> getPaths() {
        return model.getPaths();
    }

    public CopyOnWriteArrayList<String> getImageList() {
        return mImages;
    }

    public void clearImages() {
        mImages.clear();
    }

    /**
     * Null is ignored and the current list is kept; otherwise the list is cleared and refilled,
     * and duplicates in the input are kept.
     */
    public void setImages(List<String> images) {
        if (images != null) {
            clearImages();
            mImages.addAll(images);
        }
    }

    public int getITEM_NUM() {
        return ITEM_NUM;
    }

    public void setITEM_NUM(int ITEM_NUM) {
        // Writes the static field, so the new limit applies to every instance and to every later
        // limit calculation.
        this.ITEM_NUM = ITEM_NUM;
    }

    /**
     * The image list comes from the fragment's own view model, which must be an
     * AuthenticationViewModel or the cast throws. The remaining slots are ITEM_NUM minus the
     * images already held. For example, ITEM_NUM 2 with one image leaves one more. At or above the
     * limit, the zero or negative value is passed on unchanged. userNewMode is stored on the
     * shared listener before the dialog opens.
     */
    public void obtainPhotoLimit(BaseFragment base, int requestCode, boolean userNewMode) {
        AuthenticationViewModel model = (AuthenticationViewModel) base.getModel();
        CopyOnWriteArrayList<String> list = model.getImageList();
        Context context = base.getContext();
        PermissionUtil.Builder.create((BaseActivity) base.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setContent(context.getResources().getString(R.string.permission_usesdcard)).excute();
        PermissionUtil.Builder.create((BaseActivity) base.getActivity(), Manifest.permission.CAMERA)
                .setContent(context.getResources().getString(R.string.permission_camera)).excute();
        if (PermissionUtil.isAllow(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionUtil.isAllow(context, Manifest.permission.CAMERA)) {
            mLimitPhotoDialogListener.setUserNewChoosePic(userNewMode);
            TakePhotoActivity.startDialog(base, ITEM_NUM - list.size(), list, mLimitPhotoDialogListener, requestCode);
        }
    }
    /**
     * This variant takes an explicit limit instead of deriving one from ITEM_NUM. It leaves the
     * listener's picker mode as it was last set, which is true by default.
     */
    public void obtainPhotoLimit(BaseActivity base, int requestCode, int limit) {
        AuthenticationViewModel model = (AuthenticationViewModel) base.getModel();
        CopyOnWriteArrayList<String> list = model.getImageList();
        PermissionUtil.Builder.create(base, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setContent(base.getResources().getString(R.string.permission_usesdcard)).excute();
        PermissionUtil.Builder.create(base, Manifest.permission.CAMERA)
                .setContent(base.getResources().getString(R.string.permission_camera)).excute();
        if (PermissionUtil.isAllow(base, Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionUtil.isAllow(base, Manifest.permission.CAMERA)) {
            TakePhotoActivity.startDialog(base, limit, list, mLimitPhotoDialogListener, requestCode);
        }
    }


    /**
     * Static nested, so it holds no reference to the view model and reaches an Activity only
     * through the outer static field.
     */
    private static class LimitPhotoDialogListener implements TakePhotoActivity.OnTakePhotoDialogListener {

        /**
         * Starts at ITEM_NUM when the listener is constructed; init then overwrites it from the
         * dialog intent.
         */
        int mLimit = ITEM_NUM;
        List mList = null;
        // 默认使用新的图片选择器
        private boolean userNewChoosePic = true;
        private Activity showActivity;

        public boolean isUserNewChoosePic() {
            return userNewChoosePic;
        }

        public void setUserNewChoosePic(boolean userNewChoosePic) {
            this.userNewChoosePic = userNewChoosePic;
        }

        @Override
        public void init(BaseDialog activity) {
            // Kept so onClick can close the dialog after handing off to Matisse or on cancel.
            showActivity = activity;
            activity.setContentView(R.layout.dialog_obtainimage);
            View from_album_btn = activity.findViewById(R.id.from_album_btn);
            View from_capture_btn = activity.findViewById(R.id.from_capture_btn);
            View tv_cancel = activity.findViewById(R.id.tv_cancel);
            from_album_btn.setOnClickListener(activity);
            from_capture_btn.setOnClickListener(activity);
            tv_cancel.setOnClickListener(activity);
            if (activity.getIntent() != null) {
                // Falls back to ITEM_NUM when the intent has no TAKEPHOTO_LIMIT extra.
                mLimit = activity.getIntent().getIntExtra("TAKEPHOTO_LIMIT", ITEM_NUM);
                mList = (List) activity.getIntent().getSerializableExtra("TAKEPHOTO_CONTAINLIST");
            }
        }

        @Override
        public void onClick(View v, TakePhoto takePhoto) {
            int id = v.getId();
            // Compression is enabled before branching, so album and camera results are both
            // compressed to at most 1169 by 1653 pixels and 2 MB (2,097,152 bytes).
            takePhoto.onEnableCompress(CompressConfig.ofLuban(new LubanOptions.Builder().setMaxWidth(1169).setMaxHeight(1653).setMaxSize(1024 * 1024 * 2).create()), true);
            if (id == R.id.from_album_btn) {
                if (!userNewChoosePic) {
                    // Old mode lets TakePhoto pick up to mLimit images and report them through
                    // takeSuccess.
                    takePhoto.onPickMultiple(mLimit);
                } else {
                    // New mode opens Matisse from the static Activity rather than this dialog,
                    // capped at mLimit, with camera capture enabled. Its selection returns to that
                    // Activity under REQUEST_CODE_CHOOSE and does not pass through takeSuccess.
                    Matisse.from(activity)
                            .choose(MimeType.ofAll(), false)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(
                                    new CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider", "test"))
                            .maxSelectable(mLimit)
                            .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                            .gridExpectedSize(
                                    activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new Glide4Engine())    // for glide-V4
                            .setOnSelectedListener(new OnSelectedListener() {
                                @Override
                                public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                    Log.e("onSelected", "onSelected: pathList=" + pathList);
                                }
                            })
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .autoHideToolbarOnSingleTap(true)
                            .setOnCheckedListener(new OnCheckedListener() {
                                @Override
                                public void onCheck(boolean isChecked) {
                                    Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                }
                            })
                            .forResult(REQUEST_CODE_CHOOSE);
                    // The dialog closes at once; Matisse continues on its own from the Activity.
                    showActivity.finish();
                }
            } else if (id == R.id.from_capture_btn) {
                // Names the file with a 24-hour timestamp to the second under
                // Image.getPhotoPath(), so two captures within the same second share a name.
                String mPictureFile = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                THLog.d("mPictureFile：" + mPictureFile);
                File file = new File(Image.getPhotoPath() + mPictureFile);
                takePhoto.onPickFromCapture(Uri.fromFile(file));
            } else if (id == R.id.tv_cancel) {
                showActivity.finish();
            }
        }

        @Override
        public void takeSuccess(TResult result) {
            List<String> list = new ArrayList<>();
            // A multi-pick fills getImages, while a single result may only set getImage. If
            // neither is present, an empty list is stored. The paths are those of the compressed
            // copies.
            if (result.getImages().size() > 0) {
                for (TImage temp : result.getImages()) {
                    list.add(temp.getCompressPath());
                }
            } else if (result.getImage() != null) {
                list.add(result.getImage().getCompressPath());
            }
            RegisterModel model = (RegisterModel) ModelManager.getInstance().get(RegisterModel.class);
            // Replaces the stored paths rather than appending to them; the view reads them back
            // with getPaths.
            model.setPaths(list);
        }

        @Override
        public void result(BaseDialog activity, int requestCode, int resultCode, Intent data) {

        }

    }

    /**
     * Single-image variant: crops to a square and stores one path with setPath.
     */
    private static class PhotoDialogListener implements TakePhotoActivity.OnTakePhotoDialogListener {


        BaseDialog activity;
        Intent intent;
        RegisterModel model;

        @Override
        public void init(BaseDialog activity) {
            activity.setContentView(R.layout.dialog_obtainimage);
            View from_album_btn = activity.findViewById(R.id.from_album_btn);
            View from_capture_btn = activity.findViewById(R.id.from_capture_btn);
            from_album_btn.setOnClickListener(activity);
            from_capture_btn.setOnClickListener(activity);
            View tv_cancel = activity.findViewById(R.id.tv_cancel);
            tv_cancel.setOnClickListener(activity);
            intent = activity.getIntent();
            this.activity = activity;
            // Fetched once per dialog in init; takeSuccess writes the chosen path into it.
            model = (RegisterModel) ModelManager.getInstance().obtainModel(RegisterModel.class);
        }

        /**
         * Aspect 1:1 with TakePhoto's own crop screen, so every result is square.
         */
        private CropOptions getCropOptions() {
            int height = 1;
            int width = 1;
            CropOptions.Builder builder = new CropOptions.Builder();
            builder.setAspectX(width).setAspectY(height);
            builder.setWithOwnCrop(true);
            return builder.create();
        }

        @Override
        public void onClick(View v, TakePhoto takePhoto) {
            CompressConfig compressConfig;
            // Tighter than the limited picker: at most 800 by 800 pixels and 100 KB (102,400
            // bytes). enableReserveRaw keeps the uncompressed original alongside the compressed
            // copy.
            LubanOptions option = new LubanOptions.Builder()
                    .setMaxHeight(800)
                    .setMaxWidth(800)
                    .setMaxSize(1024*100)
                    .create();
            compressConfig = CompressConfig.ofLuban(option);
            compressConfig.enableReserveRaw(true);
            takePhoto.onEnableCompress(compressConfig, true);
            // Uses TakePhoto's own gallery and has it correct the image orientation before
            // cropping.
            takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setWithOwnGallery(true).setCorrectImage(true).create());
            int id = v.getId();
            if (id == R.id.from_album_btn) {
                // The crop output is written to a timestamped jpg under Image.getPhotoPath().
                String mPictureFile = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                THLog.d("mPictureFile：" + mPictureFile);
                File file = new File(Image.getPhotoPath() + mPictureFile);
                takePhoto.onPickFromGalleryWithCrop(Uri.fromFile(file), getCropOptions());
            } else if (id == R.id.from_capture_btn) {
                String mPictureFile = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                THLog.d("mPictureFile：" + mPictureFile);
                File file = new File(Image.getPhotoPath() + mPictureFile);
                takePhoto.onPickFromCaptureWithCrop(Uri.fromFile(file), getCropOptions());
            } else if (id == R.id.tv_cancel) {
                activity.finish();
            }
        }

        @Override
        public void takeSuccess(TResult result) {
            // Nothing is stored if init captured no intent or if the result carries no single
            // image.
            if (intent != null) {
                if (result.getImage() != null) {
                    if (intent != null)
                        model.setPath(result.getImage().getCompressPath());
                }
            }
        }

        @Override
        public void result(BaseDialog activity, int requestCode, int resultCode, Intent data) {
            // Result code 404 is treated as an unsupported file type and shows a message that only
            // png and jpg images can be uploaded.
            if (resultCode == 404) {
                activity.showMessage("只能上传png，jpg格式图片");
            }
        }
    }

}
