/*
 * Pages through the doctor's notices with NotificationViewModel. load(page) records the page it
 * requests in loadingPage and asks for PAGE_SIZE items. Every reply ends both the refresh and the
 * load-more animations in onUpdate. A list reply replaces the adapter's items for page 1, appends
 * them for later pages, and only then commits curPage. Pull-to-refresh, the error view and each
 * resume load page 1, while load-more asks for curPage + 1.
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
import com.cyrovo.personal.adapter.NotificationItemAdapter;
import com.cyrovo.personal.databinding.ActivityNotificationCenterBinding;
import com.cyrovo.personal.request.NotificationListRequest;
import com.cyrovo.personal.response.NotificationListResponse;
import com.cyrovo.personal.viewmodel.NotificationViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息通知: the doctor's notices, the unread ones marked, a page at a time. A tap opens the detail,
 * which marks the notice read; the list is loaded again on each resume so that shows.
 */
public class NotificationCenterActivity extends HealthBaseActivity {
    /**
     * Items per request; a reply shorter than this marks the last page.
     */
    private static final int PAGE_SIZE = 20;
    ActivityNotificationCenterBinding binding;
    private NotificationViewModel mViewModel = new NotificationViewModel(this);
    private NotificationItemAdapter adapter;
    /**
     * The last page shown successfully. It only advances in onUpdate, so a failed load-more asks
     * for the same page again.
     */
    private int curPage = 1;
    /**
     * Holds only the page of the latest load call; onUpdate reads it for whichever list reply
     * arrives.
     */
    private int loadingPage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_center);
        ((TextView) findViewById(R.id.tv_title)).setText("消息通知");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        adapter = new NotificationItemAdapter(new ArrayList<>(), this);
        adapter.setOnItemClickListener((position, id) -> NotificationDetailActivity.startActivity(this, id));
        binding.rvNotification.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.rvNotification.setAdapter(adapter);
        // Retrying from the error view starts over at page 1.
        binding.errorView.setListener(() -> load(1));
        binding.xrvRefresh.setPullLoadEnable(true);
        binding.xrvRefresh.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                load(1);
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        load(1);
    }

    private void load(int page) {
        loadingPage = page;
        NotificationListRequest request = new NotificationListRequest();
        request.setCurPage(page);
        request.setPageSize(PAGE_SIZE);
        mViewModel.getNotificationList(request);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        // Both animations are stopped because a reply does not say whether a refresh or a
        // load-more asked for it.
        binding.xrvRefresh.stopRefresh(true);
        binding.xrvRefresh.stopLoadMore(true);
        if (data instanceof NotificationListResponse) {
            List<NotificationListResponse.Data> list = ((NotificationListResponse) data).getData();
            if (list == null) {
                list = new ArrayList<>();
            }
            if (loadingPage == 1) {
                // Page 1 replaces the items with a copy of the reply's list; later pages are
                // appended.
                adapter.setNotications(new ArrayList<>(list));
            } else {
                adapter.addNotication(list);
            }
            curPage = loadingPage;
            // With a page size of 20, a full page of 20 leaves load-more open, while 7 items or an
            // empty page end it.
            binding.xrvRefresh.setLoadComplete(list.size() < PAGE_SIZE);
            binding.errorView.setVisibility(View.GONE);
            // The empty notice shows when the adapter holds no items after this update, so page 1
            // with no data shows it.
            binding.rlNoNotification.setVisibility(adapter.getAdapterItemCount() == 0 ? View.VISIBLE : View.GONE);
        } else if (data instanceof ExceptionResponse) {
            // The error view only shows when nothing is listed; otherwise the loaded items stay
            // and only the message appears.
            if (adapter.getAdapterItemCount() == 0) {
                binding.errorView.setVisibility(View.VISIBLE);
            }
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
