/*
 * Drives the home tab through two view models. The banner is requested once when the view is
 * created and the advisory, new-patient and abnormal-health counts on each resume; onUpdate turns
 * the replies into a looping banner pager, dot visibility and counts pushed to MainActivity. A
 * tile tap stores its id in clickedId and asks for the doctor's details, and the matching reply
 * opens the tile only if MainActivity.passConfirm accepts it. The host must be MainActivity, since
 * onUpdate and open cast to it.
 */
package com.cyrovo.doctor.fragment.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.consult.ui.DrConsultActivity;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.HealthUnusualActivity;
import com.cyrovo.doctor.activity.MainActivity;
import com.cyrovo.doctor.adapter.WorkroomBannerAdapter;
import com.cyrovo.doctor.bean.response.MainBannerResponse;
import com.cyrovo.doctor.bean.response.UnusualHealthNumResponse;
import com.cyrovo.doctor.databinding.FragmentMainBinding;
import com.cyrovo.doctor.response.HomeInfoResponse;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.doctor.viewmodel.MessageViewModel;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.bean.request.GetDoctorRequest;
import com.cyrovo.healthbase.bean.response.DoctorDetailResponse;
import com.cyrovo.healthbase.constant.ShowNumberType;
import com.cyrovo.healthbase.response.ExceptionResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Home tab: banner, the four entry tiles with their red dots, and the contact line. Counts are
 * requested again on every resume; a tile opens only for a certified doctor.
 */
@NBSInstrumented
public class MainFragment extends HealthBaseFragment implements View.OnClickListener {
    private FragmentMainBinding binding;
    /**
     * Both view models take this fragment and are returned from getModels, which hands them to the
     * base fragment.
     */
    private MainDataViewModel mViewModel = new MainDataViewModel(this);
    private MessageViewModel messageViewModel = new MessageViewModel(this);
    /**
     * The tile waiting for the confirm status; 0 when none.
     */
    private int clickedId;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_main, container, false);
        return binding.getRoot();
    }

    @Override
    protected Set<BaseViewModel> getModels() {
        Set<BaseViewModel> models = new HashSet<>();
        models.add(mViewModel);
        models.add(messageViewModel);
        return models;
    }

    @Override
    protected void init() {
        binding.rlConsultingByText.setOnClickListener(this);
        binding.rlConsultByVideo.setOnClickListener(this);
        binding.rlHealthAbnormality.setOnClickListener(this);
        binding.rlManagerPatient.setOnClickListener(this);
        binding.tvContact.setOnClickListener(this);
        binding.vpBanner.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // The list holds a copy of the last banner before the first and of the first after
                // the last; resting on a copy jumps to the banner it copies.
                int count = binding.vpBanner.getAdapter() == null ? 0 : binding.vpBanner.getAdapter().getCount();
                // With pages [c, a, b, c, a] (count 5), resting on 0 jumps to 3 and resting on 4
                // jumps to 1, without animation. Nothing happens mid-scroll or before an adapter
                // is set.
                if (state == ViewPager.SCROLL_STATE_IDLE && count > 2) {
                    if (binding.vpBanner.getCurrentItem() == 0) {
                        binding.vpBanner.setCurrentItem(count - 2, false);
                    } else if (binding.vpBanner.getCurrentItem() == count - 1) {
                        binding.vpBanner.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The view models are observed from here on, so the reply is not missed.
        super.onViewCreated(view, savedInstanceState);
        // Requested only here, unlike the counts in onResume, so the banner is not reloaded each
        // time the tab returns.
        mViewModel.getBannerData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.getHomeInfo();
        messageViewModel.getUnusualHealthNum();
    }

    @Override
    public void onUpdate(Object response) {
        super.onUpdate(response);
        MainActivity activity = (MainActivity) getActivity();
        // A reply that lands after the fragment has left its activity is dropped.
        if (activity == null) {
            return;
        }
        if (response instanceof MainBannerResponse) {
            List<MainBannerResponse.ImageData> data = ((MainBannerResponse) response).getData();
            // A null or empty list leaves any earlier adapter in place.
            if (data != null && data.size() > 0) {
                // Wraps the list with a copy of the last banner in front and a copy of the first
                // at the end, as the scroll listener expects; for example, [a, b, c] becomes [c,
                // a, b, c, a].
                List<MainBannerResponse.ImageData> pages = new ArrayList<>();
                pages.add(data.get(data.size() - 1));
                pages.addAll(data);
                pages.add(data.get(0));
                binding.vpBanner.setAdapter(new WorkroomBannerAdapter(activity, pages));
                // Starts on the first real banner, not on its copy at 0.
                binding.vpBanner.setCurrentItem(1, false);
            }
        } else if (response instanceof HomeInfoResponse) {
            HomeInfoResponse.Data data = ((HomeInfoResponse) response).getData();
            if (data != null) {
                // Each dot shows for a count above zero; zero or a negative count hides it.
                binding.pOnlineConsulting.setVisibility(data.getAdvisoryCount() > 0 ? View.VISIBLE : View.GONE);
                binding.pManagerPatient.setVisibility(data.getPatientCount() > 0 ? View.VISIBLE : View.GONE);
                // The raw counts also go to the activity, each under its own ShowNumberType.
                activity.setOnReadNum(data.getAdvisoryCount(), ShowNumberType.QUESTION_NUM);
                activity.setOnReadNum(data.getPatientCount(), ShowNumberType.NEW_PATIENT_UNM);
            }
        } else if (response instanceof UnusualHealthNumResponse) {
            int num = ((UnusualHealthNumResponse) response).getData();
            binding.pHealthAbnormality.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
            activity.setOnReadNum(num, ShowNumberType.UNUSUAL_UNM);
        } else if (response instanceof DoctorDetailResponse && clickedId != 0) {
            int id = clickedId;
            // Cleared before opening so a second reply cannot open the tile again; a refused check
            // also leaves nothing pending.
            clickedId = 0;
            if (activity.passConfirm(((DoctorDetailResponse) response).getData())) {
                open(id);
            }
        } else if (response instanceof ExceptionResponse && clickedId != 0
                && ((ExceptionResponse) response).getUrl().contains("healthcarerole")) {
            clickedId = 0;
            showMessage(((ExceptionResponse) response).getE().getMessage());
        }
    }

    /**
     * Opens the screen of a tile for a certified doctor.
     */
    private void open(int id) {
        // 0 and 1 pick the text or video consultation in DrConsultActivity. The patient tile
        // switches MainActivity to tab 1 instead of starting a screen, and any other id does
        // nothing.
        switch (id) {
            case R.id.rl_consulting_by_text:
                DrConsultActivity.startActivity(getActivity(), 0);
                break;
            case R.id.rl_consult_by_video:
                DrConsultActivity.startActivity(getActivity(), 1);
                break;
            case R.id.rl_health_abnormality:
                startActivity(new Intent(getActivity(), HealthUnusualActivity.class));
                break;
            case R.id.rl_manager_patient:
                ((MainActivity) getActivity()).selectTab(1);
                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Tracing hooks bracket the handler; the exit call runs after either branch.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_contact) {
            // ACTION_DIAL only fills the dialer with the service number; the user places the call.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.servicePhone))));
        } else {
            // Each tile first asks for the confirm status; onUpdate opens it for status 2.
            clickedId = v.getId();
            GetDoctorRequest request = new GetDoctorRequest();
            request.setUserId(TempStorage.getUserID());
            request.setHasConfirmInfo(true);
            mViewModel.getPersonalInfo(request, true);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
