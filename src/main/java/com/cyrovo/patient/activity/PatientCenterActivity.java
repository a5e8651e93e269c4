/*
 * Shows one patient in three tab fragments inside a ViewPager linked to a TabLayout, with the tab
 * titles taken from TITLES. Activity results are passed to the chat fragment. The nested Opener
 * lets list screens ask for a patient's chat account and start this activity once the reply is
 * handed back.
 */
package com.cyrovo.patient.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.patient.R;
import com.cyrovo.patient.api.PatientApi;
import com.cyrovo.patient.databinding.ActivityPatientCenterBinding;
import com.cyrovo.patient.fragment.IMMessageFragment;
import com.cyrovo.patient.fragment.PatientBasicDataFragment;
import com.cyrovo.patient.fragment.TrendAnalysisaFragment;
import com.cyrovo.patient.response.IMIDResponse;
import com.cyrovo.patient.viewmodel.PatientViewModel;
import com.netease.nim.demo.session.SessionHelper;

/**
 * 患者中心: tabs 基础资料, 趋势分析 and 咨询 (the chat). Opened from the message list
 * (activity_from "from_message") it starts on the chat.
 * In: account (chat account, required), patient_userid, patient_username, customization, isShowSign.
 */
public class PatientCenterActivity extends HealthBaseActivity {
    private static final String[] TITLES = {"基础资料", "趋势分析", "咨询"};
    /**
     * Fresh instances are made with each activity. instantiateItem then swaps in the instances the
     * fragment manager really shows, so index 2 points to the live chat fragment.
     */
    private final Fragment[] fragments = {new PatientBasicDataFragment(), new TrendAnalysisaFragment(), new IMMessageFragment()};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPatientCenterBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_patient_center);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("patient_username"));
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        binding.vpContent.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // Without this, after the activity is recreated the array would hold new,
                // unattached fragments while the pager shows restored ones, and onActivityResult
                // would reach the wrong object.
                fragments[position] = fragment;
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        binding.mainTab.setupWithViewPager(binding.vpContent);
        if ("from_message".equals(getIntent().getStringExtra("activity_from"))) {
            // Index 2 is the chat tab.
            binding.vpContent.setCurrentItem(2);
        }
    }

    /**
     * Pictures picked or taken in the chat come back here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((IMMessageFragment) fragments[2]).showImage(requestCode, resultCode, data);
    }

    /**
     * Opens a patient's centre from a list row: the patient's chat account is asked for first, and
     * the centre starts when the host hands the reply to onIMID.
     */
    public static class Opener {
        private final HealthBaseActivity activity;
        private final PatientViewModel viewModel;
        /**
         * The intent waiting for the chat account; null when nothing is waiting.
         */
        private Intent pending;

        public Opener(HealthBaseActivity activity, PatientViewModel viewModel) {
            this.activity = activity;
            this.viewModel = viewModel;
        }

        public void open(long patientId, String name) {
            // Paired with unblock in onIMID; a host must also call unblock when the request fails,
            // as NewPatientsActivity does.
            viewModel.block();
            pending = new Intent(activity, PatientCenterActivity.class)
                    .putExtra("patient_userid", patientId)
                    .putExtra("patient_username", name)
                    .putExtra("customization", SessionHelper.getP2pCustomization(name, TempStorage.getUserName()))
                    .putExtra("isShowSign", false);
            viewModel.getIMID(new PatientApi.PatientIMIDData(patientId));
        }

        public void open(com.cyrovo.patient.bean.response.PatientData patient) {
            open(patient.getId(), patient.getName());
        }

        public void onIMID(IMIDResponse response) {
            viewModel.unblock();
            // A reply with nothing pending is ignored, and pending is cleared so a repeated reply
            // opens nothing.
            if (pending != null) {
                activity.startActivity(pending.putExtra("account", response.getData().getAccid()));
                pending = null;
            }
        }
    }
}
