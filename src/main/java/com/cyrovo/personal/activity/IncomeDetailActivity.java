/*
 * Pages through the income and withdrawal list with XRefreshView: pulling down loads page 1, and
 * loading more asks for the page after curPage. load records the requested page in loadingPage,
 * and onUpdate reads it to choose between replacing the list and appending to it. curPage moves
 * forward only when a reply arrives, and a page shorter than PAGE_SIZE marks the end. Tapping a
 * row opens ApplyDetailActivity with that entry's id.
 */
package com.cyrovo.personal.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.personal.R;
import com.cyrovo.personal.adapter.IncomeDetailListAdapter;
import com.cyrovo.personal.api.IncomeApi;
import com.cyrovo.personal.databinding.ActivityIncomeDetailiBinding;
import com.cyrovo.personal.response.IncomeDetailResponse;
import com.cyrovo.personal.viewmodel.IncomeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 收入明细: income and withdrawals, newest first, a page at a time; a row opens its detail.
 */
public class IncomeDetailActivity extends HealthBaseActivity {
    /**
     * A page with fewer rows than this ends load more.
     */
    private static final int PAGE_SIZE = 20;
    ActivityIncomeDetailiBinding binding;
    private IncomeViewModel mViewModel = new IncomeViewModel(this);
    private IncomeDetailListAdapter adapter;
    /**
     * The last page shown; starts at 1 and is set only from a reply.
     */
    private int curPage = 1;
    /**
     * The page of the request in flight; onUpdate uses it to tell a refresh from a load more.
     */
    private int loadingPage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_income_detaili);
        ((TextView) findViewById(R.id.tv_title)).setText("收入明细");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        adapter = new IncomeDetailListAdapter(this);
        adapter.setOnItemClickLitener(new IncomeDetailListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes the adapter's full list, so rows from every loaded page map
                // to their own ids.
                ApplyDetailActivity.startActivity(IncomeDetailActivity.this, adapter.getList().get(position).getId());
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshView.setPullLoadEnable(true);
        binding.refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                load(1);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Asks for the page after the last one shown.
                load(curPage + 1);
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }
        });
    }

    private void load(int page) {
        loadingPage = page;
        IncomeApi.IncomeDetailContent content = new IncomeApi.IncomeDetailContent();
        content.setCurPage(page);
        content.setPageSize(PAGE_SIZE);
        mViewModel.getMyInComeDetail(content);
    }

    /**
     * The first requests go out once BaseActivity has registered the view model, so no reply
     * comes before the screen listens.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first page is loaded without a pull; later pages come from the refresh view.
        load(1);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        // Both indicators stop on every reply, errors included, so neither keeps spinning.
        binding.refreshView.stopRefresh(true);
        binding.refreshView.stopLoadMore(true);
        if (data instanceof IncomeDetailResponse) {
            List<IncomeDetailResponse.Data> list = ((IncomeDetailResponse) data).getData();
            // A null page counts as empty, so a refresh still clears the list and shows the empty
            // view.
            if (list == null) {
                list = new ArrayList<>();
            }
            if (loadingPage == 1) {
                // Page 1 replaces the rows; later pages are appended.
                adapter.clearList();
            }
            // Moved only here, so a failed load more leaves curPage as it was and the next attempt
            // asks for the same page.
            curPage = loadingPage;
            adapter.setList(list);
            // Example: a page of 20 rows keeps load more on; a page of 7 ends it.
            binding.refreshView.setLoadComplete(list.size() < PAGE_SIZE);
            // Judged on the adapter's whole list, not on this page alone.
            binding.empty.setVisibility(adapter.getList().isEmpty() ? View.VISIBLE : View.GONE);
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
