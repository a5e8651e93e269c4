/*
 * Shows the ungrouped patients by inflating its layout and handing the pager, the title 未分组患者 and
 * a new UngroupedPatientFragment to AllPatientActivity.page.
 */
package com.cyrovo.patient.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.patient.R;
import com.cyrovo.patient.databinding.ActivityUngroupedPatientBinding;
import com.cyrovo.patient.fragment.UngroupedPatientFragment;

/**
 * 未分组患者: hosts UngroupedPatientFragment.
 */
public class UngroupedPatientActivity extends HealthBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUngroupedPatientBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_ungrouped_patient);
        // A fresh fragment is built on every onCreate, including when the activity is recreated.
        AllPatientActivity.page(this, binding.mainPager, "未分组患者", new UngroupedPatientFragment());
    }
}
