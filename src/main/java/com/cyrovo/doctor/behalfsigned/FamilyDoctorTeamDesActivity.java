/*
 * Loads the current team's details once on create and then tracks the service packages the user
 * ticks. Team info arrives through onUpdate, which fills the views and resets the chosen map. It
 * then hands the package list to BaseServiceAdapter with a callback that adds or removes a package
 * by id and updates the total. The sign-now handler joins the chosen ids into a comma list, takes
 * the longest expiry in days, and starts PaitentBaseInfoActivity with this page's extras plus the
 * team and package data. Back and sign-now clicks reach the activity through two small listener
 * classes that wrap each call in tracing calls.
 */
package com.cyrovo.doctor.behalfsigned;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.behalfsigned.adapter.BaseServiceAdapter;
import com.cyrovo.doctor.behalfsigned.bean.request.GetTeamInfoRequest;
import com.cyrovo.doctor.behalfsigned.bean.response.TeamInfoResponse;
import com.cyrovo.doctor.behalfsigned.viewmodel.BehalfSignedViewModel;
import com.cyrovo.doctor.databinding.ActivityFamilyDoctorTeamDesBinding;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.utils.Image;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * The doctor's family-doctor team as the patient signs with it: the team, its leader and the
 * service packages to choose (required and default ones come chosen), with their total price.
 * Extras phone and code of the first step go on to the patient's data.
 */
public class FamilyDoctorTeamDesActivity extends HealthBaseActivity {
    private ActivityFamilyDoctorTeamDesBinding binding;
    /**
     * A separate view model instance from the first page's; getModel returns it.
     */
    private BehalfSignedViewModel viewModel = new BehalfSignedViewModel(this);
    /**
     * Null until the team info reply arrives, and onSignNowClick will not go on while it is null.
     */
    private TeamInfoResponse.Data team;
    /**
     * Keyed by package id, so ticking the same package twice keeps one entry. LinkedHashMap keeps
     * tick order, which sets both the order of the ids sent on and the order of summing.
     */
    private final Map<Long, TeamInfoResponse.Data.ServicePackage> chosen = new LinkedHashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_family_doctor_team_des);
        // Observed from here, as the first reply may come before onPostCreate.
        viewModel.register(this);
        initView();
        // Asks for the team stored by the first page; 0 goes out if no team id was stored.
        GetTeamInfoRequest request = new GetTeamInfoRequest();
        request.setFdGroupId(BehalfSignedActivity.teamId());
        viewModel.getTeamInfo(request);
    }

    private void initView() {
        ((TextView) binding.iTitle.getRoot().findViewById(R.id.tv_title)).setText("选择服务包");
        binding.iTitle.getRoot().findViewById(R.id.ll_back).setOnClickListener(new BackClickListener(this));
        binding.iBottom.setOnClickListener(new SignNowClickListener(this));
        binding.rvServiceList.setLayoutManager(new LinearLayoutManager(this));
    }

    void onBackClick(View view) {
        finish();
    }

    /**
     * 立即签约: on to the patient's data with the packages chosen.
     */
    void onSignNowClick(View view) {
        // A page whose reply never came, or with nothing ticked, stays put and shows a prompt.
        if (team == null || chosen.isEmpty()) {
            showMessage("请选择服务包");
            return;
        }
        StringBuilder ids = new StringBuilder();
        // The term sent on is the longest single expiry among the chosen packages, not their sum:
        // chosen terms of 30 and 365 days give 365.
        int days = 0;
        for (TeamInfoResponse.Data.ServicePackage item : chosen.values()) {
            // Packages 3, 7 and 12 ticked in that order build "3,7,12"; the empty check keeps a
            // comma off the front.
            ids.append(ids.length() == 0 ? "" : ",").append(item.getServicePackageId());
            // Packages with no expiry are skipped, and a non-numeric value makes parseInt throw
            // NumberFormatException.
            if (!TextUtils.isEmpty(item.getExpiresDays())) {
                days = Math.max(days, Integer.parseInt(item.getExpiresDays()));
            }
        }
        // putExtras(getIntent()) copies phone and code from the first page, and the team id, team
        // name, ids and days are added on top.
        startActivity(new Intent(this, PaitentBaseInfoActivity.class).putExtras(getIntent())
                .putExtra("fdGroupId", team.getFdGroupId()).putExtra("fdGroupName", team.getFdGroupName())
                .putExtra("servicePackageIds", ids.toString()).putExtra("expiresDays", days));
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) viewModel;
    }

    @Override
    public void onUpdate(Object data) {
        // A reply with null data is ignored and leaves the page as it was.
        if (data instanceof TeamInfoResponse && ((TeamInfoResponse) data).getData() != null) {
            team = ((TeamInfoResponse) data).getData();
            binding.tvDoctorTeamName.setText(team.getFdGroupName());
            binding.tvDoctorTeamDes.setText(team.getFdGroupHospitalName());
            binding.tvTeamGroupDes.setText(team.getFdGroupIntro());
            Image.displayImageByApi(this, team.getFdGroupImage(), binding.ivOfDoctorTeam);
            TeamInfoResponse.Data.LeaderDoctorInfo leader = team.getFdGroupLeader();
            // With no leader in the reply, the leader views keep their layout defaults.
            if (leader != null) {
                binding.tvDoctorName.setText(leader.getName());
                binding.tvDoctorPosition.setText(leader.getLevelLabel());
                binding.tvDoctorDepartment.setText(leader.getDepartment());
                binding.tvDoctorDes.setText(leader.getDoctorIntro());
                binding.score.setText(leader.getStarScore());
                // Cast to int before setCount, so any fractional part is dropped.
                binding.stars.setCount((int) leader.getStar());
                Image.drHeadDisplayImageByApi(this, leader.getHeadImage(), binding.ivDoctorHeader);
            }
            // Cleared before the new adapter is set, so ticks from an earlier reply cannot carry
            // into the total or the ids.
            chosen.clear();
            // The callback keeps chosen in step with the list's check state and updates the total
            // on each change.
            binding.rvServiceList.setAdapter(new BaseServiceAdapter(team.getServicePackage(), (item, checked) -> {
                if (checked) {
                    chosen.put(item.getServicePackageId(), item);
                } else {
                    chosen.remove(item.getServicePackageId());
                }
                showCost();
            }));
            // Prices whatever chosen holds once the adapter is in place; with nothing chosen it
            // shows 0.
            showCost();
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }

    private void showCost() {
        // BigDecimal keeps the sum exact: prices "0.1" and "0.2" add to 0.3, where a double sum
        // would not. An empty price counts as 0, and a non-numeric one makes the BigDecimal
        // constructor throw NumberFormatException.
        BigDecimal cost = BigDecimal.ZERO;
        for (TeamInfoResponse.Data.ServicePackage item : chosen.values()) {
            cost = cost.add(new BigDecimal(TextUtils.isEmpty(item.getPrice()) ? "0" : item.getPrice()));
        }
        // toPlainString prints the total as ordinary digits, never in exponent form.
        binding.tvServiceCost.setText("合计：¥" + cost.toPlainString());
    }

    /**
     * Forwards clicks to onBackClick.
     */
    @NBSInstrumented
    static final class BackClickListener implements View.OnClickListener {
        /**
         * Holds the activity for as long as the view keeps this listener.
         */
        private final FamilyDoctorTeamDesActivity activity;

        BackClickListener(FamilyDoctorTeamDesActivity activity) {
            this.activity = activity;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            // The trace enter and exit calls bracket the forwarded handler, so every path through
            // onClick must reach onClickEventExit.
            NBSEventTraceEngine.onClickEventEnter(view, this);
            // Reports the click to VdsAgent after the trace has opened and before the activity's
            // handler runs.
            VdsAgent.onClick(this, view);
            activity.onBackClick(view);
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * Forwards clicks to onSignNowClick.
     */
    @NBSInstrumented
    static final class SignNowClickListener implements View.OnClickListener {
        /**
         * Holds the activity for as long as the view keeps this listener.
         */
        private final FamilyDoctorTeamDesActivity activity;

        SignNowClickListener(FamilyDoctorTeamDesActivity activity) {
            this.activity = activity;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            // The trace enter and exit calls bracket the forwarded handler, so every path through
            // onClick must reach onClickEventExit.
            NBSEventTraceEngine.onClickEventEnter(view, this);
            // Reports the click to VdsAgent after the trace has opened and before the activity's
            // handler runs.
            VdsAgent.onClick(this, view);
            activity.onSignNowClick(view);
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
