/*
 * Shows the current hospital's unsigned patients (list type 0) as a paged list in pages of 30,
 * with pull-to-refresh and automatic load-more. init wires the list and refresh view, then
 * requests page 0 after a 500 ms delay. Every reply arrives in onUpdate: patient pages go to
 * initData, and any exception swaps in the network error view. A tap stores a prepared intent and
 * requests the patient's IM id; the reply adds the account and starts the patient screen, or shows
 * a message when there is no id.
 */
package com.cyrovo.doctor.fragment.main.issigned;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.ui.session.SessionHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.AuthStatusActivity;
import com.cyrovo.doctor.activity.MyBusinessCardActivity;
import com.cyrovo.doctor.activity.PerfectDataActivity;
import com.cyrovo.doctor.adapter.PatientListAdapter;
import com.cyrovo.doctor.api.PatientApi;
import com.cyrovo.doctor.bean.request.ConfirmStateRequest;
import com.cyrovo.doctor.bean.response.ConfirmStateResponse;
import com.cyrovo.doctor.databinding.FragmentUnsignedPaitentBinding;
import com.cyrovo.patient.response.IMIDResponse;
import com.cyrovo.doctor.response.PatientResponse;
import com.cyrovo.doctor.viewmodel.UnsignedDataViewModel;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.view.NetworkFailureView;
import com.cyrovo.healthbase.view.NoPatientView;
import com.cyrovo.patient.activity.PatientCenterActivity;
import com.cyrovo.patient.api.PatientInfoApi;

import java.util.List;

/**
 * Fragment whose click handlers leave intent and patientId in fields for onUpdate to finish.
 */
@NBSInstrumented
public class UnSignedPatientFragment extends HealthBaseFragment implements View.OnClickListener {
    UnsignedDataViewModel mViewModel = new UnsignedDataViewModel(this);
    FragmentUnsignedPaitentBinding binding;
    PatientListAdapter listAdapter;
    public long hospitalId = 0;
    Intent intent;
    private long doctorId;
    /**
     * Page index of the latest list request; 0 makes initData replace the list instead of adding
     * to it.
     */
    private int mLoadCount = 0;
    /**
     * Reused for every list call; getData rewrites all four of its fields before each request.
     */
    PatientApi.PatientData signedData = new PatientApi.PatientData();
    public long patientId = 0;
    private String doctorName;


    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = (FragmentUnsignedPaitentBinding) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_unsigned_paitent, container, false);
        return binding.getRoot();
    }

    @Override
    public HealthBaseViewModel getModel() {
        return mViewModel;
    }

    @Override
    protected void init() {
        load();
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.patientList.setLayoutManager(mLayoutManager);
        // No view model is passed to the adapter, and rows are read straight from getList with no
        // header offset.
        listAdapter = new PatientListAdapter(getContext(), null);
        binding.patientList.setAdapter(listAdapter);
        listAdapter.setOnItemClickLitener(new PatientListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Here the adapter position is the list index itself, unlike the signed list,
                // which skips a header row.
                patientId = listAdapter.getList().get(position).getId();
                intent = new Intent(getActivity(), PatientCenterActivity.class);
                intent.putExtra("patient_userid", patientId);
                intent.putExtra("patient_username", listAdapter.getList().get(position).getName());
                intent.putExtra("customization", SessionHelper.getP2pCustomization(listAdapter.getList().get(position).getName(), doctorName));
                intent.putExtra("isShowSign", false);
                // The view model is not blocked during this lookup; the intent is only started
                // once onUpdate receives the IM id.
                mViewModel.getIMID(new PatientInfoApi.PatientInfoData(patientId));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        binding.emptyView.setListener(new NoPatientView.ReloadClickListener() {
            @Override
            public void setListener() {
                ConfirmStateRequest request = new ConfirmStateRequest();
                // Uses the doctorId cached by load; the signed fragment reads TempStorage at click
                // time instead.
                request.setDoctorId(doctorId);
                mViewModel.getConfirmState(request);
            }
        });
        binding.refreshView.setAutoLoadMore(true);
        binding.refreshView.setPullRefreshEnable(true);  //启用下拉刷新功能
        binding.refreshView.setPullLoadEnable(true);
        binding.refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // A refresh re-arms load-more and restarts from page 0.
                binding.refreshView.setLoadComplete(false);
                getData(0);
                mLoadCount = 0;
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Asks for the next page. After page 0, successive load-mores request 1, 2, 3 and
                // so on.
                mLoadCount++;
                Log.e("aaaaa", mLoadCount + "");
                getData(mLoadCount);
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
        // Page 0 is requested 500 ms after init. mLoadCount is set to 0 right after posting,
        // before that request runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getData(0);
            }
        }, 500);
        mLoadCount = 0;

    }

    public void getData(int curPageNumber) {
        signedData.setHospitalId(hospitalId);
        // Type 0 distinguishes this list from the signed one, which uses -1; page size 30 matches
        // the threshold used in initData.
        signedData.setType(0);
        signedData.setCurPage(curPageNumber);
        signedData.setPageSize(30);
        mViewModel.getPatientList(signedData);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void onUpdate(Object response) {
        super.onUpdate(response);
        if (response instanceof PatientResponse) {
            // Any PatientResponse is treated as a list page, since this fragment makes only one
            // kind of list call.
            initData(((PatientResponse) response).getData());
            binding.errorView.setVisibility(View.GONE);
        } else if (response instanceof ExceptionResponse) {
            // Any exception, whatever its URL, clears the list and shows the error view, whose
            // reload restarts from page 0.
            listAdapter.clearList();
            if (binding.refreshView != null) {
                binding.refreshView.stopRefresh(true);
            }
            binding.emptyView.setVisibility(View.GONE);
            binding.errorView.setVisibility(View.VISIBLE);
            binding.errorView.setListener(new NetworkFailureView.ReloadClickListener() {
                @Override
                public void setListener() {
                    getData(0);
                    mLoadCount = 0;
                }
            });

        } else if (response instanceof IMIDResponse) {
            // Without an accid there is no navigation; a toast-style message is shown and the
            // prepared intent is left unused.
            if (((IMIDResponse) response).getData().getAccid() != null) {
                intent.putExtra("account", ((IMIDResponse) response).getData().getAccid());
                startActivity(intent);
            } else {
                showMessage("该用户没有IM id，不能跳转");
            }
        } else if (response instanceof ConfirmStateResponse) {
            long status = ((ConfirmStateResponse) response).getData().getState();
            if (status == 0) {
                Intent intent = new Intent(getActivity(), PerfectDataActivity.class);
                getActivity().startActivity(intent);
            } else if (status == 1) {
                AuthStatusActivity.startActivity(getActivity(), 1, "");
            } else if (status == 2) {
                getActivity().startActivity(new Intent(getActivity(), MyBusinessCardActivity.class));
            } else if (status == 3) {
                AuthStatusActivity.startActivity(getActivity(), 3, ((ConfirmStateResponse) response).getData().getMsg());
            }
        } else if (response instanceof BoolResponse) {
            // The sign flag overwrites the intent's default false, then the IM id lookup continues
            // the open-patient flow.
            if (((BoolResponse) response).getUrl().contains("doctor/isshowsign.json")) {
                intent.putExtra("isShowSign", ((BoolResponse) response).isData());
                mViewModel.getIMID(new PatientInfoApi.PatientInfoData(patientId));
            }
        }
    }

    public void initData(List<PatientResponse.Data> list) {
        if (list == null || list.size() == 0) {
            // Only an empty first page shows the empty view; an empty later page turns off
            // pull-load and marks loading as complete.
            if (mLoadCount == 0) {
                binding.emptyView.setVisibility(View.VISIBLE);
                listAdapter.clearList();
                binding.refreshView.stopRefresh(true);
            } else {
                binding.refreshView.setPullLoadEnable(false);
                binding.refreshView.setLoadComplete(true);
            }
        } else {
            binding.emptyView.setVisibility(View.GONE);
            // The adapter is cleared only for page 0; later pages are passed to setList without
            // clearing the rows already shown.
            if (mLoadCount == 0) {
                listAdapter.clearList();
            }
            listAdapter.setList(list);
            // The footer view is set again on every non-empty page.
            listAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
            // A short page ends paging. For example, with 45 patients page 0 returns 30 rows and
            // keeps load-more on, then page 1 returns 15 and marks loading complete.
            if (list.size() < 30) {
                binding.refreshView.setPullLoadEnable(false);
                binding.refreshView.setLoadComplete(true);
            } else {
                binding.refreshView.setPullLoadEnable(true);
                binding.refreshView.stopLoadMore(true);
            }
            if (binding.refreshView != null) {
                // Stops the pull-to-refresh animation for a first page; calling it after a
                // load-more page is also done here.
                binding.refreshView.stopRefresh(true);
            }
        }
    }

    public void load() {
        hospitalId = TempStorage.getHospitalId();
        doctorName = TempStorage.getUserName();
        // Caches the hospital, name and user id once so that later requests and the empty-view
        // handler can use them.
        doctorId = TempStorage.getUserID();
    }

}
