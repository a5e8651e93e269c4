/*
 * Sets up the authentication form as a ViewPager backed by a fixed array of three fragments.
 * setItem lets other code move the pager to a step by its index.
 */
package com.cyrovo.doctor.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.TextView;

import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.ActivityPerfectDataBinding;
import com.cyrovo.doctor.fragment.perfectdata.DoctorLicenseFragment;
import com.cyrovo.doctor.fragment.perfectdata.PerfectBasicDataFragment;
import com.cyrovo.doctor.fragment.perfectdata.SubmitFragment;
import com.cyrovo.healthbase.base.HealthBaseActivity;

/**
 * The authentication steps, one page each: 0 basic data, 1 licence, 2 submitted. The pages move
 * on through setItem only, never by swiping.
 */
public class PerfectDataActivity extends HealthBaseActivity {
    ActivityPerfectDataBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_perfect_data);
        ((TextView) findViewById(R.id.tv_title)).setText("完善资料");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // Created anew on each onCreate; the array order defines the indices that setItem takes.
        final Fragment[] fragments = {new PerfectBasicDataFragment(), new DoctorLicenseFragment(), new SubmitFragment()};
        binding.vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
    }

    public void setItem(int item) {
        // Moves with the pager's default smooth scroll; ViewPager clamps an index outside 0 to 2
        // to the nearest page.
        binding.vpContent.setCurrentItem(item);
    }
}
