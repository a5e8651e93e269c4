/*
 * Uploads pictures through StudioModel and opens the photo picker after asking for storage and
 * camera permissions. The same PhotoDialogListener instance is given to the picker and later read
 * by getIDCardPath, so the path comes from whatever the picker reported to it. Upload results and
 * failures both go to refresh.
 */
package com.cyrovo.workshop.viewmodel;

import android.Manifest;
import android.app.Activity;

import com.jph.takephoto.app.TakePhotoActivity;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.common.utils.PermissionUtil;
import com.cyrovo.healthbase.R;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.base.OnResponseListener;
import com.cyrovo.healthbase.base.RequestConfig;
import com.cyrovo.healthbase.listener.PhotoDialogListener;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.workshop.model.StudioModel;

public class StudioViewModel extends HealthBaseViewModel {
    /**
     * Created directly with new, not through getModel as the other view models do.
     */
    private StudioModel model = new StudioModel();
    private PhotoDialogListener mDialogListener = new PhotoDialogListener();

    public StudioViewModel(BaseActivity activity) {
        super(activity);
    }

    public StudioViewModel(BaseFragment fragment) {
        super(fragment);
    }

    @Override
    public void init() {

    }

    /**
     * Reads from the listener passed to the photo dialog, so it reflects the last result that
     * dialog delivered to it.
     */
    public String getIDCardPath(){
        return mDialogListener.getIDCardPath();
    }

    /**
     * An UpdateImageRequest is routed to the stream upload and answered with ImageIDResponse.
     */
    public void updatePicture(Object object) {
        model.request(new RequestConfig(object), new OnResponseListener() {
            @Override
            public void onResponse(Object response) {
                refresh(response);
            }

            @Override
            public void onFailure(ExceptionResponse exceptionResponse) {
                refresh(exceptionResponse);
            }
        });
    }

    /**
     * The activity is cast to BaseActivity, so any other Activity throws ClassCastException. Both
     * permission requests are issued first, then the dialog opens only if both permissions are
     * granted when checked. Otherwise this call opens nothing.
     */
    public void obtainPhoto(Activity activity, int requestCode) {
        PermissionUtil.Builder.create((BaseActivity) activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setContent(activity.getResources().getString(R.string.permission_usesdcard)).excute();
        PermissionUtil.Builder.create((BaseActivity) activity, Manifest.permission.CAMERA)
                .setContent(activity.getResources().getString(R.string.permission_camera)).excute();
        if (PermissionUtil.isAllow(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && PermissionUtil.isAllow(activity,Manifest.permission.CAMERA)) {
            TakePhotoActivity.startDialog(activity,mDialogListener,requestCode);
        }

    }

}
