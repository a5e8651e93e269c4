/*
 * Two view models feed onUpdate. mViewModel, returned by getModel, loads the team.
 * patientViewModel, registered in onCreate and unregistered in onDestroy, saves and reloads the
 * signed packages. The package data from the intent, later replaced by package replies, decides
 * through editable whether 修改 shows and whether the package row opens the change dialog. A
 * successful save closes that dialog, reloads the team and asks for the packages again.
 */
package com.cyrovo.doctor.activity.team;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.core.Utils;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.bean.request.FamilyDrTeamByPatientResRequest;
import com.cyrovo.doctor.bean.response.FamilyDrTeamByPatientResResponse;
import com.cyrovo.doctor.databinding.ActivityFamilyDrTeamBinding;
import com.cyrovo.doctor.viewmodel.FamilyDrTeamViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.utils.Image;
import com.cyrovo.patient.dialog.ChangeSignedInfoDialog;
import com.cyrovo.patient.request.GetUserSignPackageRequest;
import com.cyrovo.patient.response.UserSignPacakgeResponse;
import com.cyrovo.patient.viewmodel.PatientViewModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 家庭医生团队 a patient signed with: the team, its leader, the sign date and the signed service
 * packages, which 修改 changes (ChangeSignedInfoDialog) when the packages may be edited.
 * In: teamId, patientId, userSignPackageData (UserSignPacakgeResponse.Data, may be null).
 */
public class FamilyDrTeamActivity extends HealthBaseActivity {
    /**
     * Lines of the leader's introduction while collapsed; the toggle also compares against it.
     */
    private static final int INTRO_LINES = 3;
    ActivityFamilyDrTeamBinding binding;
    FamilyDrTeamViewModel mViewModel = new FamilyDrTeamViewModel(this);
    /**
     * Not returned by getModel, so it is registered and unregistered by hand.
     */
    PatientViewModel patientViewModel = new PatientViewModel(this);
    /**
     * The team shown, once loaded.
     */
    FamilyDrTeamByPatientResResponse.Data team;
    /**
     * Both ids come from the intent, 0 when missing. load sends both, and the package reload after
     * a save uses patientId.
     */
    private long teamId;
    private long patientId;
    /**
     * May be null; replaced by each UserSignPacakgeResponse reply.
     */
    private UserSignPacakgeResponse.Data userSignPackageData;
    /**
     * The last dialog opened from here; null until one opens, and closed when a save succeeds.
     */
    private ChangeSignedInfoDialog changeDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_family_dr_team);
        ((TextView) findViewById(R.id.tv_title)).setText("家庭医生团队");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        teamId = getIntent().getLongExtra("teamId", 0);
        patientId = getIntent().getLongExtra("patientId", 0);
        // Null when the extra is missing, which keeps the packages read-only until a package reply
        // arrives.
        userSignPackageData = (UserSignPacakgeResponse.Data) getIntent().getSerializableExtra("userSignPackageData");
        // The introduction starts collapsed.
        binding.tvDoctorDes.setMaxLines(INTRO_LINES);
        binding.ivMoreDoctorDes.setOnClickListener(new LeaderIntroClickListener(this));
        binding.llGroupNumber.setOnClickListener(new TeamMembersClickListener(this));
        View service = binding.includeBaseService;
        ((TextView) service.findViewById(R.id.tv_up_title)).setText("签约服务包");
        ((TextView) service.findViewById(R.id.tv_right_title)).setText("修改");
        // The included layout's expand group stays hidden on this screen.
        service.findViewById(R.id.expand_group).setVisibility(View.GONE);
        service.findViewById(R.id.rl_content).setOnClickListener(new SignedPackagesClickListener(this));
        // Decides from the intent's data alone whether 修改 shows, before any reply.
        showEditable();
        // getModel returns mViewModel only, so this second model is registered here and
        // unregistered in onDestroy.
        patientViewModel.register(this);
    }

    /**
     * The first request goes out once the view model is registered (super), so its reply is seen.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        load();
    }

    private void load() {
        FamilyDrTeamByPatientResRequest request = new FamilyDrTeamByPatientResRequest();
        request.setFdGroupId(teamId);
        request.setPatientId(patientId);
        // The activity is passed along only as a WeakReference.
        mViewModel.getfdgroupinfo(request, new WeakReference<>(this));
    }

    private boolean editable() {
        // Null data, editing switched off, or no package list each mean read-only.
        return userSignPackageData != null && userSignPackageData.isEnableEdit() && userSignPackageData.getPackageList() != null;
    }

    private void showEditable() {
        // Hides 修改 while the packages are read-only.
        binding.includeBaseService.findViewById(R.id.tv_right_title).setVisibility(editable() ? View.VISIBLE : View.GONE);
    }

    /**
     * The leader's introduction: a few lines, or all of it.
     */
    void toggleLeaderIntro(View view) {
        // 3 switches to Integer.MAX_VALUE, which shows every line, and any other value switches
        // back to 3.
        binding.tvDoctorDes.setMaxLines(binding.tvDoctorDes.getMaxLines() == INTRO_LINES ? Integer.MAX_VALUE : INTRO_LINES);
    }

    /**
     * The team's members.
     */
    void openTeamMembers(View view) {
        // The members screen gets teamId under the key fdGroupId.
        startActivity(new Intent(this, TeamMemberActivity.class).putExtra("fdGroupId", teamId));
    }

    /**
     * Changes the signed service packages.
     */
    void changeSignedPackages(View view) {
        // A tap while the packages are read-only does nothing.
        if (editable()) {
            // The dialog ticks a copy, so ticks closed without 确定 are not kept.
            changeDialog = ChangeSignedInfoDialog.create(this, patientViewModel, Utils.clone(userSignPackageData), patientId);
        }
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof FamilyDrTeamByPatientResResponse) {
            // Replaces the shown team and redraws it.
            team = ((FamilyDrTeamByPatientResResponse) data).getData();
            showTeam();
        } else if (data instanceof UserSignPacakgeResponse) {
            userSignPackageData = ((UserSignPacakgeResponse) data).getData();
            // A new package reply may switch 修改 on or off.
            showEditable();
        } else if (data instanceof BoolResponse && ((BoolResponse) data).getUrl().contains("fdgroupsign/updateusersignpackages.json")) {
            if (((BoolResponse) data).isData()) {
                // Null when no dialog was opened from this screen.
                if (changeDialog != null) {
                    changeDialog.close();
                }
                showMessage("保存成功");
                // After a save, both the team and the package data are reloaded, so the list and
                // the editability follow the server.
                load();
                GetUserSignPackageRequest request = new GetUserSignPackageRequest();
                request.setPatientId(patientId);
                patientViewModel.getUserSignServicePackage(request);
            } else {
                // A false reply keeps the dialog open.
                showMessage("修改签约信息失败");
            }
        } else if (data instanceof ExceptionResponse && ((ExceptionResponse) data).getUrl().contains("fdgroupsign/")) {
            // The team requests' errors are shown by their model.
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }

    private void showTeam() {
        binding.tvDoctorTeamName.setText(team.getFdGroupName());
        binding.tvDoctorTeamDes.setText(team.getFdGroupIntro());
        binding.tvTeamGroupDes.setText(team.getFdGroupHospitalName());
        binding.tvSignDate.setText(team.getSignTime());
        Image.displayImageByApi(this, team.getFdGroupImage(), binding.ivOfDoctorTeam);
        FamilyDrTeamByPatientResResponse.Data.FdGroupLeaderBean leader = team.getFdGroupLeader();
        // Without a leader the block is hidden, and its fields keep their earlier values.
        binding.rlTeamLeaderInfo.setVisibility(leader == null ? View.GONE : View.VISIBLE);
        if (leader != null) {
            Image.drHeadDisplayImageByApi(this, leader.getHeadImage(), binding.ivDoctorHeader);
            binding.tvDoctorName.setText(leader.getName());
            binding.tvDoctorPosition.setText(leader.getLevelLabel());
            binding.tvDoctorDepartment.setText(leader.getDepartment());
            binding.tvDoctorDes.setText(leader.getDoctorIntro());
        }
        // The package list lives inside the included layout, so it is looked up there.
        RecyclerView packages = binding.includeBaseService.findViewById(R.id.rv_sub_list);
        packages.setLayoutManager(new LinearLayoutManager(this));
        // A null package list is shown as an empty one.
        packages.setAdapter(new CommonAdapter<FamilyDrTeamByPatientResResponse.Data.SigndetailsBean>(this, R.layout.expand_list_base_item,
                team.getSigndetails() == null ? new ArrayList<>() : team.getSigndetails()) {
            @Override
            protected void convert(ViewHolder holder, FamilyDrTeamByPatientResResponse.Data.SigndetailsBean item, int position) {
                holder.setText(R.id.tv_content, item.getPackageName());
                // Each row shows only the package name, without the icon.
                holder.setVisible(R.id.view_base_icon, false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super, so no reply of this model reaches the screen once it is being
        // destroyed.
        patientViewModel.unregister(this);
        super.onDestroy();
    }

    /**
     * Forwards clicks to toggleLeaderIntro.
     */
    @NBSInstrumented
    static final class LeaderIntroClickListener implements View.OnClickListener {
        /**
         * The screen whose method each click calls.
         */
        private final FamilyDrTeamActivity activity;

        LeaderIntroClickListener(FamilyDrTeamActivity activity) {
            this.activity = activity;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            VdsAgent.onClick(this, v);
            // The clicked view is passed through unchanged; the trace enter and exit calls wrap this
            // work.
            this.activity.toggleLeaderIntro(v);
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * Forwards clicks to openTeamMembers.
     */
    @NBSInstrumented
    static final class TeamMembersClickListener implements View.OnClickListener {
        /**
         * The screen whose method each click calls.
         */
        private final FamilyDrTeamActivity activity;

        TeamMembersClickListener(FamilyDrTeamActivity activity) {
            this.activity = activity;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            VdsAgent.onClick(this, v);
            // The clicked view is passed through unchanged; the trace enter and exit calls wrap this
            // work.
            this.activity.openTeamMembers(v);
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * Forwards clicks to changeSignedPackages.
     */
    @NBSInstrumented
    static final class SignedPackagesClickListener implements View.OnClickListener {
        /**
         * The screen whose method each click calls.
         */
        private final FamilyDrTeamActivity activity;

        SignedPackagesClickListener(FamilyDrTeamActivity activity) {
            this.activity = activity;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            VdsAgent.onClick(this, v);
            // The clicked view is passed through unchanged; the trace enter and exit calls wrap this
            // work.
            this.activity.changeSignedPackages(v);
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
