/*
 * Runs the step of a multi-step profile flow in which a doctor adds licence photos, previews them
 * and submits them for confirmation. Tapping a two-column grid cell either starts the photo picker
 * under request code 96 or opens a zoomable preview, depending on how many photos the adapter
 * holds. onActivityResult copies the chosen paths from AuthenticationViewModel into the adapter
 * and enables the submit button. Submitting first asks for confirmation, then uploads each file.
 * onUpdate collects the returned attachment IDs in imagePath and, once it has one per photo, sends
 * a doctor-detail save whose confirmation response moves PerfectDataActivity to page 2. The back
 * button returns it to page 0.
 */
package com.cyrovo.doctor.fragment.perfectdata;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.PerfectDataActivity;
import com.cyrovo.doctor.adapter.IDPhotoListItemAdapter;
import com.cyrovo.doctor.api.RegisterApi;
import com.cyrovo.doctor.bean.request.DoctorDetailRequest;
import com.cyrovo.doctor.databinding.FragmentDoctorLicenseBinding;
import com.cyrovo.doctor.response.ImageIDResponse;
import com.cyrovo.doctor.viewmodel.AuthenticationViewModel;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.bean.request.UpdateImageRequest;
import com.cyrovo.healthbase.callback.DialogListener;
import com.cyrovo.healthbase.dialog.BaseNewDialog;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.utils.DialogUtils;
import com.cyrovo.healthbase.widget.TouchImageDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class DoctorLicenseFragment extends HealthBaseFragment implements View.OnClickListener {
    /**
     * Built with this fragment as owner, so its upload, save and error results come back through
     * onUpdate.
     */
    AuthenticationViewModel mAuthenticationViewModel = new AuthenticationViewModel(this);
    FragmentDoctorLicenseBinding binding;
    IDPhotoListItemAdapter adapter;
    /**
     * Attachment IDs returned by uploads, in the order the responses arrive; the save request is
     * built from this list once it matches the photo count.
     */
    private List<String> imagePath = new ArrayList<>();

    @Override
    public HealthBaseViewModel getModel() {
        return mAuthenticationViewModel;
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_doctor_license, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // Passes 2 to the view model, the same count as the grid's columns and the largest photo
        // count the click handler branches on.
        mAuthenticationViewModel.setITEM_NUM(2);
        binding.btnUpdateBack.setOnClickListener(this);
        binding.btnUpdateCheck.setOnClickListener(this);
        adapter = new IDPhotoListItemAdapter(getContext());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickLitener(new IDPhotoListItemAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Syncs the adapter's current paths into the view model before branching, so the
                // view model sees the photos already chosen.
                mAuthenticationViewModel.setImages(adapter.getPaths());
                // With no photos yet, a tap on any cell starts the picker under request code 96,
                // which onActivityResult handles.
                if(adapter.getPaths().size()==0){
                    mAuthenticationViewModel.obtainPhotoLimit(DoctorLicenseFragment.this, 96, false);
                }else if(adapter.getPaths().size()==1) {
                    // With one photo, position 1 starts the picker and position 0 previews the
                    // single photo.
                    if(position==1){
                        mAuthenticationViewModel.obtainPhotoLimit(DoctorLicenseFragment.this, 96, false);
                    }else if(position==0){
                        TouchImageDialog.Builder mDialogBuilder = new TouchImageDialog.Builder(getContext());
                        mDialogBuilder = mDialogBuilder.addImageLocalPath(adapter.getPaths().get(0));
                        mDialogBuilder.setSelectedIndex(0);
                        mDialogBuilder.show();
                        // GrowingIO tracking hooks for the shown dialog
                        boolean shown = false;
                        // The analytics checks run in turn, and the shown flag skips the later
                        // ones once one matches, so at most one report call is made per preview.
                        if (VdsAgent.isRightClass("com/cyrovo/healthbase/widget/TouchImageDialog$Builder", "show",
                                "()V", "android/app/Dialog")) {
                            VdsAgent.showDialog((Dialog) (Object) mDialogBuilder);
                            shown = true;
                        }
                        if (!shown && VdsAgent.isRightClass("com/cyrovo/healthbase/widget/TouchImageDialog$Builder",
                                "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast((Toast) (Object) mDialogBuilder);
                            shown = true;
                        }
                        if (!shown && VdsAgent.isRightClass("com/cyrovo/healthbase/widget/TouchImageDialog$Builder",
                                "show", "()V", "android/app/TimePickerDialog")) {
                            VdsAgent.showDialog((TimePickerDialog) (Object) mDialogBuilder);
                            shown = true;
                        }
                        if (!shown && VdsAgent.isRightClass("com/cyrovo/healthbase/widget/TouchImageDialog$Builder",
                                "show", "()V", "android/widget/PopupMenu")) {
                            VdsAgent.showPopupMenu((PopupMenu) (Object) mDialogBuilder);
                        }
                    }
                }else if(adapter.getPaths().size()==2){
                    TouchImageDialog.Builder mDialogBuilder = new TouchImageDialog.Builder(getContext());
                    for (String path : adapter.getPaths()) {
                        mDialogBuilder = mDialogBuilder.addImageLocalPath(path);
                    }
                    mDialogBuilder.setSelectedIndex(position);
                    mDialogBuilder.show();
                    // GrowingIO tracking hooks for the shown dialog
                    boolean shown = false;
                    if (VdsAgent.isRightClass("com/cyrovo/healthbase/widget/TouchImageDialog$Builder", "show",
                            "()V", "android/app/Dialog")) {
                        VdsAgent.showDialog((Dialog) (Object) mDialogBuilder);
                        shown = true;
                    }
                    if (!shown && VdsAgent.isRightClass("com/cyrovo/healthbase/widget/TouchImageDialog$Builder",
                            "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast((Toast) (Object) mDialogBuilder);
                        shown = true;
                    }
                    if (!shown && VdsAgent.isRightClass("com/cyrovo/healthbase/widget/TouchImageDialog$Builder",
                            "show", "()V", "android/app/TimePickerDialog")) {
                        VdsAgent.showDialog((TimePickerDialog) (Object) mDialogBuilder);
                        shown = true;
                    }
                    if (!shown && VdsAgent.isRightClass("com/cyrovo/healthbase/widget/TouchImageDialog$Builder",
                            "show", "()V", "android/widget/PopupMenu")) {
                        VdsAgent.showPopupMenu((PopupMenu) (Object) mDialogBuilder);
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int itemPosition) {
            }
        });
        // Emptying the grid disables submit again; only a successful picker result in
        // onActivityResult re-enables it.
        adapter.setOnItemDelete(new IDPhotoListItemAdapter.OnItemDelete() {
            @Override
            public void onNoPic() {
                binding.btnUpdateCheck.setEnabled(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes copy the view model's paths into the adapter, but only code 96 checks
        // them for null first.
        switch (requestCode) {
            case 96:
                if (resultCode == Activity.RESULT_OK) {
                    if (mAuthenticationViewModel.getPaths() != null) {
                        adapter.setPaths(mAuthenticationViewModel.getPaths());
                        // Submit is enabled as soon as at least one photo is present.
                        if (adapter.getPaths().size() >= 1) {
                            binding.btnUpdateCheck.setEnabled(true);
                        }
                    }
                }
                break;
            case AuthenticationViewModel.REQUEST_CODE_CHOOSE:
                if (resultCode == Activity.RESULT_OK) {
                    adapter.setPaths(mAuthenticationViewModel.getPaths());
                    if (adapter.getPaths().size() >= 1) {
                        binding.btnUpdateCheck.setEnabled(true);
                    }
                }
                break;
        }
    }

    @Override
    public void onUpdate(Object data) {
        super.onUpdate(data);
        // Each upload reply adds one ID, and the save is sent only when the count equals the
        // adapter's photo count. For example, two photos give two uploads, and only the second
        // reply triggers saveDoctorDetail.
        if(data instanceof ImageIDResponse){
            imagePath.add(((ImageIDResponse)data).getData());
            if (imagePath.size() == adapter.getPaths().size()) {
                DoctorDetailRequest request = new DoctorDetailRequest();
                List<DoctorDetailRequest.HealthcareRoleConfirmedAttachmentDTO> imageDataList = new ArrayList<>();
                for (String path : imagePath) {
                    DoctorDetailRequest.HealthcareRoleConfirmedAttachmentDTO imageData = new DoctorDetailRequest.HealthcareRoleConfirmedAttachmentDTO();
                    // Every attachment carries the current user ID and the same image type, and
                    // differs only by its uploaded ID.
                    imageData.setUserId(TempStorage.getUserID());
                    imageData.setAttachmentId(path);
                    imageData.setAttachmentType(RegisterApi.SaveConfirmRequest.ImageData.IMAGE_TYPE);
                    imageDataList.add(imageData);
                }
                request.setUserId(TempStorage.getUserID());
                request.setComfirmedAttachmentList(imageDataList);
                request.setUpdateAttachmentList(true);
                request.setConfirmStatus(1);
                mAuthenticationViewModel.saveDoctorDetail(request);
            }
        }else if(data instanceof BoolResponse){
            // Only boolean replies whose URL contains the confirm path are handled, so other
            // boolean results reaching this fragment are ignored. True advances the activity to
            // page 2, and false shows a retry message.
            if(((BoolResponse)data).getUrl().contains("healthcarerole/confirm")){
                if(((BoolResponse)data).isData()){
                    ((PerfectDataActivity) getActivity()).setItem(2);
                }else{
                    showMessage("保存失败，请重试");
                }
            }
        }else if(data instanceof ExceptionResponse){
            // Any request failure shows the exception's message to the user.
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_update_back:
                ((PerfectDataActivity) getActivity()).setItem(0);
                break;
            case R.id.btn_update_check:
                // Rejects submission with a prompt when no licence photo exists, before any dialog
                // or upload.
                if (adapter.getPaths() == null || adapter.getPaths().size() == 0) {
                    showMessage("请上传执照");
                }else {
                    // Uploads start only from the dialog's positive button; cancelling just closes
                    // it and leaves the photos unchanged.
                    DialogUtils.showTipsDialog((BaseActivity) getActivity(), binding.recyclerView, "提示",
                            "资料上传后均不可修改\n请确认信息是否正确", "确认", "取消", new DialogListener() {
                        @Override
                        public void onPositiveClick(BaseNewDialog dialog) {
                            // Drops IDs from an earlier attempt so the count check in onUpdate
                            // compares only this batch's replies against the photo count.
                            imagePath.clear();
                            for (String path : adapter.getPaths()) {
                                File file = new File(path);
                                UpdateImageRequest request = new UpdateImageRequest();
                                request.setFile(file);
                                // Sends one private upload per path, so onUpdate expects exactly
                                // one ImageIDResponse for each photo.
                                request.setPrivate(true);
                                mAuthenticationViewModel.uploadStream(request);
                            }
                            dialog.close();
                        }

                        @Override
                        public void onNegativeClick(BaseNewDialog dialog) {
                            dialog.close();
                        }

                        @Override
                        public void onDismiss(BaseNewDialog dialog) {
                        }
                    });
                }
                break;
        }
        // Runs after the switch so the exit trace pairs with the enter call for every button.
        NBSEventTraceEngine.onClickEventExit();
    }
}
