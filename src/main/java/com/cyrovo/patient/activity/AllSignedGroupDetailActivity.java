/*
 * Group settings screen. Each onResume fetches the group detail, and onUpdate fills the name, the
 * count, the member grid and the empty view. Rows and tiles open other screens through open(),
 * which passes the group's ID and last loaded name. The title bar offers delete unless CANTDEL is
 * set. A confirmed delete sends removeGroup, and its reply ends the screen with RESULT_OK.
 */
package com.cyrovo.patient.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.dialog.IsConfirmTextDialog;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.patient.R;
import com.cyrovo.patient.adapter.GroupMemberListAdapter;
import com.cyrovo.patient.api.GroupApi;
import com.cyrovo.patient.databinding.ActivityAllSignedGroupDetailBinding;
import com.cyrovo.patient.response.GroupDetailResponse;
import com.cyrovo.patient.viewmodel.GroupViewModel;
import com.cyrovo.workshop.activity.RecordActivity;
import com.cyrovo.workshop.activity.SendNotificationActivity;
import com.cyrovo.workshop.activity.SendPictureActivity;

/**
 * 分组设置: 名称(可改), 成员(加/减), 全部成员, 向本组群发通知/语音/图片, 删除分组.
 * In: ID, CANTDEL (the group cannot be deleted). Out: RESULT_OK when the group was deleted.
 */
public class AllSignedGroupDetailActivity extends HealthBaseActivity {
    ActivityAllSignedGroupDetailBinding binding;
    GroupViewModel mViewModel = new GroupViewModel(this);
    GroupMemberListAdapter adapter;
    private long groupId;
    /**
     * Empty until the detail arrives, so screens opened sooner get an empty NAME rather than null.
     */
    private String groupName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_signed_group_detail);
        groupId = getIntent().getLongExtra("ID", 0);
        GroupUi.title(this, "分组设置");
        // The delete action is added only when CANTDEL is absent or false, and the request goes
        // out only after the dialog's confirm.
        if (!getIntent().getBooleanExtra("CANTDEL", false)) {
            GroupUi.right(this, "删除", v -> IsConfirmTextDialog.create(this, new IsConfirmTextDialog.OnSafetySure() {
                @Override
                public void clickSure() {
                    mViewModel.removeGroup(new GroupApi.RemoveGroupData(groupId));
                }

                @Override
                public void clickCancel() {
                }
            }, "删除分组", "删除分组后，组内患者不会被删除", "删除"));
        }
        adapter = new GroupMemberListAdapter(this);
        binding.memberList.setLayoutManager(new GridLayoutManager(this, 5));
        binding.memberList.setAdapter(adapter);
        // The tile after the members adds, the next one removes.
        adapter.setOnItemClickLitener(new GroupMemberListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions are counted against the members the adapter holds, and taps on a
                // member itself do nothing.
                if (position == adapter.getList().size()) {
                    open(AddMembersActivity.class);
                } else if (position == adapter.getList().size() + 1) {
                    open(ReduceMembersActivity.class);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        binding.groupLayout.setOnClickListener(v -> startActivity(new Intent(this, EditGroupNameActivity.class)
                .putExtra("ID", groupId).putExtra("NAME", groupName)));
        binding.viewAllMembers.setOnClickListener(v -> open(AllMembersActivity.class));
        binding.rlNotice.setOnClickListener(v -> open(SendNotificationActivity.class));
        binding.rlVoice.setOnClickListener(v -> open(RecordActivity.class));
        binding.rlPic.setOnClickListener(v -> open(SendPictureActivity.class));
    }

    /**
     * Each opened screen gets the group's ID and its last loaded name.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen).putExtra("ID", groupId).putExtra("NAME", groupName));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return, so a rename or a member change made in a sub-screen shows once
        // that screen closes.
        mViewModel.getGroupDetail(new GroupApi.GroupDetailData(groupId, TempStorage.getHospitalId()));
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof GroupDetailResponse) {
            GroupDetailResponse.Data group = ((GroupDetailResponse) data).getData();
            groupName = group.getName();
            binding.groupName.setText(groupName);
            // The count text comes from the users list, e.g. 3 users give "3人".
            binding.tip.setText(group.getUsers().size() + "人");
            adapter.setList(group.getUsers(), 0);
            binding.empty.setVisibility(group.getUsers().isEmpty() ? View.VISIBLE : View.GONE);
        } else if (data instanceof BoolResponse) {
            showMessage("分组已删除");
            setResult(RESULT_OK);
            finish();
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
