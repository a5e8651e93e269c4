/*
 * Lists patients for a group, filters them by name as the user types, and sends the checked ones
 * to the server. bind() assigns the views first, and the subclass overrides it with its own
 * layout. The whole list arrives once, after creation, into `all`. Each text change and each reply
 * re-filter it through show(). The confirm button hands the adapter's checked rows to sure().
 */
package com.cyrovo.patient.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.listener.THTextWatcherListener;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.patient.R;
import com.cyrovo.patient.adapter.MembersListAdapter;
import com.cyrovo.patient.api.GroupApi;
import com.cyrovo.patient.bean.response.PatientData;
import com.cyrovo.patient.databinding.ActivityAddMembersBinding;
import com.cyrovo.patient.response.AllGroupUserResponse;
import com.cyrovo.patient.viewmodel.GroupViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加分组成员: 全部患者, 已在组内的不可选, 按姓名筛选, 勾选后加入分组. In: ID.
 */
public class AddMembersActivity extends HealthBaseActivity {
    GroupViewModel mViewModel = new GroupViewModel(this);
    MembersListAdapter adapter;
    /**
     * Assigned by bind(); subclasses assign the same views from their own layout.
     */
    EditText editValue;
    View delete;
    View sure;
    RecyclerView patientList;
    View emptyView;
    /**
     * Every patient from the last reply; show() only reads it and builds a separate filtered list.
     */
    private List<PatientData> all = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind() must run first, because the listeners below use the views it assigns.
        bind();
        adapter = new MembersListAdapter(this);
        adapter.setOnItemClickLitener(new MembersListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        patientList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        patientList.setAdapter(adapter);
        // Clearing the text fires afterTextChanged, so the full list comes back through show().
        delete.setOnClickListener(v -> editValue.setText(""));
        editValue.addTextChangedListener(new THTextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                show();
            }
        });
        sure.setOnClickListener(v -> sure(adapter.getCheckedList()));
    }

    protected void bind() {
        ActivityAddMembersBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_add_members);
        GroupUi.title(this, "添加成员");
        editValue = binding.editValue;
        delete = binding.delete;
        sure = binding.btnSure;
        patientList = binding.patientList;
        emptyView = binding.emptyView;
    }

    protected long groupId() {
        return getIntent().getLongExtra("ID", 0);
    }

    protected void sure(List<PatientData> checked) {
        // Nothing checked: a message instead of a request.
        if (checked.isEmpty()) {
            showMessage("请选择要添加的患者");
            return;
        }
        // Comma-joined ids of the checked patients, e.g. "12,40", for the add request.
        StringBuilder ids = new StringBuilder();
        for (PatientData patient : checked) {
            ids.append(ids.length() > 0 ? "," : "").append(patient.getId());
        }
        mViewModel.addGroupUser(new GroupApi.AddGroupUserData(groupId(), ids.toString()));
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // No page given: every patient who may join comes in one answer.
        mViewModel.getAllGroupUser(new GroupApi.AllUserData(groupId(), TempStorage.getHospitalId(), null, null));
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    /**
     * The rows whose name contains the search text.
     */
    private void show() {
        // An empty search matches every name, since contains("") is true, so the whole list shows.
        String search = editValue.getText().toString().trim();
        List<PatientData> shown = new ArrayList<>();
        for (PatientData patient : all) {
            if (patient.getName().contains(search)) {
                shown.add(patient);
            }
        }
        adapter.clearList();
        adapter.setList(shown);
        // The empty view shows both when the reply held no one and when the search matches no one.
        emptyView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUpdate(Object data) {
        // A new reply replaces the list and is filtered at once with whatever search text is
        // already typed.
        if (data instanceof AllGroupUserResponse) {
            all = ((AllGroupUserResponse) data).getData();
            show();
        } else if (data instanceof BoolResponse) {
            finish();
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
