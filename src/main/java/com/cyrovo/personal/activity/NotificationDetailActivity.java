/*
 * Shows one notice by id. The id comes from the "notification_id" extra, or 0 when it is missing,
 * and goes into one NotificationDetailRequest. That request is built once and reused by the first
 * load in onPostCreate and by every error-view retry. onUpdate shows the content and hides the
 * error view on a non-null reply, and does the reverse on an exception.
 */
package com.cyrovo.personal.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.personal.R;
import com.cyrovo.personal.databinding.ActivityNotificationDetailBinding;
import com.cyrovo.personal.request.NotificationDetailRequest;
import com.cyrovo.personal.response.NotificationDetailResponse;
import com.cyrovo.personal.viewmodel.NotificationViewModel;

/**
 * One notice: title, time and its HTML content. Reading it marks it read on the server. Also the
 * target of the notification-center push, whose notification_id is the notice.
 */
public class NotificationDetailActivity extends HealthBaseActivity {
    ActivityNotificationDetailBinding binding;
    private NotificationViewModel mViewModel = new NotificationViewModel(this);
    /**
     * Kept as a field so a retry sends the same id as the first load.
     */
    private NotificationDetailRequest request = new NotificationDetailRequest();

    /**
     * The id is put as a long because onCreate reads it with getLongExtra; an int extra would read
     * back as the default 0.
     */
    public static void startActivity(Context context, long id) {
        context.startActivity(new Intent(context, NotificationDetailActivity.class).putExtra("notification_id", id));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_detail);
        ((TextView) findViewById(R.id.tv_title)).setText("通知详情");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // The retry listener is registered before the id is set, but it only runs on a click,
        // after onCreate has finished.
        binding.errorView.setListener(() -> mViewModel.getNotificationDetail(request));
        request.setId(getIntent().getLongExtra("notification_id", 0));
    }

    /**
     * The first requests go out once BaseActivity has registered the view model, so no reply
     * comes before the screen listens.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mViewModel.getNotificationDetail(request);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        // A reply with null data is ignored and leaves both views as they were.
        if (data instanceof NotificationDetailResponse && ((NotificationDetailResponse) data).getData() != null) {
            NotificationDetailResponse.Data detail = ((NotificationDetailResponse) data).getData();
            binding.errorView.setVisibility(View.GONE);
            binding.svContent.setVisibility(View.VISIBLE);
            binding.tvNotificationTitle.setText(detail.getTitle());
            binding.tvNotificationTime.setText(detail.getCreateTime());
            // Null content is rendered as empty text; the content is parsed as HTML, so its tags
            // become styled text.
            binding.tvNotificationContent.setText(Html.fromHtml(detail.getContent() == null ? "" : detail.getContent()));
        } else if (data instanceof ExceptionResponse) {
            binding.svContent.setVisibility(View.GONE);
            binding.errorView.setVisibility(View.VISIBLE);
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
