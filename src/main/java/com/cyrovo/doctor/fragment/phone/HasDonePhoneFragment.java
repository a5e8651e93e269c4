/*
 * Shows a paged, pull-to-refresh list of completed phone consultations, and lets the doctor call a
 * patient back from a row. init builds the view model and the list; onResume and pull-to-refresh
 * ask for page 0, and load-more asks for the next page. Every reply comes back through onUpdate,
 * which replaces or extends the adapter's rows and settles the refresh widget. curPage and
 * loadingMore are shared by the listener callbacks and onUpdate, so a failed load-more can step
 * the page back. A call-back reply opens the system dialer with the returned number.
 */
package com.cyrovo.doctor.fragment.phone;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.cyrovo.common.response.StringResponse;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.phone.PhoneConsultActivity;
import com.cyrovo.doctor.adapter.phone.PhoneItemAdapter;
import com.cyrovo.doctor.bean.request.CallBackRequest;
import com.cyrovo.doctor.bean.request.HasDoneCallRequest;
import com.cyrovo.doctor.bean.response.CallConsultResponse;
import com.cyrovo.doctor.databinding.FragmentHasDonePhoneBinding;
import com.cyrovo.doctor.viewmodel.PhoneConsultViewModel;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.response.ExceptionResponse;

import java.util.ArrayList;
import java.util.List;

public class HasDonePhoneFragment extends HealthBaseFragment {

    private FragmentHasDonePhoneBinding binding;
    /**
     * Rows asked for per page; onUpdate treats a reply shorter than this as the last page.
     */
    private static final int PAGE_SIZE = 20;
    private PhoneConsultViewModel viewModel;
    private PhoneItemAdapter phoneItemAdapter;
    /**
     * Built anew in initData on each resume; the refresh listener then reuses it and changes only
     * its page.
     */
    private HasDoneCallRequest request;
    /**
     * Zero-based index of the last page requested: reset to 0 on resume and refresh, and raised by
     * one on load-more.
     */
    private int curPage;
    /**
     * True only while a load-more request is outstanding, so onUpdate can tell a failed next page
     * from a failed refresh.
     */
    private boolean loadingMore;


    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_has_done_phone, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {

        viewModel = new PhoneConsultViewModel(this);

        // Registers this fragment with the view model; its results and errors are handled in
        // onUpdate below.
        viewModel.register(this);

        initView();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any end-of-data state from an earlier visit, so load-more works again after
        // returning to the screen.
        binding.refreshView.setLoadComplete(false);
        curPage = 0;
        // Page 0 is reloaded on every resume, so the list is fetched again each time the fragment
        // comes back into view.
        initData();
    }

    private void initData() {
        request = new HasDoneCallRequest();
        request.setCurPage(curPage);
        request.setPageSize(PAGE_SIZE);
        viewModel.getHadDoneData(request);
    }

    private void initView() {

        phoneItemAdapter = new PhoneItemAdapter(getActivity(), new ArrayList<CallConsultResponse.Data>());
        phoneItemAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        phoneItemAdapter.setOnPhoneItemClick(new PhoneItemAdapter.OnPhoneItemClick() {
            @Override
            public void onItemClick(CallConsultResponse.Data data) {
                CallBackRequest request = new CallBackRequest();
                request.setId(data.getId());
                // Casts the host to PhoneConsultActivity and sends its phone number as the
                // request's fromPhone.
                request.setFromPhone(((PhoneConsultActivity)getActivity()).getPhoneNum());
                viewModel.callBack(request);
            }
        });


        binding.hasDonePhoneList.setHasFixedSize(false);
        binding.hasDonePhoneList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        binding.refreshView.setAutoLoadMore(true);
        binding.refreshView.setPullRefreshEnable(true);
        binding.refreshView.setPullLoadEnable(true);
        ((TextView) findView(R.id.tv_no_phone_tips)).setText(R.string.no_had_done_patient);
        ((ImageView) findView(R.id.iv_no_data)).setImageResource(R.drawable.had_done_no_data);

        binding.refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh clears the end-of-data state and restarts from page 0, using the
                // request object built in initData.
                binding.refreshView.setLoadComplete(false);
                curPage = 0;
                request.setCurPage(curPage);
                viewModel.getHadDoneData(request);

            }

            @Override
            public void onLoadMore(boolean isSilence) {

                loadingMore = true;
                // Pre-increments, so after page 0 was shown this sends curPage 1; if the call
                // fails, the error branch of onUpdate undoes the step.
                request.setCurPage(++curPage);
                viewModel.getHadDoneData(request);
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
        binding.hasDonePhoneList.setAdapter(phoneItemAdapter);
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof CallConsultResponse) {
            loadingMore = false;
            // Page 0 replaces the rows and later pages append, which covers both resume and
            // pull-to-refresh.
            if (curPage == 0 && phoneItemAdapter != null) {
                phoneItemAdapter.clearData();
            }

            List<CallConsultResponse.Data> hasDoneDatas = ((CallConsultResponse) data).getData();
            // A non-empty result shows the list; an empty page 0 switches back to the no-data view.
            if (hasDoneDatas.size() > 0) {
                binding.noData.setVisibility(View.GONE);
                binding.refreshView.setVisibility(View.VISIBLE);
            } else if (curPage == 0) {
                binding.noData.setVisibility(View.VISIBLE);
                binding.refreshView.setVisibility(View.GONE);
            }
            phoneItemAdapter.addCallDatas(hasDoneDatas);

            // For a later page, a short reply (say 7 of 20) marks the end so no further load-more
            // fires, while a full page only closes the footer. For page 0, a short reply turns
            // pull-up loading off, a full one turns it on, and the header spinner is stopped.
            if (curPage > 0) {
                if (hasDoneDatas.size() < PAGE_SIZE) {
                    binding.refreshView.setLoadComplete(true);
                } else {
                    binding.refreshView.stopLoadMore(true);
                }
            } else {
                if (hasDoneDatas.size() < PAGE_SIZE) {
                    binding.refreshView.setPullLoadEnable(false);
                } else {
                    binding.refreshView.setPullLoadEnable(true);
                }
                binding.refreshView.stopRefresh(true);
            }
        } else if(data instanceof StringResponse) {
            // The reply holds a number that is passed to the dialer as a tel: URI; ACTION_DIAL
            // only fills in the dialer and leaves placing the call to the user.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ((StringResponse) data).getData()));
            startActivity(intent);
        } else if (data instanceof ExceptionResponse) {
            // Only a failed load-more rolls curPage back, so the next pull-up asks for the same
            // page again; the check keeps it from dropping below 0.
            if (loadingMore) {
                loadingMore = false;
                if (curPage > 0) {
                    curPage--;
                }
                binding.refreshView.stopLoadMore(false);
            } else {
                // A failed refresh stops the header with a failure state and keeps the rows
                // already shown.
                binding.refreshView.stopRefresh(false);
            }
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
