/*
 * Shows the department list from AuthenticationViewModel in a two-level adapter and returns the
 * tapped entry to the caller. The list is requested in onPostCreate and arrives in onUpdate, which
 * hands it to the adapter. A tap then looks the department up by its indexes in adapter.getList()
 * and ends the screen with the result. Errors only show a message and leave the list as it was.
 */
package com.cyrovo.doctor.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.adapter.ChooseDepartmentListAdapter;
import com.cyrovo.doctor.databinding.ActivityChooseDepartmentBinding;
import com.cyrovo.doctor.response.DepartmentListResponse;
import com.cyrovo.doctor.viewmodel.AuthenticationViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.ExceptionResponse;

/**
 * Picks a department, or a sub-department of one. Out: RESULT_OK with "key" (id) and "value" (name).
 */
public class ChooseDepartmentActivity extends HealthBaseActivity {
    ActivityChooseDepartmentBinding binding;
    AuthenticationViewModel mAuthenticationViewModel = new AuthenticationViewModel(this);
    ChooseDepartmentListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_department);
        ((TextView) findViewById(R.id.tv_title)).setText("选择科室");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        adapter = new ChooseDepartmentListAdapter(this);
        binding.rvList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickLitener(new ChooseDepartmentListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int p, int position) {
                // position -1 is a department without sub-departments, picked itself.
                DepartmentListResponse.Data department = adapter.getList().get(p);
                if (position != -1) {
                    department = department.getSubDepartment().get(position);
                }
                // The id and the name come from the same object, so the caller gets a matching
                // pair whether a department or a sub-department was picked.
                setResult(RESULT_OK, new Intent().putExtra("key", department.getId()).putExtra("value", department.getName()));
                finish();
            }

            @Override
            public void onItemLongClick(View view, int p, int position) {
            }
        });
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // The model observes this screen from super.onPostCreate on, so the request follows it.
        super.onPostCreate(savedInstanceState);
        mAuthenticationViewModel.getDepartmentList();
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        // This is an unchecked cast to whatever type the caller asks for; that type must be
        // AuthenticationViewModel or one of its supertypes.
        return (T) mAuthenticationViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof DepartmentListResponse) {
            // The click handler reads departments back from the adapter's list, so a tap always
            // sees what the latest reply set here.
            adapter.setList(((DepartmentListResponse) data).getData());
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
