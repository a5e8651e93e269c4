/*
 * Hosts the patient-management tab as a view pager whose only page is a SignedPatientFragment.
 * initView inflates the data-binding layout and stores the binding, and init then attaches a
 * ListFragPageAdapter to the binding's pager, so initView must run before init. The
 * MainDataViewModel is built when the fragment is constructed and handed to the base class through
 * getModel. Click handling only forwards to the analytics tracing hooks, and onResume and onUpdate
 * just defer to the base class.
 */
package com.cyrovo.doctor.fragment.main.patientmanagement;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.common.base.BaseFragment;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.databinding.FragmentPatientBinding;
import com.cyrovo.doctor.dialog.PatientNumInter;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.healthbase.adapter.ListFragPageAdapter;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.patient.fragment.SignedPatientFragment;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class PatientFragment extends HealthBaseFragment implements View.OnClickListener {

    public static final int PAGESIZE = 30;
    FragmentPatientBinding binding;
    /**
     * Created with the fragment, so the same page instance is reused each time init fills the
     * pager.
     */
    SignedPatientFragment mSignedPatientFragment = new SignedPatientFragment();
    /**
     * Built with this fragment as its owner, and returned by getModel so the base class can route
     * its results back to onUpdate.
     */
    MainDataViewModel mViewModel = new MainDataViewModel(this);

    PatientNumInter numInter;

    public long hospitalId =0;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_patient, container, false);
        return binding.getRoot();
    }

    @Override
    public HealthBaseViewModel getModel() {
        return mViewModel;
    }

    @Override
    protected void init() {
        // The adapter gets the hosting activity's support fragment manager, not this fragment's
        // child manager.
        ListFragPageAdapter pageAdapter = new ListFragPageAdapter(getActivity().getSupportFragmentManager());
        binding.mainPager.setAdapter(pageAdapter);
        List<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(mSignedPatientFragment);
        pageAdapter.setData(fragmentList);
        // The limit equals the page count, 1 here, so every page stays built while the pager is
        // shown.
        binding.mainPager.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The enter and exit trace calls bracket the analytics click report and must stay paired.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onUpdate(Object data) {
        super.onUpdate(data);

    }
}
