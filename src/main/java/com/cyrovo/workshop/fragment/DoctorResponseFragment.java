/*
 * Shows a paged doctor-answer list with pull-to-refresh and load-more, and tapping a row starts
 * AnswerDetailActivity with that row's data. getData sends a page request through the view model.
 * onUpdate receives the result asynchronously and replaces the rows or appends them, depending on
 * the isRefrash flag set when the request was made. Pages are counted from 0 in mLoadCount, and a
 * page shorter than pageSize turns off further loading. An empty refresh shows the empty view, and
 * a failed list request shows the error view with a reload button.
 */
package com.cyrovo.workshop.fragment;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.view.NetworkFailureView;
import com.cyrovo.workshop.R;
import com.cyrovo.workshop.activity.AnswerDetailActivity;
import com.cyrovo.workshop.adapter.DoctorResponseAdapter;
import com.cyrovo.workshop.bean.request.DoctorResponseListRequest;
import com.cyrovo.workshop.bean.response.DoctorAnswerListResponse;
import com.cyrovo.workshop.databinding.FragmentDoctorResponseBinding;
import com.cyrovo.workshop.viewmodel.DoctorOnlineViewModel;

import java.util.ArrayList;

public class DoctorResponseFragment extends HealthBaseFragment {
    private FragmentDoctorResponseBinding binding;
    private DoctorOnlineViewModel viewModel;
    private DoctorResponseAdapter adapter;

    /**
     * Index of the last page requested: 0 is the first page, and each load-more raises it by one
     * before requesting.
     */
    private int mLoadCount = 0;
    /**
     * One request object is reused for every page, and getData overwrites its page and size before
     * each call.
     */
    private DoctorResponseListRequest responseListRequest = new DoctorResponseListRequest();
    /**
     * Page size sent with each request and also the end-of-list test in onUpdate, where a page
     * with fewer items means no more pages exist.
     */
    private int pageSize = 30;
    /**
     * True when the pending response should replace the rows (first load or refresh), false when
     * it should be appended (load-more). onUpdate reads it only when the response arrives, so it
     * must be set before getData is called.
     */
    private boolean isRefrash = true;
    /**
     * Set when a refresh returned no items, so onResume retries the load each time the fragment
     * comes back.
     */
    private boolean isResponseEmpty;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_doctor_response, container, false);
        return binding.getRoot();
    }

    private void initAdapter() {
        // Starts with no rows, which arrive only through onUpdate.
        adapter = new DoctorResponseAdapter(getActivity(), new ArrayList<DoctorAnswerListResponse.Data>());
        adapter.setOnItemClickListener(new DoctorResponseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DoctorAnswerListResponse.Data data) {
                AnswerDetailActivity.startActivity(getActivity(), data);
            }
        });
        //下拉刷新配置
        binding.refreshView.setAutoLoadMore(true);
        binding.refreshView.setPullRefreshEnable(true);
        binding.refreshView.setPullLoadEnable(true);
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        binding.refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                isRefrash = true;
                // Re-enables load-more, which an earlier short page may have turned off.
                binding.refreshView.setLoadComplete(false);
                mLoadCount = 0;
                getData(mLoadCount);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                isRefrash = false;
                // Advance before requesting: after pages 0 and 1, the next load-more asks for page
                // 2.
                mLoadCount++;
                getData(mLoadCount);
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.rcDoctorResponse.setLayoutManager(mLayoutManager);
        binding.rcDoctorResponse.setAdapter(adapter);
    }

    @Override
    protected void init() {
        binding.emptyView.setTips(getString(R.string.no_data));
        viewModel = new DoctorOnlineViewModel(this);
        initAdapter();
        // isRefrash still holds its initial true, so this first response replaces the empty
        // adapter.
        getData(0);
        mLoadCount = 0;
    }

    private void getData(int curPageNumber) {
        responseListRequest.setCurPage(curPageNumber);
        responseListRequest.setPageSize(pageSize);
        viewModel.getDoctorReplyList(responseListRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isResponseEmpty) {
            refreshData();
        }
    }

    @Override
    public void onUpdate(Object data) {
        super.onUpdate(data);
        if (data instanceof DoctorAnswerListResponse) {
            if (isRefrash) {
                // Only a non-empty refresh result replaces the rows; a null or empty list goes to
                // the empty view instead.
                if ((((DoctorAnswerListResponse) data).getData() != null) && (((DoctorAnswerListResponse) data).getData().size() > 0)) {
                    isResponseEmpty = false;
                    binding.emptyView.setVisibility(View.GONE);
                    binding.refreshView.setVisibility(View.VISIBLE);
                    binding.errorView.setVisibility(View.GONE);
                    // Clearing before adding keeps a refresh from leaving old rows below the new
                    // ones.
                    adapter.clearData();
                    adapter.addData(((DoctorAnswerListResponse) data).getData());
                    // With pageSize 30, a page of 30 items keeps load-more enabled, while 12 items
                    // marks this as the last page.
                    if (((DoctorAnswerListResponse) data).getData().size() < pageSize) {
                        binding.refreshView.setLoadComplete(true);
                    }
                    binding.refreshView.stopRefresh(true);
                } else {
                    isResponseEmpty = true;
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.refreshView.setVisibility(View.GONE);
                    binding.errorView.setVisibility(View.GONE);
                }
            } else {
                // Appended pages never show the empty view; a null page adds nothing but is still
                // treated as the end below.
                if (((DoctorAnswerListResponse) data).getData() != null) {
                    adapter.addData(((DoctorAnswerListResponse) data).getData());
                }
                if (((DoctorAnswerListResponse) data).getData() == null || ((DoctorAnswerListResponse) data).getData().size() < pageSize) {
                    binding.refreshView.setLoadComplete(true);
                } else {
                    binding.refreshView.stopLoadMore(true);
                }
            }
        } else if (data instanceof ExceptionResponse) {
            // Only failures of this fragment's list request replace the layout with the error
            // view; failures of other requests on the same view model just get the message below.
            if (((ExceptionResponse) data).getUrl().contains("consult/reply/list.json")) {
                binding.emptyView.setVisibility(View.GONE);
                binding.refreshView.setVisibility(View.GONE);
                binding.errorView.setVisibility(View.VISIBLE);
                binding.errorView.setListener(new NetworkFailureView.ReloadClickListener() {
                    @Override
                    public void onReLoad() {
                        refreshData();
                    }
                });
            }
            // Shown for every exception response, whether or not it matched the list request.
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }

    /**
     * Performs the same reset as a pull-down refresh and is used by onResume and the error view's
     * reload button.
     */
    private void refreshData() {
        binding.refreshView.setLoadComplete(false);
        isRefrash = true;
        getData(0);
        mLoadCount = 0;
    }

    @Override
    public BaseViewModel getModel() {
        return viewModel;
    }
}
