/*
 * Lists patients' abnormal health readings page by page and opens the analysis screen for the
 * tapped one. Two view models take part: MainDataViewModel loads the list and PatientViewModel
 * marks a row read. Both answer through onUpdate, which tells the replies apart by type and URL. A
 * tap stores the row in opening and sends the read request; only the read reply marks the row and
 * starts the analysis. curPage is set before each list request and rolled back when a later page
 * fails, so paging and the error views stay in step.
 */
package com.cyrovo.doctor.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.adapter.message.HealthUnusualAdapter;
import com.cyrovo.doctor.bean.request.UnusualHealthListRequest;
import com.cyrovo.doctor.bean.response.UnusualHealthPatientListResponse;
import com.cyrovo.doctor.databinding.ActivityHealthUnusualBinding;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.patient.activity.BloodPressureAnalysisActivity;
import com.cyrovo.patient.activity.BloodSugerAnalysisActivity;
import com.cyrovo.patient.adapter.PatientListAdapter;
import com.cyrovo.patient.request.UnusualPatientReadRequest;
import com.cyrovo.patient.viewmodel.PatientViewModel;

import java.util.List;

/**
 * 健康异常: the patients' abnormal readings, newest first, 20 a page. A row is marked read and
 * opens the analysis of its item (2 血糖, else the blood pressure screen).
 */
public class HealthUnusualActivity extends HealthBaseActivity {
    /**
     * The page size is also the end test: a page shorter than this means there is nothing more to
     * load.
     */
    private static final int PAGE_SIZE = 20;
    ActivityHealthUnusualBinding binding;
    MainDataViewModel mViewModel = new MainDataViewModel(this);
    PatientViewModel patientViewModel = new PatientViewModel(this);
    HealthUnusualAdapter adapter = new HealthUnusualAdapter();
    /**
     * Pages are zero-based. Page 0 is the first page, and it is the one that refresh and the error
     * view reload.
     */
    private int curPage;
    /**
     * This holds the row tapped last until the read reply arrives. A second tap before then
     * replaces it, and the reply opens that later row.
     */
    private UnusualHealthPatientListResponse.DataItem opening;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_unusual);
        ((TextView) findViewById(R.id.tv_title)).setText("健康异常");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        binding.patientList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.patientList.setAdapter(adapter);
        adapter.setOnItemClickLitener(new PatientListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                opening = adapter.getList().get(position);
                UnusualPatientReadRequest request = new UnusualPatientReadRequest();
                request.setUserId(opening.getUserId());
                request.setType(opening.getItemType());
                patientViewModel.readUnusualHealth(request);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        // Retrying after a failed first load restarts from page 0.
        binding.errorView.setListener(() -> load(0));
        binding.refreshView.setPullRefreshEnable(true);
        binding.refreshView.setPullLoadEnable(true);
        binding.refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                load(0);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                load(curPage + 1);
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }
        });
        // getModel returns only mViewModel, so this second model is registered here for its read
        // replies to reach onUpdate. It is unregistered in onDestroy.
        patientViewModel.register(this);
    }

    /**
     * The first request goes out once the view model is registered (super), so its reply is seen.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        load(0);
    }

    private void load(int page) {
        // curPage is set before the reply comes back, so onUpdate and the error branch know which
        // page the reply belongs to.
        curPage = page;
        UnusualHealthListRequest request = new UnusualHealthListRequest();
        request.setCurPage(page);
        request.setPageSize(PAGE_SIZE);
        mViewModel.getUnusualHealthList(request);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof UnusualHealthPatientListResponse) {
            List<UnusualHealthPatientListResponse.DataItem> list = ((UnusualHealthPatientListResponse) data).getData();
            // Page 0 clears the list and ends the pull-down animation; later pages are passed to
            // setList without clearing.
            if (curPage == 0) {
                adapter.clearList();
                binding.refreshView.stopRefresh(true);
            }
            adapter.setList(list);
            // A page of 20 rows means more may follow; a page of 7 marks the footer done. A last
            // page of exactly 20 rows needs one more, empty, request to finish.
            binding.refreshView.setLoadComplete(list.size() < PAGE_SIZE);
            binding.errorView.setVisibility(View.GONE);
            // The empty view is judged on the adapter's whole list, not just on this page.
            binding.emptyView.setVisibility(adapter.getList().isEmpty() ? View.VISIBLE : View.GONE);
        } else if (data instanceof BoolResponse && ((BoolResponse) data).getUrl().contains("healthdata/aberrant/patient/readed.json")) {
            // The row is marked read locally and redrawn before the analysis opens. Item type 2
            // goes to the blood-sugar screen; every other type goes to blood pressure.
            opening.setReadFlag(true);
            adapter.notifyDataSetChanged();
            Class<?> screen = opening.getItemType() == 2 ? BloodSugerAnalysisActivity.class : BloodPressureAnalysisActivity.class;
            startActivity(new Intent(this, screen)
                    .putExtra("analysisArg", String.valueOf(opening.getItemType()))
                    .putExtra("patient_userid", opening.getUserId())
                    .putExtra("patient_username", opening.getName()));
        } else if (data instanceof ExceptionResponse) {
            // Only list failures change the views; a failed read request just shows its message.
            if (((ExceptionResponse) data).getUrl().contains("v2/healthdata/aberrant/patient/list.json")) {
                binding.refreshView.stopRefresh(false);
                binding.errorView.setVisibility(curPage == 0 ? View.VISIBLE : View.GONE);
                // A failed later page undoes its curPage step. For example, load sets curPage from
                // 2 to 3, the failure sets it back to 2, and the next pull asks for 3 again. The
                // error view is shown only for a failed page 0.
                if (curPage > 0) {
                    binding.refreshView.stopLoadMore(false);
                    curPage--;
                }
            } else {
                showMessage(((ExceptionResponse) data).getE().getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // This balances the register call in onCreate.
        patientViewModel.unregister(this);
        super.onDestroy();
    }
}
