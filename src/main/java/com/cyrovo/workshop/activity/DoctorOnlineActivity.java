/*
 * Shows three tab pages, patient questions, the doctor's answers and the selected answers, in one
 * pager, with the tab strip labelled from TITLES by position. The pager adapter hands out a fixed
 * array of fragments. Its instantiateItem override keeps questionFragment pointing at the question
 * fragment the FragmentManager really attached. onRestart depends on that pointer to reload the
 * question list when the doctor comes back to this screen.
 */
package com.cyrovo.workshop.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.workshop.R;
import com.cyrovo.workshop.databinding.ActivityDoctorOnlineBinding;
import com.cyrovo.workshop.fragment.DoctorResponseFragment;
import com.cyrovo.workshop.fragment.PatientQuestionFragment;
import com.cyrovo.workshop.fragment.SelectedAnswerFragment;

/**
 * Doctor online: the patients' open questions, the doctor's answers and the selected answers, in
 * three tabs. Coming back from a question reloads the question list.
 */
public class DoctorOnlineActivity extends HealthBaseActivity {
    /**
     * Indexed by page position in getPageTitle, so it must keep the same length and order as the
     * fragments array built in onCreate.
     */
    private static final String[] TITLES = {"患者提问", "我的回答", "精选回答"};

    private ActivityDoctorOnlineBinding binding;
    /**
     * The instance created here goes into the fragments array. instantiateItem later replaces it
     * with the fragment actually attached, which can be a restored instance rather than this one.
     */
    private PatientQuestionFragment questionFragment = new PatientQuestionFragment();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_online);
        ((TextView) findViewById(R.id.tv_title)).setText("医生在线");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        final Fragment[] fragments = {questionFragment, new DoctorResponseFragment(), new SelectedAnswerFragment()};
        // A limit of length - 1, here 2, keeps all three pages alive, so switching tabs never
        // destroys and rebuilds a page.
        binding.mainPager.setOffscreenPageLimit(fragments.length - 1);
        binding.mainPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // FragmentPagerAdapter first looks up a fragment already held by the
                // FragmentManager and only calls getItem when none exists, so the returned item
                // may differ from fragments[position].
                Object item = super.instantiateItem(container, position);
                if (position == 0) {
                    questionFragment = (PatientQuestionFragment) item;
                }
                return item;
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
        binding.doctorOnlineTab.setupWithViewPager(binding.mainPager);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the stopped activity comes back to the front, for example after a question
        // detail screen closes. It reloads the list on whichever fragment instantiateItem last
        // recorded.
        questionFragment.refreshData();
    }
}
