/*
 * Shows a paged, pull-to-refresh list fetched through the view model's missed-call query, and lets
 * the doctor call a patient back from a row. init sets up the view model and list, onResume and
 * pull-to-refresh request page 0, and load-more requests the next page. onUpdate receives every
 * reply: it replaces or extends the adapter's rows, switches between the list and the no-data
 * view, and settles the refresh widget. curPage and loadingMore carry the page state between the
 * listener callbacks and onUpdate. A call-back reply hands the returned number to the system
 * dialer.
 */
package com.cyrovo.doctor.fragment.phone;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.cyrovo.common.response.StringResponse;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.phone.PhoneConsultActivity;
import com.cyrovo.doctor.adapter.phone.PhoneItemAdapter;
import com.cyrovo.doctor.bean.request.CallBackRequest;
import com.cyrovo.doctor.bean.request.MissCallRequest;
import com.cyrovo.doctor.bean.response.CallConsultResponse;
import com.cyrovo.doctor.databinding.FragmentWaitPhoneBinding;
import com.cyrovo.doctor.viewmodel.PhoneConsultViewModel;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.response.ExceptionResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：待接电话
 */
public class WaitPhoneFragment extends HealthBaseFragment {

    private FragmentWaitPhoneBinding binding;
    /**
     * Page length sent with each request; a reply shorter than this is taken as the final page.
     */
    private static final int PAGE_SIZE = 20;
    private PhoneConsultViewModel viewModel;
    private PhoneItemAdapter phoneItemAdapter;
    /**
     * Created in initData on each resume; the listener callbacks change only its page before
     * resending it.
     */
    private MissCallRequest request;
    /**
     * Zero-based page last requested: set to 0 on resume and refresh, and pre-incremented by
     * load-more.
     */
    private int curPage;
    /**
     * Marks an outstanding load-more, so the error branch knows whether to step the page back.
     */
    private boolean loadingMore;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wait_phone,container,false);
        return binding.getRoot();
    }

    @Override
    public void onUpdate(Object data) {
        // The base fragment sees each update before this screen's own handling.
        super.onUpdate(data);
        if(data instanceof CallConsultResponse) {
            loadingMore = false;
            if (curPage == 0 && phoneItemAdapter != null) {
                phoneItemAdapter.clearData();
            }
            List<CallConsultResponse.Data> missPhoneDatas = ((CallConsultResponse) data).getData();
            // An empty first page shows the no-data view; an empty later page changes no visibility.
            if (missPhoneDatas.size() > 0) {
                binding.noData.setVisibility(View.GONE);
                binding.refreshView.setVisibility(View.VISIBLE);
            } else if (curPage == 0) {
                binding.noData.setVisibility(View.VISIBLE);
                binding.refreshView.setVisibility(View.GONE);
            }
                // Rows are appended after any page-0 clear above, so a refresh shows only the new
                // first page.
                phoneItemAdapter.addCallDatas(missPhoneDatas);

            // A later page shorter than 20 rows marks the end, and a full page just closes the
            // footer; on page 0, pull-up loading is enabled only when the first page came back
            // full.
            if (curPage > 0) {
                if (missPhoneDatas.size() < PAGE_SIZE) {
                    binding.refreshView.setLoadComplete(true);
                } else {
                    binding.refreshView.stopLoadMore(true);
                }
            } else {
                if (missPhoneDatas.size() < PAGE_SIZE) {
                    binding.refreshView.setPullLoadEnable(false);
                } else {
                    binding.refreshView.setPullLoadEnable(true);
                }
                binding.refreshView.stopRefresh(true);
            }
        } else if(data instanceof StringResponse) {
            // Opens the dialer with the returned number as a tel: URI; the user still has to place
            // the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ((StringResponse) data).getData()));
            startActivity(intent);
        } else if (data instanceof ExceptionResponse) {
            // The message is shown first, then the footer or the header is stopped with a failure
            // state.
            showMessage(((ExceptionResponse) data).getE().getMessage());
            if (loadingMore) {
                loadingMore = false;
                // Steps back the page that onLoadMore advanced, so the next pull-up asks for that
                // page again.
                curPage--;
                binding.refreshView.stopLoadMore(false);
            } else {
                binding.refreshView.stopRefresh(false);
            }
        }
    }

    @Override
    protected void init() {

        viewModel = new PhoneConsultViewModel(this);

        viewModel.register(this);

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        curPage = 0;
        // Clears any end-of-data state left from an earlier visit before page 0 is fetched again.
        binding.refreshView.setLoadComplete(false);
        initData();
    }

    private void initData() {
        request = new MissCallRequest();
        request.setCurPage(curPage);
        request.setPageSize(PAGE_SIZE);
        viewModel.getMissCallData(request);
    }

    private void initView() {

        phoneItemAdapter = new PhoneItemAdapter(getActivity(), new ArrayList<CallConsultResponse.Data>());
        phoneItemAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        phoneItemAdapter.setOnPhoneItemClick(new PhoneItemAdapter.OnPhoneItemClick() {
            @Override
            public void onItemClick(CallConsultResponse.Data data) {
                CallBackRequest request = new CallBackRequest();
                request.setId(data.getId());
                // Casts the host to PhoneConsultActivity and uses its number as the request's
                // fromPhone.
                request.setFromPhone(((PhoneConsultActivity)getActivity()).getPhoneNum());
                viewModel.callBack(request);
            }
        });


        binding.waitPhoneList.setHasFixedSize(false);
        binding.waitPhoneList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        binding.refreshView.setAutoLoadMore(true);
        binding.refreshView.setPullRefreshEnable(true);
        binding.refreshView.setPullLoadEnable(true);

        binding.refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                binding.refreshView.setLoadComplete(false);
                curPage = 0;
                // Restarts from page 0 on the existing request, after clearing the end-of-data
                // state.
                request.setCurPage(curPage);
                viewModel.getMissCallData(request);

            }

            @Override
            public void onLoadMore(boolean isSilence) {

                loadingMore = true;
                // Advances to the next page before sending, e.g. from 0 to 1 after the first page.
                request.setCurPage(++curPage);
                viewModel.getMissCallData(request);
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
        binding.waitPhoneList.setAdapter(phoneItemAdapter);
    }
}
