/*
 * Reuses the member picker for a group not yet created. It binds its own layout, asks with group
 * id 0, pre-checks the patients passed in, and returns the checked ones instead of sending a
 * request.
 */
package com.cyrovo.patient.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cyrovo.patient.R;
import com.cyrovo.patient.bean.response.PatientData;
import com.cyrovo.patient.databinding.ActivityAddOtherMembersBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 为新建的分组选成员: 与添加成员同一列表, 不属任何分组, 选好的患者交回.
 * In: "data", the patients chosen so far. Out: RESULT_OK with "data", the patients chosen.
 */
public class AddOtherMembersActivity extends AddMembersActivity {

    @Override
    protected void bind() {
        ActivityAddOtherMembersBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_other_members);
        GroupUi.title(this, "选择成员");
        editValue = binding.editValue;
        delete = binding.delete;
        sure = binding.btnSure;
        patientList = binding.patientList;
        emptyView = binding.emptyView;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Sets the checked rows before the base class sends its request.
        adapter.setCheckedList(new ArrayList<>((List<PatientData>) getIntent().getSerializableExtra("data")));
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected long groupId() {
        return 0;
    }

    @Override
    protected void sure(List<PatientData> checked) {
        // Unlike the base class, this returns an empty choice too. The copy is an ArrayList so it
        // can go in the intent.
        setResult(RESULT_OK, new Intent().putExtra("data", new ArrayList<>(checked)));
        finish();
    }
}
