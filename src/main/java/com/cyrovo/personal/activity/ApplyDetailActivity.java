/*
 * Shows one income or withdrawal entry, found by the id given to startActivity. onPostCreate sends
 * the detail request with that id, and onUpdate fills the title, the rows in
 * SingleIncomeListAdapter, the time and the amount. The entry type switches the labels between
 * income and withdrawal wording. The arrival row stays hidden unless the reply has an arrival
 * time.
 */
package com.cyrovo.personal.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.personal.R;
import com.cyrovo.personal.adapter.SingleIncomeListAdapter;
import com.cyrovo.personal.api.IncomeApi;
import com.cyrovo.personal.databinding.ActivityApplyDetailBinding;
import com.cyrovo.personal.response.SingleIncomeDetailResponse;
import com.cyrovo.personal.viewmodel.IncomeViewModel;

/**
 * One income or withdrawal: its rows, the time and the amount; a withdrawal also its arrival
 * time once it has reached the card.
 */
public class ApplyDetailActivity extends HealthBaseActivity {
    ActivityApplyDetailBinding binding;
    private IncomeViewModel mViewModel = new IncomeViewModel(this);
    private SingleIncomeListAdapter adapter;

    /**
     * Puts the id in the long extra id that onPostCreate reads.
     */
    public static void startActivity(Context context, long id) {
        context.startActivity(new Intent(context, ApplyDetailActivity.class).putExtra("id", id));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_detail);
        ((TextView) findViewById(R.id.tv_title)).setText("收入详情");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        adapter = new SingleIncomeListAdapter(this);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Hidden until a reply carries an arrival time.
        binding.layout4.setVisibility(View.GONE);
    }

    /**
     * The first requests go out once BaseActivity has registered the view model, so no reply
     * comes before the screen listens.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        IncomeApi.IncomeSingleDetailContent content = new IncomeApi.IncomeSingleDetailContent();
        // Sends 0 when the activity was started without the extra.
        content.setId(getIntent().getLongExtra("id", 0));
        mViewModel.getInComeDetailSingle(content);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof SingleIncomeDetailResponse && ((SingleIncomeDetailResponse) data).getData() != null) {
            SingleIncomeDetailResponse.Data detail = ((SingleIncomeDetailResponse) data).getData();
            // Type 2 gets the withdrawal labels; any other value gets the income labels.
            boolean withdraw = detail.getType() == 2;
            ((TextView) findViewById(R.id.tv_title)).setText(detail.getTitle());
            // A reply without items leaves the rows as they were.
            if (detail.getItems() != null) {
                // Cleared first so rows from an earlier reply are not kept.
                adapter.clearList();
                adapter.setList(detail.getItems());
            }
            binding.name2.setText(withdraw ? "申请时间" : "时间");
            binding.value2.setText(detail.getCreateTick());
            binding.name3.setText(withdraw ? "提现金额" : "金额");
            binding.value3.setText(detail.getMoney());
            // A null arrival time keeps row 4 hidden.
            if (detail.getArriveTick() != null) {
                binding.value4.setText(detail.getArriveTick());
                binding.layout4.setVisibility(View.VISIBLE);
            }
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
