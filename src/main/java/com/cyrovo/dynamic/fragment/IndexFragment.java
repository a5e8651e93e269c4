/*
 * Shows the stored user's own feed entries as a paged list with pull-to-refresh and load-more.
 * init wires the refresh layout and the adapter, then requests page 0. getDynamicData sends the
 * user id, page size and pageCount through the view model. onUpdate takes the results: it replaces
 * or appends rows, or on failure rolls the page counter back. The list is shared with the adapter,
 * so each change to it is followed by a notify call. The host must be a DynamicIndexActivity,
 * which supplies detail switching and the retry UI.
 */
package com.cyrovo.dynamic.fragment;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.transition.TransitionManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nim.uikit.common.ui.recyclerview.decoration.DividerItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.FragMineDynamicBinding;
import com.cyrovo.dynamic.activity.DynamicIndexActivity;
import com.cyrovo.dynamic.entity.Dynamic;
import com.cyrovo.dynamic.entity.request.GetDynamicListRequest;
import com.cyrovo.dynamic.entity.response.DynamicListRes;
import com.cyrovo.dynamic.fragment.helper.AssembleDynamicHelper;
import com.cyrovo.dynamic.viewmodel.DynamicViewModel;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends HealthBaseFragment {

    FragMineDynamicBinding binding;
    DynamicViewModel dynamicViewModel = new DynamicViewModel(this);
    List<Dynamic> list = new ArrayList<>();
    CommonAdapter<Dynamic> adapter;
    /**
     * Sent with each request, and compared with the returned page length to detect the last page.
     */
    private int pageSize = 20;
    /**
     * Zero-based index of the page last requested. A refresh resets it, a load-more raises it
     * before requesting, and a failed load-more lowers it again.
     */
    private int pageCount = 0;
    private static final String TAG = "IndexFragment";
    DynamicIndexActivity activity;
    DynamicListRes res;

    @Override
    public HealthBaseViewModel getModel() {
        return dynamicViewModel;
    }

    public CommonAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_mine_dynamic, container, false);
        return binding.getRoot();
    }

    @Override
    protected void init() {
        // Throws ClassCastException if the host is not a DynamicIndexActivity. The activity is
        // needed for detail switching and for the retry UI.
        activity = (DynamicIndexActivity) getActivity();
        binding.refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A refresh restarts from page 0, and the page 0 response clears the old rows in
                // onUpdate.
                pageCount = 0;
                getDynamicData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before the request so that it names the page being fetched. onUpdate
                // undoes this if the request fails.
                pageCount++;
                getDynamicData();
            }
        });
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        // The adapter wraps this same list instance, so onUpdate and removeDynamic change rows by
        // editing list and then notifying the adapter.
        adapter = new CommonAdapter<Dynamic>(getContext(), R.layout.item_mine_dynamic, list) {
            @Override
            protected void convert(ViewHolder holder, Dynamic item, int position) {
                AssembleDynamicHelper.assembleFromIndex(activity, holder, item, dynamicViewModel);
                // The content text gets its own click listener as well, so tapping it also opens
                // the detail view with the same position and item.
                holder.getView(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        activity.switchDetail(position, item);
                    }
                });
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter position indexes list directly because the adapter shows exactly
                // that list.
                activity.switchDetail(position, list.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.rvList.setAdapter(adapter);
        ((SimpleItemAnimator) binding.rvList.getItemAnimator()).setSupportsChangeAnimations(false);
        // First load: pageCount is still 0 here, so page 0 is requested.
        getDynamicData();
    }

    @Override
    public void onUpdate(Object data) {
        super.onUpdate(data);
        // Only a list response or an ExceptionResponse is handled here; any other payload gets
        // only the superclass handling.
        if (data instanceof DynamicListRes) {
            res = (DynamicListRes) data;
            DynamicListRes.Data dataBody = res.getData();
            // Page 0 means a first load or a refresh. The refresh spinner stops and the old rows
            // are dropped before appending, so a refresh that returns 3 entries shows exactly
            // those 3.
            if (dataBody.currentPage == 0) {
                TransitionManager.beginDelayedTransition(binding.refreshView);
                binding.refreshView.finishRefresh();
                if (!list.isEmpty())
                    list.clear();

            }
            List<Dynamic> dynamics = dataBody.getData();
            // The empty-state text shows only when page 0 itself is empty. An empty later page
            // keeps the rows already shown.
            if (dataBody.currentPage == 0 && dynamics.size() == 0) {
                binding.tvNoData.setVisibility(View.VISIBLE);
            } else {
                binding.tvNoData.setVisibility(View.GONE);
            }
            // A page shorter than pageSize marks the end. With a size of 20, a page of 7 disables
            // further load-more, while a full page of 20 leaves it enabled.
            if (dynamics.size() < pageSize) {
                binding.refreshView.finishLoadMoreWithNoMoreData();
            } else {
                binding.refreshView.finishLoadMore();
            }
            // New rows are appended after any clear above, then the whole list redraws, so the
            // rows of page 1 follow those of page 0.
            list.addAll(dynamics);
            adapter.notifyDataSetChanged();
            activity.hideReTryUI();
        } else if (data instanceof ExceptionResponse) {
            // If page 0 failed there is nothing to roll back, so the activity offers a retry that
            // fetches page 0 again. Otherwise the counter steps back, so the next load-more asks
            // for the same page again.
            if (pageCount == 0) {
                activity.setUpReTryUI(() -> {
                    getDynamicData();
                });
            } else {
                pageCount--;
            }
            // Both spinners stop with a failure state, since either a refresh or a load-more may
            // have started the request.
            binding.refreshView.finishLoadMore(false);
            binding.refreshView.finishRefresh(false);
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }

    /**
     * 获取动态列表
     */
    private void getDynamicData() {
        // The author id comes from TempStorage, so this list always shows the stored user's own
        // entries.
        GetDynamicListRequest getDynamicListRequest = new GetDynamicListRequest(TempStorage.getUserID(), pageSize, pageCount);
        dynamicViewModel.getDynamicList(getDynamicListRequest);
    }

    /**
     * 页面是否有当前item， 避免重复移除
     */
    public void removeDynamic(Dynamic item) {
        // A missing item yields -1, so a second removal of the same entry leaves the list and
        // adapter untouched.
        int index = list.indexOf(item);
        if (index > -1) {
            list.remove(index);
            adapter.notifyItemRemoved(index);
        }
        // Shows the empty text once the last row is gone. This method never hides that text; only
        // a non-empty or later page in onUpdate does.
        if(list.size() ==0) {
            binding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

}
