/*
 * Creates a new patient group from a name and a chosen member list. Members live in `members`: the
 * tile after them opens AddOtherMembersActivity, whose reply replaces the list, and tapping a
 * member removes it; showMembers redraws the grid after each change. Saving sends a name check
 * first, and only when that check's reply reaches onUpdate is the add request sent with the member
 * ids. The add's reply closes the screen.
 */
package com.cyrovo.patient.activity;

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
import com.cyrovo.patient.adapter.GroupMemberListAdapter;
import com.cyrovo.patient.api.GroupApi;
import com.cyrovo.patient.bean.response.PatientData;
import com.cyrovo.patient.databinding.ActivityAddGroupBinding;
import com.cyrovo.patient.response.GroupDetailResponse;
import com.cyrovo.patient.viewmodel.GroupViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建分组: 名称和成员(成员在 AddOtherMembersActivity 里选, 点成员头像移出), 校验名称后保存.
 */
public class AddGroupActivity extends HealthBaseActivity {
    /**
     * Request code of the member picker; onActivityResult acts only on a RESULT_OK reply carrying
     * it.
     */
    private static final int CHOOSE = 1;
    ActivityAddGroupBinding binding;
    GroupViewModel mViewModel = new GroupViewModel(this);
    GroupMemberListAdapter adapter;
    /**
     * The chosen members in grid order; grid positions below its size are indexes into it.
     */
    private ArrayList<PatientData> members = new ArrayList<>();
    /**
     * The trimmed name from the last save, kept because the add request is built later, when the
     * check answers, not from the field at that time.
     */
    private String name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_group);
        GroupUi.title(this, "新建分组");
        adapter = new GroupMemberListAdapter(this);
        binding.memberList.setLayoutManager(new GridLayoutManager(this, 5));
        binding.memberList.setAdapter(adapter);
        adapter.setOnItemClickLitener(new GroupMemberListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tile right after the members opens the picker with the current list, so it
                // starts pre-checked; any other position is taken as a member and removed.
                if (position == members.size()) {
                    startActivityForResult(new Intent(AddGroupActivity.this, AddOtherMembersActivity.class)
                            .putExtra("data", members), CHOOSE);
                } else {
                    members.remove(position);
                    showMembers();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        showMembers();
        binding.btnSave.setOnClickListener(v -> save());
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    private void showMembers() {
        List<GroupDetailResponse.Data.Users> users = new ArrayList<>();
        for (PatientData member : members) {
            GroupDetailResponse.Data.Users user = new GroupDetailResponse.Data.Users();
            user.setId(member.getId());
            user.setName(member.getName());
            user.setHeadImage(member.getHeadImage());
            users.add(user);
        }
        // -4: only the add tile follows the members.
        adapter.setList(users, -4);
    }

    private void save() {
        name = binding.editName.getText().toString().trim();
        // A name of only spaces trims to empty and is refused here without a request.
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入分组名称");
            return;
        }
        mViewModel.checkGroupName(new GroupApi.CheckGroupData(name));
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof BoolResponse) {
            // The check and the add both answer with a BoolResponse, so the request URL tells them
            // apart: the check leads to the add, and the add's reply closes the screen.
            if (((BoolResponse) data).getUrl().contains("group/check.json")) {
                // Joins member ids with commas, e.g. ids 3 and 8 give "3,8"; with no members the
                // id string is empty.
                StringBuilder ids = new StringBuilder();
                for (PatientData member : members) {
                    ids.append(ids.length() > 0 ? "," : "").append(member.getId());
                }
                mViewModel.addGroup(new GroupApi.AddGroupData(name, ids.toString()));
            } else {
                showMessage("分组已创建");
                finish();
            }
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE && resultCode == RESULT_OK) {
            members = (ArrayList<PatientData>) data.getSerializableExtra("data");
            showMembers();
        }
    }
}
