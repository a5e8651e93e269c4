/*
 * Shows a paged list of chosen doctor answers with pull-to-refresh and load-more, and tapping a
 * row starts ChoiceAnswerDetailActivity with that answer. getData sends a ChoiceReplyListRequest
 * through the view model, and onUpdate handles the asynchronous DoctorAnswerListResponse. It
 * replaces the rows on a refresh and appends them on load-more, according to isRefrash. Pages are
 * counted from 0 in mLoadCount, and a page shorter than pageSize stops further loading. An empty
 * refresh shows the empty view and is retried in onResume, while a failed list request shows an
 * error view whose reload button restarts from page 0.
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
import com.cyrovo.workshop.activity.ChoiceAnswerDetailActivity;
import com.cyrovo.workshop.adapter.DoctorResponseAdapter;
import com.cyrovo.workshop.adapter.SelectedAnswerAdapter;
import com.cyrovo.workshop.api.MedicalConstultationApi;
import com.cyrovo.workshop.bean.response.DoctorAnswerListResponse;
import com.cyrovo.workshop.databinding.FragmentSelectedQuestionBinding;
import com.cyrovo.workshop.viewmodel.DoctorOnlineViewModel;

import java.util.ArrayList;

public class SelectedAnswerFragment extends HealthBaseFragment {
    private FragmentSelectedQuestionBinding binding;
    /**
     * init assigns a new instance before the first request, so every request goes through that
     * one.
     */
    private DoctorOnlineViewModel viewModel = new DoctorOnlineViewModel(this);
    /**
     * Last requested page, 0 for the first; load-more adds one before requesting.
     */
    private int mLoadCount = 0;
    private SelectedAnswerAdapter answerAdapter;
    /**
     * Reused for every page, with getData overwriting page and size each time.
     */
    private MedicalConstultationApi.ChoiceReplyListRequest responseListRequest = new MedicalConstultationApi.ChoiceReplyListRequest();
    /**
     * Page size requested and the end-of-list threshold in onUpdate.
     */
    private int pageSize = 30;
    /**
     * True after a refresh returned nothing, which makes onResume reload.
     */
    private boolean isResponseEmpty;
    /**
     * Read when a response arrives: true replaces the rows, false appends. It is set before
     * getData because responses do not say which kind of request they answer.
     */
    private boolean isRefrash = true;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_selected_question, container, false);
        return binding.getRoot();
    }

    private void initAdapter() {
        answerAdapter = new SelectedAnswerAdapter(getActivity(), new ArrayList<DoctorAnswerListResponse.Data>());
        // The listener type is DoctorResponseAdapter's, so the clicked row arrives as a whole
        // answer object and is passed on to the detail screen.
        answerAdapter.setOnItemClickListener(new DoctorResponseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DoctorAnswerListResponse.Data data) {
                ChoiceAnswerDetailActivity.startActivity(getActivity(), data);
            }
        });

        //下拉刷新配置
        binding.refreshView.setAutoLoadMore(true);
        binding.refreshView.setPullRefreshEnable(true);
        binding.refreshView.setPullLoadEnable(true);
        answerAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        binding.refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                isRefrash = true;
                // Re-enables load-more after a short page turned it off.
                binding.refreshView.setLoadComplete(false);
                mLoadCount = 0;
                getData(mLoadCount);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                isRefrash = false;
                // Increment before requesting, so page 0 is followed by page 1.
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
        binding.rcSelectedQuestion.setLayoutManager(mLayoutManager);
        binding.rcSelectedQuestion.setAdapter(answerAdapter);
    }

    @Override
    protected void init() {
        // Sets the empty view's text for this list before any data loads.
        binding.emptyView.setTips(getString(R.string.no_choice_data));
        viewModel = new DoctorOnlineViewModel(this);
        initAdapter();
        // isRefrash starts true, so this first response replaces the empty adapter.
        getData(0);
        mLoadCount = 0;
    }

    private void getData(int curPageNumber) {
        responseListRequest.setCurPage(curPageNumber);
        responseListRequest.setPageSize(pageSize);
        viewModel.getDoctorChoiceReplyList(responseListRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries only when the last refresh came back empty; a filled list is not reloaded on
        // resume.
        if(isResponseEmpty){
            refreshData();
        }
    }

    @Override
    public void onUpdate(Object data) {
        super.onUpdate(data);
        if (data instanceof DoctorAnswerListResponse) {
            if (isRefrash) {
                // A null or empty refresh result leads to the empty view and to the retry in
                // onResume.
                if ((((DoctorAnswerListResponse) data).getData() != null) && (((DoctorAnswerListResponse) data).getData().size() > 0)) {
                    isResponseEmpty = false;
                    binding.emptyView.setVisibility(View.GONE);
                    binding.refreshView.setVisibility(View.VISIBLE);
                    binding.errorView.setVisibility(View.GONE);
                    answerAdapter.clearData();
                    answerAdapter.addData(((DoctorAnswerListResponse) data).getData());
                    // With pageSize 30, 30 items leave load-more on, while 7 items mark the end.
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
                if (((DoctorAnswerListResponse) data).getData() != null) {
                    answerAdapter.addData(((DoctorAnswerListResponse) data).getData());
                }
                // A null page is treated as the end of the list, while a full page only stops the
                // footer.
                if (((DoctorAnswerListResponse) data).getData() == null || ((DoctorAnswerListResponse) data).getData().size() < pageSize) {
                    binding.refreshView.setLoadComplete(true);
                } else {
                    binding.refreshView.stopLoadMore(true);
                }
            }
        } else if (data instanceof ExceptionResponse) {
            // Matching the request path keeps failures of other requests from hiding the list;
            // those only get the message below.
            if (((ExceptionResponse) data).getUrl().contains("v2/consult/reply/choice/list.json")) {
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
            // Shown for every exception response.
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }

    /**
     * Resets paging and load-more, then asks for page 0 in replace mode; used by onResume and the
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
