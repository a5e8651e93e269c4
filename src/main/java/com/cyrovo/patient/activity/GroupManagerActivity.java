/*
 * Edits which groups one patient belongs to. onPostCreate asks the patient view model for every
 * group, and onUpdate splits them by their selected flag into the user list and the other list.
 * The user list always ends in a placeholder row with id -1, where a new group name can be typed.
 * Taps move groups between the two lists. Save sends the user list's ids, and after that reply a
 * typed name makes the group view model add a new group. Both view models report into this
 * activity's onUpdate.
 */
package com.cyrovo.patient.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.patient.R;
import com.cyrovo.patient.adapter.GroupListAdapter;
import com.cyrovo.patient.api.GroupApi;
import com.cyrovo.patient.databinding.ActivityGroupManagerBinding;
import com.cyrovo.patient.request.PatientGroupRequest;
import com.cyrovo.patient.request.SaveUserGroupRequest;
import com.cyrovo.patient.response.PatientGroupResponse;
import com.cyrovo.patient.viewmodel.GroupViewModel;
import com.cyrovo.patient.viewmodel.PatientViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个患者所在的分组: 点"其他分组"里的一组加入, 点"所在分组"里的一组移出, 末行可填新分组名
 * (保存时新建该分组, 只含此患者). In: USER_ID.
 */
public class GroupManagerActivity extends HealthBaseActivity {
    ActivityGroupManagerBinding binding;
    PatientViewModel mViewModel = new PatientViewModel(this);
    GroupViewModel mGroupViewModel = new GroupViewModel(this);
    GroupListAdapter userAdapter;
    GroupListAdapter otherAdapter;
    private long userId;

    public static void startActivity(long patientId, Activity activity) {
        activity.startActivity(new Intent(activity, GroupManagerActivity.class).putExtra("USER_ID", patientId));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_manager);
        // A missing extra gives 0.
        userId = getIntent().getLongExtra("USER_ID", 0);
        GroupUi.title(this, "分组");
        GroupUi.right(this, "保存", v -> save());
        // The new-group answer comes from the group view model, which is not this screen's model.
        mGroupViewModel.register(this);
        userAdapter = new GroupListAdapter(this, new ArrayList<>(), true);
        // The listener does nothing; the typed name is read from the adapter only when the save
        // reply arrives.
        userAdapter.setNewNameTextChange(s -> {
        });
        otherAdapter = new GroupListAdapter(this, new ArrayList<>(), false);
        userAdapter.setOnItemClickListener((position, view) -> {
            // The placeholder row (id -1) cannot be moved out.
            if (userAdapter.getData().get(position).getId() != -1) {
                // Appended at the end of the other list.
                move(userAdapter, position, otherAdapter, otherAdapter.getData().size());
            }
        });
        otherAdapter.setOnItemClickListener((position, view) ->
                move(otherAdapter, position, userAdapter, userAdapter.getData().size() - 1));
        binding.rvUserGroupLayout.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvUserGroupLayout.setAdapter(userAdapter);
        binding.rvOtherGroupLayout.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvOtherGroupLayout.setAdapter(otherAdapter);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        PatientGroupRequest request = new PatientGroupRequest();
        request.setUserId(userId);
        mViewModel.getPatientGroupInfor(request);
    }

    @Override
    protected void onDestroy() {
        mGroupViewModel.unregister(this);
        mGroupViewModel.onDestroy();
        super.onDestroy();
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    private void move(GroupListAdapter from, int position, GroupListAdapter to, int at) {
        // The item is read from the source list before it is removed there, so both lists see the
        // same object.
        to.getData().add(at, from.getData().get(position));
        from.removeData(position);
        to.notifyDataSetChanged();
        // Hides the other-groups section once it is empty and shows it again when a group moves
        // back.
        showOther();
    }

    private void showOther() {
        binding.llOtherGroup.setVisibility(otherAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void save() {
        StringBuilder ids = new StringBuilder();
        for (PatientGroupResponse.GroupItemData group : userAdapter.getData()) {
            if (group.getId() != -1) {
                // A comma goes only between ids: groups 3, 7 and the placeholder give "3,7", and
                // only the placeholder gives "".
                ids.append(ids.length() > 0 ? "," : "").append(group.getId());
            }
        }
        SaveUserGroupRequest request = new SaveUserGroupRequest();
        request.setUserId(userId);
        request.setGroupIds(ids.toString());
        mViewModel.saveUserGroup(request);
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof PatientGroupResponse) {
            List<PatientGroupResponse.GroupItemData> mine = new ArrayList<>();
            for (PatientGroupResponse.GroupItemData group : ((PatientGroupResponse) data).getData()) {
                (group.isSelected() ? mine : otherAdapter.getData()).add(group);
            }
            PatientGroupResponse.GroupItemData newGroup = new PatientGroupResponse.GroupItemData();
            // Id -1 marks the placeholder, which move and save both skip.
            newGroup.setId(-1);
            mine.add(newGroup);
            userAdapter.setGroupDatas(mine);
            userAdapter.notifyDataSetChanged();
            otherAdapter.notifyDataSetChanged();
            showOther();
        } else if (data instanceof BoolResponse) {
            // Saved; a new name typed in the last row then becomes a group holding this patient.
            String name = userAdapter.getNewGroupName().trim();
            // The new group is created only after the save reply and only when a name was typed.
            // Any other BoolResponse ends in the success message and finish.
            if (((BoolResponse) data).getUrl().contains("group/save.json") && !TextUtils.isEmpty(name)) {
                mGroupViewModel.addGroup(new GroupApi.AddGroupData(name, String.valueOf(userId)));
            } else {
                showMessage("保存成功");
                finish();
            }
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
