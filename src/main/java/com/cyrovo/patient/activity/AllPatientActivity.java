/*
 * Shows all patients through one SignedPatientFragment in a one-page pager. The static page helper
 * also sets the title text and the back button.
 */
package com.cyrovo.patient.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.TextView;

import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.patient.R;
import com.cyrovo.patient.databinding.ActivityAllPatientBinding;
import com.cyrovo.patient.fragment.SignedPatientFragment;

/**
 * 全部患者: hosts SignedPatientFragment (focused patients first, search, long press to focus).
 */
public class AllPatientActivity extends HealthBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAllPatientBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_all_patient);
        page(this, binding.mainPager, "全部患者", new SignedPatientFragment());
    }

    /**
     * Titles the screen and shows the one fragment in its pager.
     */
    static void page(final HealthBaseActivity activity, android.support.v4.view.ViewPager pager, String title, final Fragment fragment) {
        ((TextView) activity.findViewById(R.id.tv_title)).setText(title);
        // Back finishes the activity passed in, not the one that owns the helper.
        activity.findViewById(R.id.ll_back).setOnClickListener(v -> activity.finish());
        // getCount is 1, so only position 0 is asked for, and getItem returns the instance passed
        // in.
        pager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }
}
