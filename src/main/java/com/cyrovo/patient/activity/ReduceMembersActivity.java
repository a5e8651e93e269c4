/*
 * Lists the patients of the group given by ID, page by page, and removes the checked ones in one
 * request. load records the requested page in pendingPage, and the reply makes it curPage. The
 * remove reply, a BoolResponse, closes the screen.
 */
package com.cyrovo.patient.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.patient.R;
import com.cyrovo.patient.adapter.RemoveMembersListAdapter;
import com.cyrovo.patient.api.GroupApi;
import com.cyrovo.patient.bean.request.GroupDetailRequest;
import com.cyrovo.patient.bean.response.PatientData;
import com.cyrovo.patient.databinding.ActivityReduceMembersBinding;
import com.cyrovo.patient.response.PatientResponse;
import com.cyrovo.patient.viewmodel.GroupViewModel;

import java.util.List;

/**
 * 移出分组成员: 组内患者, 勾选后移出. In: ID.
 */
public class ReduceMembersActivity extends HealthBaseActivity {
    private static final int PAGE_SIZE = 30;
    ActivityReduceMembersBinding binding;
    GroupViewModel mViewModel = new GroupViewModel(this);
    RemoveMembersListAdapter adapter;
    private int curPage;
    /**
     * The page in flight. curPage advances only when it answers, so a failed load-more retries the
     * same page.
     */
    private int pendingPage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reduce_members);
        GroupUi.title(this, "移出成员");
        GroupUi.right(this, "移出", v -> remove());
        adapter = new RemoveMembersListAdapter(this);
        // Taps do nothing here; the selection is read from getCheckedList when removing.
        adapter.setOnItemClickLitener(new RemoveMembersListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        binding.patientList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.patientList.setAdapter(adapter);
        GroupUi.loadMore(binding.refreshView, () -> load(curPage + 1));
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first load runs after onCreate has set up the adapter and the list.
        load(0);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    private void load(int page) {
        GroupDetailRequest request = new GroupDetailRequest();
        request.setGroupId(getIntent().getLongExtra("ID", 0));
        // The same type value as NewGroupDetailActivity sends for ordinary groups.
        request.setType(-10);
        request.setCurPage(page);
        request.setPageSize(PAGE_SIZE);
        pendingPage = page;
        mViewModel.getGroupPatientList(request);
    }

    private void remove() {
        // With nothing checked, a message is shown and no request is sent.
        if (adapter.getCheckedList().isEmpty()) {
            showMessage("请选择要移出的患者");
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (PatientData patient : adapter.getCheckedList()) {
            // Checked patients 12 and 40 give "12,40".
            ids.append(ids.length() > 0 ? "," : "").append(patient.getId());
        }
        // A missing ID extra sends 0.
        mViewModel.removeGroupUser(new GroupApi.RemoveGroupUserData(getIntent().getLongExtra("ID", 0), ids.toString()));
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof PatientResponse) {
            curPage = pendingPage;
            List<PatientData> list = ((PatientResponse) data).getData();
            // Each page's rows are passed to setList; unlike the other lists, nothing is cleared
            // first.
            adapter.setList(list);
            // A page shorter than PAGE_SIZE ends paging.
            binding.refreshView.setLoadComplete(list.size() < PAGE_SIZE);
            binding.emptyView.setVisibility(adapter.getList().isEmpty() ? View.VISIBLE : View.GONE);
        } else if (data instanceof BoolResponse) {
            // Here only the remove call yields a BoolResponse, so it closes the screen.
            finish();
        } else if (data instanceof ExceptionResponse) {
            // Any failure, load or remove, stops the load-more spinner and shows the error.
            binding.refreshView.stopLoadMore(false);
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
