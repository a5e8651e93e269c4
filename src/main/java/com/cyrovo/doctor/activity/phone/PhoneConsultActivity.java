/*
 * The switch mirrors what the server holds. getCanAnswer asks for the state on create, and each
 * reply sets the switch through showCanAnswer, which detaches the listener first. A user toggle
 * sends setCanAnswer; a success reply reports the switch's state, and a failure puts the switch
 * back. The two tabs are fixed fragment instances in a pager, titled from TITLES. getPhoneNum
 * reads the stored login's phone from Realm for whoever calls it.
 */
package com.cyrovo.doctor.activity.phone;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.bean.request.CanAnswerRequest;
import com.cyrovo.doctor.databinding.ActivityPhoneConsultBinding;
import com.cyrovo.doctor.fragment.phone.HasDonePhoneFragment;
import com.cyrovo.doctor.fragment.phone.WaitPhoneFragment;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.realm.db.DbManager;
import com.cyrovo.realm.db.LoginData;

import io.realm.Realm;

/**
 * Phone consultations: the calls waiting for a call-back and those done, in two tabs, and the
 * switch that says whether the doctor takes phone consultations now.
 */
public class PhoneConsultActivity extends HealthBaseActivity {
    /**
     * Titles by position, in the same order as the fragments array.
     */
    private static final String[] TITLES = {"待接电话", "已完成"};

    private ActivityPhoneConsultBinding binding;
    private MainDataViewModel mViewModel = new MainDataViewModel(this);
    /**
     * Sends the new state on every change made while it is attached; showCanAnswer detaches it so
     * changes set from replies send nothing.
     */
    private final CompoundButton.OnCheckedChangeListener canAnswerListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            CanAnswerRequest request = new CanAnswerRequest();
            request.setCanAnswer(isChecked);
            mViewModel.setCanAnswer(request);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_consult);
        // Observed from here, as the first reply may come before onPostCreate.
        mViewModel.register(this);
        ((TextView) findViewById(R.id.tv_title)).setText("电话咨询");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // Created once; the pager adapter returns these same instances by position.
        final Fragment[] fragments = {new WaitPhoneFragment(), new HasDonePhoneFragment()};
        binding.mainPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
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
        // The tab labels come from getPageTitle.
        binding.mainTab.setupWithViewPager(binding.mainPager);
        binding.swCanAnswer.setOnCheckedChangeListener(canAnswerListener);
        // The reply to this call goes through showCanAnswer, so the attached listener does not
        // send it back.
        mViewModel.getCanAnswer();
    }

    /**
     * The doctor's own number, which the call-back connects with the patient.
     */
    public String getPhoneNum() {
        // A Realm instance is opened on each call and closed before returning; the phone is read
        // while it is open.
        Realm realm = DbManager.getInstance().initRealm();
        LoginData data = realm.where(LoginData.class).findFirst();
        // An empty string when no login row is stored.
        String phone = data == null ? "" : data.getPhone();
        realm.close();
        return phone;
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        // The "voip/" prefix keeps the two URL checks apart: "voip/cananswer.json" is not
        // contained in a URL ending "voip/setcananswer.json".
        if (data instanceof BoolResponse && ((BoolResponse) data).getUrl().contains("voip/cananswer.json")) {
            showCanAnswer(((BoolResponse) data).isData());
        } else if (data instanceof BoolResponse && ((BoolResponse) data).getUrl().contains("voip/setcananswer.json")) {
            // The switch already shows the new state, so its value names what was just set.
            showMessage(binding.swCanAnswer.isChecked() ? "已开启电话咨询" : "已关闭电话咨询");
        } else if (data instanceof ExceptionResponse) {
            if (((ExceptionResponse) data).getUrl().contains("voip/setcananswer.json")) {
                // A failed set flips the switch back, so turning it on and failing leaves it off,
                // and no new request is sent.
                showCanAnswer(!binding.swCanAnswer.isChecked());
            }
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }

    /**
     * Shows the state the server holds without sending it back.
     */
    private void showCanAnswer(boolean canAnswer) {
        binding.swCanAnswer.setOnCheckedChangeListener(null);
        binding.swCanAnswer.setChecked(canAnswer);
        binding.swCanAnswer.setOnCheckedChangeListener(canAnswerListener);
    }
}
