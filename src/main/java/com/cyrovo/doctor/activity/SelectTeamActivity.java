/*
 * Loads the team list and the last chosen team in onPostCreate through two view models, and
 * handles the replies of both in onUpdate. Tapping a row asks MainDataViewModel to switch to that
 * team, with the team as the request's tag. The success reply is recognised by that tag; it stores
 * the team, saves its id on the server, sets RESULT_OK and closes the screen. remember is
 * package-visible, so MainActivity stores a switch made without this screen the same way.
 */
package com.cyrovo.doctor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.bean.BaseBean;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.core.SharedStorage;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.adapter.SelectTeamListAdapter;
import com.cyrovo.doctor.api.DoctorApi;
import com.cyrovo.doctor.bean.request.GetGroupIdRequest;
import com.cyrovo.doctor.bean.request.SaveGroupIdRequest;
import com.cyrovo.doctor.bean.response.GetGroupIdResponse;
import com.cyrovo.doctor.databinding.ActivitySelectTeamBinding;
import com.cyrovo.doctor.response.TeamListResponse;
import com.cyrovo.doctor.viewmodel.GroupIdBaseViewModel;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.ExceptionResponse;

import java.util.List;

/**
 * Lists the doctor's teams. Choosing one switches to it, keeps it in storage (team id and name)
 * and has the server remember it; the team chosen last is named above the list.
 */
public class SelectTeamActivity extends HealthBaseActivity {

    private ActivitySelectTeamBinding binding;
    /**
     * Returned by getModel; carries the team list and team switch requests.
     */
    private MainDataViewModel mViewModel = new MainDataViewModel(this);
    /**
     * Registered in onCreate and unregistered in onDestroy; reads and saves the last chosen team
     * on the server.
     */
    private GroupIdBaseViewModel groupIdViewModel = new GroupIdBaseViewModel(this);
    private SelectTeamListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_team);
        ((TextView) findViewById(R.id.tv_title)).setText("选择团队");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        adapter = new SelectTeamListAdapter(this);
        // No stored choice type applies here, so no row starts checked.
        adapter.CurrentType = "";
        adapter.setOnItemClickLitener(new SelectTeamListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The team is taken from the adapter's current list at click time.
                TeamListResponse.Data team = adapter.getList().get(position);
                // The team travels as the tag that the success reply carries back to onUpdate.
                mViewModel.changeTeam(new DoctorApi.ChangeTeamData(team.getId()), team);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        binding.rvList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
        groupIdViewModel.register(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // The view model is observed from here on, so its replies are not missed.
        super.onPostCreate(savedInstanceState);
        mViewModel.getLoginTeamList();
        groupIdViewModel.getGroupId(new GetGroupIdRequest());
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof TeamListResponse) {
            List<TeamListResponse.Data> teams = ((TeamListResponse) data).getData();
            adapter.clearPaths();
            if (teams != null) {
                adapter.setList(teams);
            }
        } else if (data instanceof GetGroupIdResponse) {
            GetGroupIdResponse.Data last = ((GetGroupIdResponse) data).getData();
            // With no last choice, the tip is left as it was.
            if (last != null) {
                binding.tvTips.setText("上次选择：" + last.getTeamName());
                binding.tvTips.setVisibility(View.VISIBLE);
            }
        } else if (data instanceof ExceptionResponse) {
            // Any error from either model, including a failed switch, is shown, and the screen
            // stays open.
            showMessage(((ExceptionResponse) data).getE().getMessage());
        } else if (data instanceof BaseBean && ((BaseBean) data).tag instanceof TeamListResponse.Data) {
            TeamListResponse.Data team = (TeamListResponse.Data) ((BaseBean) data).tag;
            remember(team);
            groupIdViewModel.saveGroupId(new SaveGroupIdRequest(team.getId()));
            // RESULT_OK tells a caller that started this screen for a result that a team was
            // switched.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Keeps the team switched to in storage.
     */
    static void remember(TeamListResponse.Data team) {
        // The id and the name go to two different stores, so both must be written together to stay
        // consistent.
        SharedStorage.getInstance().putLong(TempStorage.TEAM_ID, team.getId()).apply();
        TempStorage.saveTeamName(team.getGroupName());
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate.
        groupIdViewModel.unregister(this);
        super.onDestroy();
    }
}
