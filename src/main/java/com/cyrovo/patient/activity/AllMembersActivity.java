/*
 * Shows every member of one group in a five-column grid, fetched page by page until a short page
 * arrives. After the members come two tiles that open the add and remove screens. Each onResume
 * starts a fresh load from page 0. The loading and reloadPending flags keep a single page chain
 * running, so a resume during a load is replayed when the chain ends. The title gets the count
 * only once the whole list is in.
 */
package com.cyrovo.patient.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.patient.R;
import com.cyrovo.patient.adapter.AllGroupMemberListAdapter;
import com.cyrovo.patient.bean.request.GroupDetailRequest;
import com.cyrovo.patient.bean.response.PatientData;
import com.cyrovo.patient.databinding.ActivityAllMembersBinding;
import com.cyrovo.patient.response.PatientResponse;
import com.cyrovo.patient.viewmodel.GroupViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组全部成员, 页页接着取完; 其后是加成员和减成员两格. In: ID, NAME.
 */
public class AllMembersActivity extends HealthBaseActivity {
    /**
     * A full page means more may follow, and a shorter one ends the chain.
     */
    private static final int PAGE_SIZE = 50;
    ActivityAllMembersBinding binding;
    GroupViewModel mViewModel = new GroupViewModel(this);
    AllGroupMemberListAdapter adapter;
    private List<PatientData> members = new ArrayList<>();
    private int curPage;
    /**
     * True from a chain's first request until its last page or an error.
     */
    private boolean loading;
    /**
     * Set when onResume comes during a load; the chain then restarts from page 0 at its end,
     * instead of running a second chain whose pages would mix into members.
     */
    private boolean reloadPending;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_members);
        GroupUi.title(this, getIntent().getStringExtra("NAME"));
        adapter = new AllGroupMemberListAdapter(this);
        binding.memberList.setLayoutManager(new GridLayoutManager(this, 5));
        binding.memberList.setAdapter(adapter);
        adapter.setOnItemClickLitener(new AllGroupMemberListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position >= members.size()) {
                    // The position equal to the member count is the add tile, and any higher one
                    // is the remove tile. putExtras forwards this screen's ID and NAME.
                    Class<?> screen = position == members.size() ? AddMembersActivity.class : ReduceMembersActivity.class;
                    startActivity(new Intent(AllMembersActivity.this, screen).putExtras(getIntent()));
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (loading) {
            reloadPending = true;
        } else {
            members.clear();
            load(0);
        }
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    private void load(int page) {
        GroupDetailRequest request = new GroupDetailRequest();
        request.setGroupId(getIntent().getLongExtra("ID", 0));
        request.setType(-10);
        request.setCurPage(page);
        request.setPageSize(PAGE_SIZE);
        curPage = page;
        loading = true;
        mViewModel.getGroupPatientList(request);
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof PatientResponse) {
            List<PatientData> page = ((PatientResponse) data).getData();
            members.addAll(page);
            // Example: 120 members arrive as 50, 50 and 20, giving three requests and a title of
            // NAME(120). With 100 members the third page comes back empty and ends the chain.
            if (page.size() == PAGE_SIZE) {
                load(curPage + 1);
            } else if (reloadPending) {
                reloadPending = false;
                members.clear();
                load(0);
            } else {
                loading = false;
                GroupUi.title(this, getIntent().getStringExtra("NAME") + "(" + members.size() + ")");
                adapter.setList(members, false);
            }
        } else if (data instanceof ExceptionResponse) {
            // Both flags are cleared so the next onResume starts a new load. setList is not
            // called, so the grid keeps what it showed before.
            loading = false;
            reloadPending = false;
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
