/*
 * Shows a paged patient-question list with pull-to-refresh and load-more, and tapping a row starts
 * QuestionDetailActivity with the row's id and lock flag. getData sends a page request through the
 * view model, and onUpdate replaces the rows when isRefrash is true or appends them otherwise.
 * Pages start at 0, mLoadCount holds the last page asked for, and a page shorter than pageSize
 * ends further loading. Tapping a row sets isNeedRefresh, and the public refreshData reloads from
 * page 0 only while that flag is set.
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
import com.cyrovo.workshop.activity.QuestionDetailActivity;
import com.cyrovo.workshop.adapter.PatientQuestionAdapter;
import com.cyrovo.workshop.bean.request.PatientQuestionListRequest;
import com.cyrovo.workshop.bean.response.PatientQuestionListResponse;
import com.cyrovo.workshop.databinding.FragmentPatientQuestionBinding;
import com.cyrovo.workshop.viewmodel.DoctorOnlineViewModel;

import java.util.ArrayList;

public class PatientQuestionFragment extends HealthBaseFragment {
    /**
     * Reused for every page, with getData setting page and size on it before each call.
     */
    private PatientQuestionListRequest request = new PatientQuestionListRequest();
    private FragmentPatientQuestionBinding binding;
    private DoctorOnlineViewModel viewModel;
    private PatientQuestionAdapter adapter;

    private int mLoadCount = 0;
    /**
     * Requested page size, also used in onUpdate, where fewer items than this means the last page
     * was reached.
     */
    private int pageSize = 30;
    /**
     * Decides whether the next response replaces the rows (true) or appends to them (false). It
     * must be set before getData because the response does not carry this.
     */
    private boolean isRefrash = true;
    /**
     * Set when a question is opened or reload is tapped; refreshData does nothing unless it is
     * true, and it clears the flag when it runs.
     */
    private boolean isNeedRefresh;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_question, container, false);
        return binding.getRoot();
    }

    private void initAdapter() {
        adapter = new PatientQuestionAdapter(getActivity(), new ArrayList<PatientQuestionListResponse.Data>());
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.rcPatientQuestion.setLayoutManager(mLayoutManager);
        binding.rcPatientQuestion.setAdapter(adapter);
        adapter.setOnItemClickListener(new PatientQuestionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Marks the list as needing a reload, since refreshData ignores calls while this
                // is false.
                isNeedRefresh = true;
                // The position must index into the adapter's current rows, because the id and lock
                // flag are read from that row.
                QuestionDetailActivity.startActivity(getActivity(),
                        adapter.getDatas().get(position).getId(), adapter.getDatas().get(position).isLockFlag());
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
                // Re-enables load-more, which a short page may have turned off.
                binding.refreshView.setLoadComplete(false);
                getData(0);
                mLoadCount = 0;
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                isRefrash = false;
                // Increment first, so after page 0 the first load-more asks for page 1.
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
    }

    @Override
    protected void init() {
        viewModel = new DoctorOnlineViewModel(this);
        initAdapter();
        getData(0);
        mLoadCount = 0;
    }

    /**
     * Reloads page 0 and resets paging once per setting of isNeedRefresh; a second call after the
     * flag is cleared does nothing.
     */
    public void refreshData(){
        if(isNeedRefresh){
            binding.refreshView.setLoadComplete(false);
            isRefrash = true;
            isNeedRefresh = false;
            getData(0);
            mLoadCount = 0;
        }

    }

    public void getData(int curPageNumber) {
        request.setCurPage(curPageNumber);
        request.setPageSize(pageSize);
        viewModel.getPatientQuestionList(request);
    }

    @Override
    public BaseViewModel getModel() {
        return viewModel;
    }

    @Override
    public void onUpdate(Object data) {
        super.onUpdate(data);
        if (data instanceof PatientQuestionListResponse) {
            if (isRefrash) {
                // A refresh with a null or empty list shows the empty view and leaves the rows
                // untouched.
                if ((((PatientQuestionListResponse) data).getData() != null) && (((PatientQuestionListResponse) data).getData().size() > 0)) {
                    binding.emptyView.setVisibility(View.GONE);
                    binding.refreshView.setVisibility(View.VISIBLE);
                    binding.errorView.setVisibility(View.GONE);
                    // Clearing first keeps a refresh from stacking new rows on old ones.
                    adapter.clearData();
                    adapter.addData(((PatientQuestionListResponse) data).getData());
                    // With pageSize 30, a first page of 18 items turns off further loading.
                    if (((PatientQuestionListResponse) data).getData().size() < pageSize) {
                        binding.refreshView.setLoadComplete(true);
                    }
                    binding.refreshView.stopRefresh(true);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.refreshView.setVisibility(View.GONE);
                    binding.errorView.setVisibility(View.GONE);
                }
            } else {
                if (((PatientQuestionListResponse) data).getData() != null) {
                    adapter.addData(((PatientQuestionListResponse) data).getData());
                }
                // A null page counts as the end, the same as a short page; a full page of 30 only
                // stops the footer spinner.
                if (((PatientQuestionListResponse) data).getData() == null || ((PatientQuestionListResponse) data).getData().size() < pageSize) {
                    binding.refreshView.setLoadComplete(true);
                } else {
                    binding.refreshView.stopLoadMore(true);
                }
            }
        } else if (data instanceof ExceptionResponse) {
            // Only a failure of this fragment's list request shows the error view; other failures
            // just get the message below.
            if(((ExceptionResponse) data).getUrl().contains("v2/consult/list.json")){
                binding.emptyView.setVisibility(View.GONE);
                binding.refreshView.setVisibility(View.GONE);
                binding.errorView.setVisibility(View.VISIBLE);
                binding.errorView.setListener(new NetworkFailureView.ReloadClickListener() {
                    @Override
                    public void onReLoad() {
                        // Setting the flag first makes the reload pass refreshData's check.
                        isNeedRefresh = true;
                        refreshData();
                    }
                });
            }
            // Runs for every exception response, whether it matched or not.
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
