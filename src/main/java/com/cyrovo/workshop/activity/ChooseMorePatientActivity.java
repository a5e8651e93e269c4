/*
 * Pages through signed patients, optionally filtered by name, lets the user check several, and
 * sends the message from the "data" extra to the checked patients. load(page) records the
 * requested page in curPage and picks the plain or the search request depending on whether the
 * search box is empty. onUpdate then commits that page to loadedPage. It clears the list on page
 * 0, appends the new rows, and stops load-more once a page comes back short. Every edit to the
 * search box restarts from page 0.
 */
package com.cyrovo.workshop.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.listener.THTextWatcherListener;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.patient.activity.GroupUi;
import com.cyrovo.patient.studio.IStudioMessage;
import com.cyrovo.workshop.R;
import com.cyrovo.workshop.adapter.MembersListAdapter;
import com.cyrovo.workshop.api.PatientApi;
import com.cyrovo.workshop.bean.response.PatientResponse;
import com.cyrovo.workshop.databinding.ActivityChooseMorePatientBinding;
import com.cyrovo.workshop.viewmodel.ChooseToSendViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择患者发送: 全部签约患者(重点关注在前, 上拉加载), 可按姓名搜索, 勾选后发给所选患者. In: "data", the message.
 */
public class ChooseMorePatientActivity extends HealthBaseActivity {
    /**
     * A page shorter than this marks the end of the list in onUpdate.
     */
    private static final int PAGE_SIZE = 30;
    ActivityChooseMorePatientBinding binding;
    ChooseToSendViewModel mViewModel = new ChooseToSendViewModel(this);
    MembersListAdapter adapter;
    TextView send;
    /**
     * curPage is the page last requested, and loadedPage is the last page that arrived. Load-more
     * asks for loadedPage + 1, so if page 2 fails, loadedPage stays 1 and the next pull asks for
     * page 2 again.
     */
    private int curPage;
    private int loadedPage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_more_patient);
        GroupUi.title(this, "选择患者");
        send = GroupUi.right(this, "发送", v -> send());
        adapter = new MembersListAdapter(this);
        adapter.setOnItemClickLitener(new MembersListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                int count = adapter.getCheckedList().size();
                // Shows the count of checked patients on the button, for example 发送(3) for three.
                // With none checked it shows plain 发送.
                send.setText(count > 0 ? "发送(" + count + ")" : "发送");
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        binding.patientList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.patientList.setAdapter(adapter);
        // Each pull asks for the page after the last page that arrived, not after the last one
        // requested.
        GroupUi.loadMore(binding.refreshView, () -> load(loadedPage + 1));
        // Clearing the text fires the watcher below, which reloads from page 0.
        binding.delete.setOnClickListener(v -> binding.editValue.setText(""));
        binding.editValue.addTextChangedListener(new THTextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any change in the search box restarts the list, with or without a name.
                load(0);
            }
        });
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // This is the first load. Page 0 with an empty search box lists every signed patient.
        load(0);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    private void load(int page) {
        curPage = page;
        String name = binding.editValue.getText().toString().trim();
        if (name.isEmpty()) {
            // Both requests pass the same -1, page and size; only the search request adds the
            // name.
            mViewModel.getPatientList(new PatientApi.PatientData(-1, page, PAGE_SIZE));
        } else {
            mViewModel.getSearchPatientList(new PatientApi.SearchPatientContent(-1, page, PAGE_SIZE, name));
        }
    }

    private void send() {
        List<Long> ids = new ArrayList<>();
        // The ids come from the checked rows of all loaded pages, in the adapter's order.
        for (PatientResponse.Data patient : adapter.getCheckedList()) {
            ids.add(patient.getId());
        }
        if (ids.isEmpty()) {
            showMessage("请选择患者");
            return;
        }
        IStudioMessage.Message message = (IStudioMessage.Message) getIntent().getSerializableExtra("data");
        // The message is forced to the single-target type because the ids are patients, not
        // groups.
        message.targetType = IStudioMessage.TARGET_TYPE_SIGLE;
        mViewModel.sendToList(message.type, ids, message);
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof PatientResponse) {
            List<PatientResponse.Data> page = ((PatientResponse) data).getData();
            // Only a successful reply moves loadedPage forward.
            loadedPage = curPage;
            // Page 0 means a fresh list, either the first load or a new search, so the old rows
            // are removed first.
            if (curPage == 0) {
                adapter.clearList();
            }
            adapter.setList(page);
            // With PAGE_SIZE 30, a page of 30 rows keeps load-more on, while a page of 12 rows
            // marks the end.
            binding.refreshView.setLoadComplete(page.size() < PAGE_SIZE);
            // The empty view depends on all loaded rows, not on this page alone.
            binding.emptyView.setVisibility(adapter.getList().isEmpty() ? View.VISIBLE : View.GONE);
        } else if (data instanceof ExceptionResponse) {
            // Ends the load-more spinner without moving loadedPage, so the next pull asks for the
            // failed page again.
            binding.refreshView.stopLoadMore(false);
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
