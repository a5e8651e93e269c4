/*
 * Lets the user rename a group: the box starts with the NAME extra, and saving checks the trimmed
 * name with the server before sending the update. Both replies reach onUpdate as BoolResponse and
 * are told apart by URL. The field name carries the text from save through the check to the update
 * call.
 */
package com.cyrovo.patient.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.patient.R;
import com.cyrovo.patient.api.GroupApi;
import com.cyrovo.patient.databinding.ActivityEditGroupNameBinding;
import com.cyrovo.patient.viewmodel.GroupViewModel;

/**
 * 修改分组名称: 先校验名称, 通过后保存. In: ID, NAME.
 */
public class EditGroupNameActivity extends HealthBaseActivity {
    ActivityEditGroupNameBinding binding;
    GroupViewModel mViewModel = new GroupViewModel(this);
    /**
     * Set in save and read again when the check reply arrives, so the update sends the name that
     * was checked.
     */
    private String name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_group_name);
        GroupUi.title(this, "分组名称");
        GroupUi.right(this, "保存", v -> save());
        binding.editName.setText(getIntent().getStringExtra("NAME"));
        // Puts the cursor after the prefilled name so typing continues at its end.
        binding.editName.setSelection(binding.editName.getText().length());
        binding.deleteTv.setOnClickListener(v -> binding.editName.setText(""));
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    private void save() {
        name = binding.editName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入分组名称");
        } else if (name.equals(getIntent().getStringExtra("NAME"))) {
            finish();
        } else {
            mViewModel.checkGroupName(new GroupApi.CheckGroupData(name));
        }
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof BoolResponse) {
            if (((BoolResponse) data).getUrl().contains("group/check.json")) {
                // The check reply starts the update, sending the stored name rather than the box's
                // current text; a missing ID extra sends 0.
                mViewModel.updateGroup(new GroupApi.UpdateGroupData(getIntent().getLongExtra("ID", 0), name));
            } else {
                // Any other BoolResponse, such as the update's reply, closes the screen.
                finish();
            }
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
