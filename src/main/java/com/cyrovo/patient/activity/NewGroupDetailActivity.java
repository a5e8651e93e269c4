/*
 * Shows a group's patients page by page, with a search by name. load builds the request from the
 * search box and the page number, and onUpdate fills the adapter, using loadingPage to learn which
 * page answered. onResume reloads page 0 and, for ordinary groups, the title. Tapping a patient
 * stores the patient-centre intent in center and asks for the chat account; the IMIDResponse then
 * starts it. A RESULT_OK from the settings screen closes this screen.
 */
package com.cyrovo.patient.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.listener.THTextWatcherListener;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.patient.R;
import com.cyrovo.patient.adapter.PatientListAdapter;
import com.cyrovo.patient.api.GroupApi;
import com.cyrovo.patient.api.PatientApi;
import com.cyrovo.patient.bean.response.PatientData;
import com.cyrovo.patient.bean.request.GroupDetailRequest;
import com.cyrovo.patient.databinding.ActivityNewGroupDetailBinding;
import com.cyrovo.patient.response.GroupDetailResponse;
import com.cyrovo.patient.response.IMIDResponse;
import com.cyrovo.patient.response.PatientResponse;
import com.cyrovo.patient.viewmodel.GroupViewModel;
import com.netease.nim.demo.session.SessionHelper;

import java.util.List;

/**
 * 分组详情: 组内患者(可按姓名搜索, 上拉加载), 点击进入患者中心; 普通分组可进入设置.
 * In: TITLE, COUNT, ID, TYPE (the ungrouped pseudo-group -3), CANTDEL (ordinary groups).
 */
public class NewGroupDetailActivity extends HealthBaseActivity {
    /**
     * Also decides the end of the list: a page shorter than this marks loading complete.
     */
    private static final int PAGE_SIZE = 30;
    private static final int SETTING = 1;
    ActivityNewGroupDetailBinding binding;
    GroupViewModel mViewModel = new GroupViewModel(this);
    PatientListAdapter adapter;
    private long groupId;
    private int curPage;
    /**
     * The page of the request in flight. It becomes curPage only when that request answers, so a
     * failed load-more is asked for again at the same page.
     */
    private int loadingPage;
    /**
     * A later tap overwrites this before the first reply comes, so the reply opens the centre for
     * the latest tap.
     */
    private Intent center;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_group_detail);
        groupId = getIntent().getLongExtra("ID", 0);
        // A missing COUNT extra shows 0 until the group detail reply replaces the title.
        GroupUi.title(this, getIntent().getStringExtra("TITLE") + "(" + getIntent().getIntExtra("COUNT", 0) + ")");
        // Only positive ids (ordinary groups) get a settings button and a title refresh;
        // pseudo-groups such as -3 do not.
        if (groupId > 0) {
            GroupUi.right(this, "设置", v -> startActivityForResult(new Intent(this, AllSignedGroupDetailActivity.class)
                    .putExtra("ID", groupId).putExtra("CANTDEL", getIntent().getBooleanExtra("CANTDEL", false)), SETTING));
        }
        adapter = new PatientListAdapter(this);
        binding.patientList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.patientList.setAdapter(adapter);
        adapter.setOnItemClickLitener(new PatientListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The chat account is asked for first; the patient centre opens when it arrives.
                String name = adapter.getList().get(position).getName();
                center = new Intent(NewGroupDetailActivity.this, PatientCenterActivity.class)
                        .putExtra("patient_userid", adapter.getList().get(position).getId())
                        .putExtra("patient_username", name)
                        .putExtra("customization", SessionHelper.getP2pCustomization(name, TempStorage.getUserName()))
                        .putExtra("isShowSign", false);
                mViewModel.getIMID(new PatientApi.PatientIMIDData(adapter.getList().get(position).getId()));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        GroupUi.loadMore(binding.refreshView, () -> load(curPage + 1));
        binding.delete.setOnClickListener(v -> binding.editValue.setText(""));
        binding.editValue.addTextChangedListener(new THTextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each text change restarts at page 0. Clearing through the delete button also
                // fires this, because setText notifies the watcher.
                load(0);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Members and the name may have changed in the settings.
        if (groupId > 0) {
            mViewModel.getGroupDetail(new GroupApi.GroupDetailData(groupId, TempStorage.getHospitalId()));
        }
        // onResume also runs on first display, so this is the first load as well.
        load(0);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    private void load(int page) {
        GroupDetailRequest request = new GroupDetailRequest();
        request.setGroupId(groupId);
        // With TYPE the group id itself is sent as the type (-3 for ungrouped); otherwise -10 is
        // sent.
        request.setType(getIntent().getBooleanExtra("TYPE", false) ? (int) groupId : -10);
        request.setName(binding.editValue.getText().toString().trim());
        request.setCurPage(page);
        request.setPageSize(PAGE_SIZE);
        loadingPage = page;
        mViewModel.getGroupPatientList(request);
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof PatientResponse) {
            List<PatientData> list = ((PatientResponse) data).getData();
            curPage = loadingPage;
            // Only page 0 clears the list before the new rows are given to the adapter.
            if (curPage == 0) {
                adapter.clearList();
            }
            adapter.setList(list);
            // 30 rows mean more may follow; 12 rows mark the end.
            binding.refreshView.setLoadComplete(list.size() < PAGE_SIZE);
            boolean empty = adapter.getList().isEmpty();
            boolean search = binding.editValue.getText().toString().trim().length() > 0;
            // An empty list with no search text shows the empty-group view, and an empty search
            // result shows the search-empty view instead.
            binding.emptyView.setVisibility(empty && !search ? View.VISIBLE : View.GONE);
            binding.sEmptyView.setVisibility(empty && search ? View.VISIBLE : View.GONE);
        } else if (data instanceof GroupDetailResponse) {
            GroupDetailResponse.Data group = ((GroupDetailResponse) data).getData();
            // The count now comes from the member list size, replacing the COUNT extra.
            GroupUi.title(this, group.getName() + "(" + group.getUsers().size() + ")");
        } else if (data instanceof IMIDResponse) {
            startActivity(center.putExtra("account", ((IMIDResponse) data).getData().getAccid()));
        } else if (data instanceof ExceptionResponse) {
            // Any failure stops the load-more spinner. curPage does not advance, because only a
            // PatientResponse sets it.
            binding.refreshView.stopLoadMore(false);
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings answer RESULT_OK when the group was deleted.
        if (requestCode == SETTING && resultCode == RESULT_OK) {
            finish();
        }
    }
}
