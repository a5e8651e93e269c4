/*
 * Lists bank names from BankInfoUtils.names, each with the icon at the same position. A tap
 * returns RESULT_OK carrying the short name from BankInfoUtils.shortNames at that position, then
 * finishes. Leaving with back sets no result, so the caller gets the default RESULT_CANCELED.
 */
package com.cyrovo.personal.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.utils.BankInfoUtils;
import com.cyrovo.personal.R;
import com.cyrovo.personal.databinding.ActivitySelectBankBinding;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.Arrays;

/**
 * 选择银行: the banks BankInfoUtils knows, with their logos. Out: RESULT_OK with
 * bank_simple_name, the bank's short name.
 */
public class SelectBankActivity extends HealthBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySelectBankBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_select_bank);
        ((TextView) findViewById(R.id.tv_title)).setText("选择银行");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // names, icons and shortNames are all read by the same position, so they must match in
        // order and length.
        binding.recyclerView.setAdapter(new CommonAdapter<String>(this, R.layout.item_select_bank, Arrays.asList(BankInfoUtils.names)) {
            @Override
            protected void convert(ViewHolder holder, String name, int position) {
                TextView tvName = holder.getView(R.id.tv_bank_name);
                tvName.setText(name);
                // The bank's icon is drawn to the left of its name.
                tvName.setCompoundDrawablesWithIntrinsicBounds(BankInfoUtils.icons[position], 0, 0, 0);
                // The listener is set again on each bind, so it always captures the row's current
                // position.
                tvName.setOnClickListener(v -> {
                    setResult(RESULT_OK, new Intent().putExtra("bank_simple_name", BankInfoUtils.shortNames[position]));
                    finish();
                });
            }
        });
    }
}
