/*
 * Collects a doctor's basic profile (avatar, name, hospital, department and title) and submits it
 * as the first page of the PerfectDataActivity flow. On init it asks the view model for the stored
 * details and the title list. Each reply arrives in onUpdate, which fills the views and the id
 * fields. Name, hospital and department come back from child activities through onActivityResult,
 * keyed by the literal codes 85, 86 and 87. The avatar goes through three steps: photo pick (89),
 * then upload, then a header update. The ids, header and levelList are shared state that the
 * next-step click reads to build the save request.
 */
package com.cyrovo.doctor.fragment.perfectdata;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.ChooseDepartmentActivity;
import com.cyrovo.doctor.activity.ChooseHospitalActivity;
import com.cyrovo.doctor.activity.EditNameActivity;
import com.cyrovo.doctor.activity.PerfectDataActivity;
import com.cyrovo.doctor.bean.request.DoctorDetailRequest;
import com.cyrovo.doctor.databinding.FragmentPerfectBasicDataBinding;
import com.cyrovo.doctor.dialog.ChooseTitleDialog;
import com.cyrovo.doctor.response.ImageIDResponse;
import com.cyrovo.doctor.response.LevelListResponse;
import com.cyrovo.doctor.viewmodel.AuthenticationViewModel;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.bean.request.GetDoctorRequest;
import com.cyrovo.healthbase.bean.request.UpdateDoctorInfoRequest;
import com.cyrovo.healthbase.bean.request.UpdateImageRequest;
import com.cyrovo.healthbase.bean.response.DoctorDetailResponse;
import com.cyrovo.healthbase.bean.response.MoreDoctorInfoResponse;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.utils.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class PerfectBasicDataFragment extends HealthBaseFragment implements View.OnClickListener {
    private static final int PICK_AVATAR_REQUEST = 14;
    FragmentPerfectBasicDataBinding binding;
    /**
     * Built with this fragment as its owner and returned by getModel for the base class.
     */
    AuthenticationViewModel mAuthenticationViewModel = new AuthenticationViewModel(this);
    /**
     * Starts empty and is replaced whole when the title list reply arrives. The title dialog gets
     * whatever list is held at click time, so a click before that reply shows an empty list.
     */
    List<LevelListResponse.Data> levelList = new ArrayList<>();
    /**
     * Zero until a detail reply or the hospital picker sets it. Its value at submit is also
     * written to TempStorage.
     */
    public long hospitalId = 0;
    private long departmentId;
    /**
     * A single request object kept across clicks; each next-step press overwrites its fields
     * before sending it.
     */
    DoctorDetailRequest request = new DoctorDetailRequest();
    private long doctorLevel;
    /**
     * Avatar id from the detail reply or the latest upload. isEnable requires it to be non-empty,
     * so a doctor with no avatar cannot enable the next step.
     */
    private String header;
    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_perfect_basic_data, container, false);
        return binding.getRoot();
    }

    @Override
    public HealthBaseViewModel getModel() {
        return mAuthenticationViewModel;
    }

    @Override
    protected void init() {
        // This local request shadows the request field and is used only to fetch the details,
        // including confirmation info.
        GetDoctorRequest request = new GetDoctorRequest();
        request.setUserId(TempStorage.getUserID());
        request.setHasConfirmInfo(true);
        mAuthenticationViewModel.getDoctorDetail(request);
        // Both requests go out without waiting for each other, so their replies may reach onUpdate
        // in either order.
        mAuthenticationViewModel.getDoctorLevelList();
        binding.head.setOnClickListener(this);
        binding.name.setOnClickListener(this);
        binding.hospital.setOnClickListener(this);
        binding.department.setOnClickListener(this);
        binding.title.setOnClickListener(this);
        binding.nextStep.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When returning from a child activity, onActivityResult runs before onResume. This
        // recheck therefore picks up the name, hospital and department set there, since those
        // branches do not call isEnable themselves.
        isEnable();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.head:
                // Code 89 ties this pick to the upload branch in onActivityResult, which reads the
                // chosen file's path back from the view model.
                mAuthenticationViewModel.obtainPhoto(this,
                        89);
                break;
            case R.id.name:
                Intent intent = new Intent(getContext(), EditNameActivity.class);
                // The editor is prefilled only when a name is already shown.
                if (!TextUtils.isEmpty(binding.tvName.getText().toString())) {
                    intent.putExtra("NAME", binding.tvName.getText().toString());
                }
                startActivityForResult(intent, 85);
                break;
            case R.id.hospital:
                Intent hospitalIntent = new Intent(getContext(), ChooseHospitalActivity.class);
                startActivityForResult(hospitalIntent, 86);
                break;
            case R.id.department:
                Intent departmentIntent = new Intent(getContext(), ChooseDepartmentActivity.class);
                startActivityForResult(departmentIntent, 87);
                break;
            case R.id.title:
                // Picking a title updates the level id and label at once and rechecks the
                // next-step button.
                ChooseTitleDialog.create((BaseActivity) getActivity(), new ChooseTitleDialog.OnSafetySure() {
                    @Override
                    public void clickSure(long id, String value) {
                        doctorLevel = id;
                        binding.tvTitle.setText(value);
                        isEnable();
                    }
                }, levelList);
                break;
            case R.id.next_step:
                // Every value is read from the current views and id fields, so one not yet loaded
                // goes out as its default: hospital 0, department 0, level 0.
                request.setName(binding.tvName.getText().toString());
                request.setDepartment(departmentId);
                request.setHospitalId(hospitalId);
                request.setDoctorLevel(doctorLevel);
                request.setUserId(TempStorage.getUserID());
                request.setConfirmStatus(0);
                request.setUpdateAttachmentList(false);
                // Name and hospital id are cached in TempStorage before the save reply arrives, so
                // they stay stored even if the save fails.
                TempStorage.saveUserName(binding.tvName.getText().toString());
                TempStorage.saveHospitaiID(hospitalId);
                mAuthenticationViewModel.saveDoctorDetail(request);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 85:
                if (resultCode == Activity.RESULT_OK) {
                    showMessage("保存成功");
                    // Only the result code is checked; the new name is read from the "value"
                    // extra.
                    binding.tvName.setText(data.getStringExtra("value"));
                }
                break;
            case 86:
                if (resultCode == Activity.RESULT_OK) {
                    // Names over ten characters show their first ten plus "...". For example, a
                    // 12-character name appears as 10 characters followed by "...". The full name
                    // is not kept in this fragment.
                    if (!TextUtils.isEmpty(data.getStringExtra("value")) && data.getStringExtra("value").length() > 10) {
                        binding.tvHospital.setText(data.getStringExtra("value").substring(0, 10) + "...");
                    } else {
                        binding.tvHospital.setText(data.getStringExtra("value"));
                    }
                    // A missing hospitalId extra yields 0.
                    hospitalId = data.getLongExtra("hospitalId", 0);
                }
                break;
            case 87:
                if (resultCode == Activity.RESULT_OK) {
                    // A missing "key" extra yields -1, and that -1 is what the next step then
                    // sends as the department.
                    departmentId = data.getLongExtra("key", -1);
                    binding.tvDepartment.setText(data.getStringExtra("value"));
                }
                break;
            case 89:
                if (resultCode == Activity.RESULT_OK) {
                    // Nothing is uploaded when the view model holds no path.
                    if (!TextUtils.isEmpty(mAuthenticationViewModel.getPath())) {
                        File file = new File(mAuthenticationViewModel.getPath());
                        UpdateImageRequest updateImageRequest = new UpdateImageRequest();
                        updateImageRequest.setPrivate(false);
                        updateImageRequest.setFile(file);
                        // The upload reply comes back as an ImageIDResponse in onUpdate.
                        mAuthenticationViewModel.uploadStream(updateImageRequest);
                    }
                }
                break;
        }

    }

    @Override
    public void onUpdate(Object object) {
        super.onUpdate(object);
        if (object instanceof DoctorDetailResponse) {
            // Every field is overwritten from the stored profile, including any value the user
            // changed before this reply arrived.
            MoreDoctorInfoResponse profile = ((DoctorDetailResponse) object).getData();
            if (!TextUtils.isEmpty(profile.getAvatarIcon())) {
                Image.drHeadDisplayImageByApi(getActivity(), profile.getAvatarIcon(), binding.head);
            }

            hospitalId = profile.getHospitalId();
            header = profile.getAvatarIcon();
            binding.tvName.setText(profile.getName());
            // Applies the same ten-character truncation as the hospital picker result.
            if (!TextUtils.isEmpty(profile.getHospitalName()) && profile.getHospitalName().length() > 10)
                binding.tvHospital.setText(profile.getHospitalName().substring(0, 10) + "...");
            else
                binding.tvHospital.setText(profile.getHospitalName());

            binding.tvTitle.setText(profile.getDoctorLevelLabel());
            binding.tvDepartment.setText(profile.getDepartmentName());
            departmentId = profile.getDepartment();
            hospitalId = profile.getHospitalId();
            doctorLevel = profile.getDoctorLevel();
            isEnable();
        } else if (object instanceof LevelListResponse) {
            levelList = ((LevelListResponse) object).getData();
        } else if (object instanceof ImageIDResponse) {
            // The new image id becomes the header right away. A header update is then sent, and
            // its BoolResponse lands in the non-confirm branch below.
            header = ((ImageIDResponse) object).getData();
            Image.drHeadDisplayImageByApi(getActivity(), ((ImageIDResponse) object).getData(), binding.head);
            UpdateDoctorInfoRequest request = new UpdateDoctorInfoRequest();
            request.setAvatarIcon(((ImageIDResponse) object).getData());
            request.setUserId(TempStorage.getUserID());
            mAuthenticationViewModel.updateDoctorHeader(request);
            isEnable();
        } else if (object instanceof BoolResponse) {
            // BoolResponses are told apart by URL. A successful confirm reply moves the host, which must be a
            // PerfectDataActivity, to page 1. Any other reply is treated as the avatar update
            // result.
            if (((BoolResponse) object).getUrl().contains("healthcarerole/confirm")) {
                if (((BoolResponse) object).isData()) {
                    ((PerfectDataActivity) getActivity()).setItem(1);
                } else {
                    showMessage("保存失败，请重试");
                }
            } else {
                if (((BoolResponse) object).isData()) {
                    showMessage("头像上传成功");
                } else {
                    showMessage("头像上传失败，请重试");
                }
            }
        } else if (object instanceof ExceptionResponse) {
            // A failure in any request is reported by showing the exception's message.
            showMessage(((ExceptionResponse) object).getE().getMessage());
        }
    }

    // Enables the next step once every basic field and the avatar are filled in.
    private boolean isEnable() {
        // Only ever enables the button. When a check fails, the button is left in whatever state
        // it already had.
        if (!TextUtils.isEmpty(binding.tvName.getText().toString())
                && !TextUtils.isEmpty(binding.tvDepartment.getText().toString())
                && !TextUtils.isEmpty(header)
                && !TextUtils.isEmpty(binding.tvHospital.getText().toString())
                && !TextUtils.isEmpty(binding.tvTitle.getText().toString())
                ) {
            binding.nextStep.setEnabled(true);
            return true;
        }
        return false;
    }
}
