/*
 * One request object holds the whole query: the intent fills year, month and group, the search box
 * fills the name, and load sets the page before each send. onUpdate first drops replies whose tag
 * no longer equals the current name. It then clears the adapter for page 0 or adds to it, and
 * marks the end when a page comes back short. A tap on a patient builds the centre intent into
 * pending and asks for the patient's IM id; only the IMID reply adds the account and starts it.
 */
package com.cyrovo.doctor.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.bean.request.StatisticesPatientListRequest;
import com.cyrovo.doctor.databinding.ActivitySigningStatisticsListBinding;
import com.cyrovo.doctor.viewmodel.SignStatistViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.patient.activity.PatientCenterActivity;
import com.cyrovo.patient.adapter.SearchPatientListAdapter;
import com.cyrovo.patient.api.PatientApi;
import com.cyrovo.patient.bean.response.PatientData;
import com.cyrovo.patient.response.IMIDResponse;
import com.cyrovo.patient.response.PatientResponse;
import com.netease.nim.demo.session.SessionHelper;

import java.util.List;

/**
 * The patients of one group signed in one month (extras name, groupId, year, month), searchable
 * by name, 20 a page; a patient opens his centre.
 */
public class SigningStatisticsListActivity extends HealthBaseActivity {
    /**
     * Page length sent in the request, also used to work out the next page and to spot the last,
     * short page.
     */
    private static final int PAGE_SIZE = 20;

    private ActivitySigningStatisticsListBinding binding;
    private SignStatistViewModel viewModel = new SignStatistViewModel(this);
    private SearchPatientListAdapter adapter;
    /**
     * Changed in place by every load and keystroke; onUpdate reads its page and name back when a
     * reply arrives.
     */
    private StatisticesPatientListRequest request = new StatisticesPatientListRequest();
    /**
     * The patient-centre intent waiting for its IM account, null when no tap is waiting. A second
     * tap before the reply replaces it, so only the last tap opens.
     */
    private Intent pending;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signing_statistics_list);
        // Observed from here, as the first reply may come before onPostCreate.
        viewModel.register(this);
        Intent intent = getIntent();
        ((TextView) binding.title.getRoot().findViewById(R.id.tv_title)).setText(
                intent.getStringExtra("year") + "年" + intent.getStringExtra("month") + "月 " + intent.getStringExtra("name"));
        binding.title.getRoot().findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        request.setYear(intent.getStringExtra("year"));
        request.setMonth(intent.getStringExtra("month"));
        // 0 when the extra is missing.
        request.setGroupId(intent.getLongExtra("groupId", 0));
        request.setPageSize(PAGE_SIZE);
        adapter = new SearchPatientListAdapter(this);
        adapter.setOnItemClickLitener(new SearchPatientListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's current list.
                PatientData patient = adapter.getList().get(position);
                pending = new Intent(SigningStatisticsListActivity.this, PatientCenterActivity.class)
                        .putExtra("patient_userid", patient.getId())
                        .putExtra("patient_username", patient.getName())
                        .putExtra("customization", SessionHelper.getP2pCustomization(patient.getName(), TempStorage.getUserName()))
                        .putExtra("isShowSign", false);
                // Only asks for the IM id; the screen opens from onUpdate once the account
                // arrives.
                viewModel.getIMID(new PatientApi.PatientIMIDData(patient.getId()));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        binding.patientList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.patientList.setAdapter(adapter);
        binding.refreshView.setPullRefreshEnable(true);
        binding.refreshView.setPullLoadEnable(true);
        binding.refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Clears an earlier end-of-list mark so load-more works again after the reload.
                binding.refreshView.setLoadComplete(false);
                load(0);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Pages start at 0, so the next page is the item count over the page size: 40
                // items ask for page 2. A short last page has already set load complete, so, for
                // example, 45 items do not ask again.
                load(adapter.getList().size() / PAGE_SIZE);
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }
        });
        // Emptying the text goes through afterTextChanged, so it also reloads from page 0, with an
        // empty name.
        binding.delete.setOnClickListener(v -> binding.editValue.setText(""));
        binding.editValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts the search at page 0 with the trimmed text.
                request.setName(s.toString().trim());
                binding.refreshView.setLoadComplete(false);
                load(0);
            }
        });
        load(0);
    }

    private void load(int page) {
        // Set before sending; onUpdate uses it to choose between clearing and appending, so it
        // reflects the latest load, not the page of the reply being handled.
        request.setCurPage(page);
        viewModel.getPatientStatisList(request, request.getName());
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) viewModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof PatientResponse) {
            // A reply to an older search is dropped.
            String tag = (String) ((PatientResponse) data).tag;
            // Null-safe compare: a null tag matches only a null name. A reply for the text "ab"
            // that arrives after the box reads "abc" is dropped.
            if (tag == null ? request.getName() != null : !tag.equals(request.getName())) {
                return;
            }
            List<PatientData> list = ((PatientResponse) data).getData();
            // Page 0 replaces the list and ends the pull-to-refresh; later pages end the
            // load-more.
            if (request.getCurPage() == 0) {
                adapter.clearList();
                binding.refreshView.stopRefresh(true);
            } else {
                binding.refreshView.stopLoadMore(true);
            }
            if (list != null) {
                adapter.setList(list);
            }
            // Fewer than 20 items, or none, means there is no further page.
            if (list == null || list.size() < PAGE_SIZE) {
                binding.refreshView.setLoadComplete(true);
            }
            // The empty view takes the list's place when nothing is shown, and the error view is
            // hidden on every accepted reply.
            boolean empty = adapter.getList().isEmpty();
            binding.refreshView.setVisibility(empty ? View.GONE : View.VISIBLE);
            binding.sEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.errorView.setVisibility(View.GONE);
        } else if (data instanceof IMIDResponse && pending != null) {
            // The IM account completes the waiting intent; clearing pending keeps a later IMID
            // reply from opening the centre again.
            startActivity(pending.putExtra("account", ((IMIDResponse) data).getData().getAccid()));
            pending = null;
        } else if (data instanceof ExceptionResponse) {
            // Ends whichever of refresh or load-more the latest load started, then shows the
            // message.
            if (request.getCurPage() == 0) {
                binding.refreshView.stopRefresh(false);
            } else {
                binding.refreshView.stopLoadMore(true);
            }
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
