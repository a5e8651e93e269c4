/*
 * load records the requested page in curPage and sends the page and the page size to the view
 * model. onUpdate uses curPage to either clear the list and end the refresh, or append and end the
 * load-more. When a later page fails, curPage steps back, so the next load-more asks for the same
 * page. readSent lets evaluationReaded go out once for the life of this screen, after the first
 * list reply.
 */
package com.cyrovo.doctor.activity.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.adapter.PatientEvaluationListAdapter;
import com.cyrovo.doctor.api.HomeApi;
import com.cyrovo.doctor.databinding.ActivityPatientEvaluationBinding;
import com.cyrovo.doctor.response.EvaluationListResponse;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.ExceptionResponse;

import java.util.List;

/**
 * The patients' evaluations of the doctor, newest first, 20 a page; pull to reload, scroll for
 * more. Once the first page shows, the red dot of new evaluations is cleared.
 */
public class PatientEvaluationActivity extends HealthBaseActivity {
    private static final int PAGE_SIZE = 20;

    private ActivityPatientEvaluationBinding binding;
    /**
     * Registered in onCreate and returned by getModel; every request's reply comes to onUpdate.
     */
    private MainDataViewModel mViewModel = new MainDataViewModel(this);
    private PatientEvaluationListAdapter adapter;
    /**
     * Page of the latest request, counting from 0; load-more asks for curPage + 1.
     */
    private int curPage;
    /**
     * Set on the first list reply, so the read call is not repeated on each refresh or page.
     */
    private boolean readSent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_evaluation);
        // Observed from here, as the first reply may come before onPostCreate.
        mViewModel.register(this);
        ((TextView) findViewById(R.id.tv_title)).setText("患者评价");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        binding.emptyView.setTips("暂无评价");
        adapter = new PatientEvaluationListAdapter(this);
        binding.rvList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
        binding.refreshView.setPullRefreshEnable(true);
        binding.refreshView.setPullLoadEnable(true);
        binding.refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Clears an earlier end-of-list mark so scrolling can load more after the reload.
                binding.refreshView.setLoadComplete(false);
                load(0);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // After pages 0 and 1 have loaded, this asks for page 2.
                load(curPage + 1);
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }
        });
        load(0);
    }

    private void load(int page) {
        curPage = page;
        mViewModel.getPatientEvaList(new HomeApi.PatientEvaListData(page, PAGE_SIZE));
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof EvaluationListResponse) {
            List<EvaluationListResponse.Data> list = ((EvaluationListResponse) data).getData();
            if (curPage == 0) {
                adapter.clearList();
                binding.refreshView.stopRefresh(true);
            } else {
                binding.refreshView.stopLoadMore(true);
            }
            if (list != null) {
                adapter.setList(list);
            }
            // A page shorter than 20 items, or none, marks the end of the list.
            if (list == null || list.size() < PAGE_SIZE) {
                binding.refreshView.setLoadComplete(true);
            }
            // The empty view shows in place of the list when nothing is loaded.
            boolean empty = adapter.getList().isEmpty();
            binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.refreshView.setVisibility(empty ? View.GONE : View.VISIBLE);
            // Runs on the first list reply, even when that reply is empty.
            if (!readSent) {
                readSent = true;
                mViewModel.evaluationReaded();
            }
        } else if (data instanceof ExceptionResponse) {
            if (curPage == 0) {
                binding.refreshView.stopRefresh(false);
            } else {
                binding.refreshView.stopLoadMore(false);
                // A failed page 2 leaves curPage at 1, so the next load-more asks for page 2
                // again; a failed page 0 keeps curPage at 0.
                curPage--;
            }
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
