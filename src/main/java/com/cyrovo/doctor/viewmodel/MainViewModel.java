/*
 * Supplies the three pages of the main screen in a fixed order: main, patient management, personal
 * center. Each getter keeps one fragment and creates a new instance when the field is null or its
 * getActivity returns null, so an instance not yet attached is replaced too. Two getFragment calls
 * before attachment therefore yield different instances.
 */
package com.cyrovo.doctor.viewmodel;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.cyrovo.common.base.BaseActivity;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.doctor.fragment.main.MainFragment;
import com.cyrovo.doctor.fragment.main.PatientManagementFragment;
import com.cyrovo.doctor.fragment.main.PersonalCenterFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class MainViewModel extends HealthBaseViewModel {

    private BaseFragment mainFragment;
    private BaseFragment mPatientManagementFragment;
    private BaseFragment mPersonalCenterFragment;
    
    public MainViewModel(BaseActivity baseActivity) {
        super(baseActivity);
    }

    public MainViewModel(BaseFragment baseFragment) {
        super(baseFragment);
    }

    @Override
    public void init() {

    }

    public void setNotifyMessage(IMMessage notifyMessage) {

    }

    /**
     * Index 0, 1 and 2 hold the main, patient management and personal center fragments.
     */
    public List<BaseFragment> getFragment() {
        List<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(getMainFragment());
        fragmentList.add(getPatientManagement());
        fragmentList.add(getPersonalCenter());
        return fragmentList;
    }

    public BaseFragment getPatientManagement() {
        if (mPatientManagementFragment == null || mPatientManagementFragment.getActivity() == null) {
            mPatientManagementFragment = new PatientManagementFragment();
        }
        return mPatientManagementFragment;
    }
    
    public BaseFragment getMainFragment() {
        if (mainFragment == null || mainFragment.getActivity() == null) {
            mainFragment = new MainFragment();
        }
        return mainFragment;
    }

    public BaseFragment getPersonalCenter() {
        if (mPersonalCenterFragment == null || mPersonalCenterFragment.getActivity() == null) {
            mPersonalCenterFragment = new PersonalCenterFragment();
        }
        return mPersonalCenterFragment;
    }
}
