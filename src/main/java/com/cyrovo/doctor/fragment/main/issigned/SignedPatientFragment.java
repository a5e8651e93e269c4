/*
 * Shows the current hospital's signed patients as a paged list, with followed (focus) patients
 * loaded ahead of page 0, and handles every server reply in onUpdate. init wires up the list, the
 * refresh view and the empty view. A pull-to-refresh asks for the counts and the focus list. The
 * focus-list reply clears the adapter and requests page 0, and each load-more asks for the next
 * page. Opening a patient takes two steps: a click builds the intent and requests the IM id, and
 * the IMIDResponse adds the account and starts the activity. The view model stays blocked between
 * the two steps.
 */
package com.cyrovo.doctor.fragment.main.issigned;

import android.content.Intent;
import android.databinding.DataBindingUtil;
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
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.cyrovo.common.response.StringResponse;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.activity.AuthStatusActivity;
import com.cyrovo.doctor.activity.MainActivity;
import com.cyrovo.doctor.activity.MyBusinessCardActivity;
import com.cyrovo.doctor.activity.PerfectDataActivity;
import com.cyrovo.doctor.adapter.PatientListAdapter;
import com.cyrovo.doctor.api.PatientApi;
import com.cyrovo.doctor.bean.request.ConfirmStateRequest;
import com.cyrovo.doctor.bean.response.ConfirmStateResponse;
import com.cyrovo.doctor.databinding.FragmentSignedPaitentBinding;
import com.cyrovo.doctor.dialog.PatientNumInter;
import com.cyrovo.doctor.response.IMIDResponse;
import com.cyrovo.doctor.response.PatientResponse;
import com.cyrovo.doctor.viewmodel.MainDataViewModel;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.constant.ShowNumberType;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.response.IntResponse;
import com.cyrovo.healthbase.view.NetworkFailureView;
import com.cyrovo.healthbase.view.NoPatientView;
import com.cyrovo.patient.activity.PatientCenterActivity;
import com.cyrovo.patient.activity.SearchPatientActivity;
import com.cyrovo.patient.api.PatientInfoApi;

import java.util.List;

/**
 * Fragment holding shared state between the click handlers and onUpdate: the pending intent, the
 * patient id and the long-pressed row are filled in by the handlers and read when the matching
 * reply arrives.
 */
@NBSInstrumented
public class SignedPatientFragment extends HealthBaseFragment implements View.OnClickListener {
    MainDataViewModel mViewModel = new MainDataViewModel(this);
    FragmentSignedPaitentBinding binding;
    PatientListAdapter listAdapter;
    public long hospitalId = 0;
    public long patientId = 0;
    Intent intent;
    /**
     * Page index of the latest list request. 0 makes initData treat a reply as a fresh first page;
     * each load-more adds one, and a focus-list reply sets it back to 0.
     */
    private int mLoadCount = 0;
    /**
     * One request object is reused for every list call; getData overwrites its hospital, type,
     * page and size before each use.
     */
    PatientApi.PatientData signedData = new PatientApi.PatientData();
    private StickyRecyclerHeadersDecoration topStickyHeadersItemDecoration;
    /**
     * Optional receiver told whether any patient exists; every call site checks it for null first.
     */
    PatientNumInter numInter;
    public void setNumInter(PatientNumInter inter){
        this.numInter = inter;
    }
    private String doctorName;
    /**
     * Index into getAllList, with the header row already subtracted, of the last long-pressed row.
     * The focus ok/cancel replies in onUpdate update this row.
     */
    public int curPosition = 0;


    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = (FragmentSignedPaitentBinding) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_signed_paitent, container, false);
        return binding.getRoot();
    }

    @Override
    public HealthBaseViewModel getModel() {
        return mViewModel;
    }

    @Override
    protected void init() {
        // Runs first so that hospitalId and doctorName are set before any request or click handler
        // reads them.
        load();
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.patientList.setLayoutManager(mLayoutManager);
        listAdapter = new PatientListAdapter(getContext(), mViewModel);
        binding.patientList.setAdapter(listAdapter);
        // The sticky headers are taken from the same adapter that supplies the rows.
        topStickyHeadersItemDecoration = new StickyRecyclerHeadersDecoration(listAdapter);
        binding.patientList.addItemDecoration(topStickyHeadersItemDecoration);
        listAdapter.setOnItemClickLitener(new PatientListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Row 0 is not a patient. Adapter positions run one ahead of getAllList, so
                // tapping position 3 opens entry 2.
                if (position != 0) {
                    // Blocked here and unblocked only in onUpdate, on either the IMIDResponse or
                    // an imaccid.json failure.
                    mViewModel.block();
                    patientId = listAdapter.getAllList().get(position - 1).getId();
                    // The intent is kept in a field rather than started now, because the account
                    // extra is only known once the IM id reply arrives.
                    intent = new Intent(getActivity(), PatientCenterActivity.class);
                    intent.putExtra("patient_userid", patientId);
                    intent.putExtra("patient_username", listAdapter.getAllList().get(position - 1).getName());
                    intent.putExtra("customization", SessionHelper.getP2pCustomization(listAdapter.getAllList().get(position - 1).getName(), doctorName));
                    intent.putExtra("isShowSign", false);
                    mViewModel.getIMID(new PatientInfoApi.PatientInfoData(patientId));
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (position != 0) {
                    curPosition = position - 1;
                    // Passes the row's current focus flag along. Whether curPosition is then added
                    // to or removed from the focus rows depends on which reply URL comes back,
                    // focus/ok or focus/cancel.
                    if (listAdapter.getAllList().get(curPosition).isFocusFlag()) {
                        mViewModel.SetAttention(view, listAdapter.getAllList().get(curPosition).getId(), true);
                    } else {
                        mViewModel.SetAttention(view, listAdapter.getAllList().get(curPosition).getId(), false);
                    }
                }
            }
        });
        binding.emptyView.setListener(new NoPatientView.ReloadClickListener() {
            @Override
            public void setListener() {
                // The empty-view button asks for the doctor's confirm state; onUpdate then opens
                // one of four screens depending on the returned state.
                ConfirmStateRequest request = new ConfirmStateRequest();
                request.setDoctorId(TempStorage.getUserID());
                mViewModel.getConfirmState(request);
            }
        });
        binding.refreshView.setAutoLoadMore(true);
        binding.refreshView.setPullRefreshEnable(true);  //启用下拉刷新功能
        binding.refreshView.setPullLoadEnable(true);
        listAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        binding.refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Re-arms load-more, which an earlier setLoadComplete(true) on the last page had
                // switched off.
                binding.refreshView.setLoadComplete(false);
                mViewModel.getSearchPatientCount();
                mViewModel.getPatientCount(new PatientApi.CountContent(hospitalId, 2));
                // The list itself reloads through the focus-list reply, which calls getData(0);
                // this listener never requests page 0 directly.
                mViewModel.getFocusPatient();
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Moves to the next page number. After page 0 the first load-more asks for page 1,
                // the next one for page 2.
                mLoadCount++;
                Log.e("aaaaa", mLoadCount + "");
                getData(mLoadCount);
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
        mViewModel.getFocusPatient();
    }

    public void getData(int curPageNumber) {
        signedData.setHospitalId(hospitalId);
        // Page size 30 is also the threshold initData uses to decide whether another page may
        // exist.
        signedData.setType(-1);
        signedData.setCurPage(curPageNumber);
        signedData.setPageSize(30);
        mViewModel.getPatientList(signedData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The counts are re-requested every time the fragment resumes, not only on
        // pull-to-refresh.
        mViewModel.getSearchPatientCount();
        mViewModel.getPatientCount(new PatientApi.CountContent(hospitalId, 2));
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.search_layout:
                getActivity().startActivity(new Intent(getActivity(), SearchPatientActivity.class));
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void getCount() {
        mViewModel.getPatientCount(new PatientApi.CountContent(hospitalId, 2));
    }

    @Override
    public void onUpdate(Object response) {
        super.onUpdate(response);
        if (response instanceof PatientResponse) {
            // Both list calls reply with PatientResponse, so the request URL is what tells a
            // patient page from the focus list.
            if (((PatientResponse) response).getUrl().contains("patient/list.json")) {
                initData(((PatientResponse) response).getData());
                binding.errorView.setVisibility(View.GONE);
            } else if (((PatientResponse) response).getUrl().contains("patient/focus/list.json")) {
                // Focus rows replace the whole adapter before page 0 is requested. Resetting
                // mLoadCount makes initData handle that page as a first load.
                listAdapter.clearList();
                listAdapter.setFocusList(((PatientResponse) response).getData());
                getData(0);
                mLoadCount = 0;
            }
        } else if (response instanceof ExceptionResponse) {
            // If either list call fails, the list is cleared, the patient count is set to -1 (the
            // same as an empty first page) and the network error view replaces the empty view.
            if (((ExceptionResponse) response).getUrl().contains("patient/list.json") ||
                    ((ExceptionResponse) response).getUrl().contains("patient/focus/list.json")) {
                if (numInter != null)
                    numInter.hasPatient(false);
                mViewModel.unblock();
                listAdapter.clearList();
                if (binding.refreshView != null) {
                    binding.refreshView.stopRefresh(true);
                }
                listAdapter.setCount(-1);
                binding.emptyView.setVisibility(View.GONE);
                binding.errorView.setVisibility(View.VISIBLE);
                // Reload repeats the refresh chain: count, then focus list, which in turn requests
                // page 0.
                binding.errorView.setListener(new NetworkFailureView.ReloadClickListener() {
                    @Override
                    public void setListener() {
                        mViewModel.getPatientCount(new PatientApi.CountContent(hospitalId, 2));
                        listAdapter.clearList();
                        mViewModel.getFocusPatient();
                    }
                });
            } else if (((ExceptionResponse) response).getUrl().contains("patient/count.json")) {
                // A failed count shows 0 in the adapter and the badge but still loads the focus
                // list, so the list does not depend on the count call.
                listAdapter.setCount(0);
                ((MainActivity) getActivity()).setOnReadNum(0, ShowNumberType.NEW_PATIENT_UNM);
                mViewModel.getFocusPatient();
            } else if (((ExceptionResponse) response).getUrl().contains("patient/imaccid.json")) {
                // Without this unblock, a failed IM id lookup would leave the view model blocked.
                mViewModel.unblock();
            }
        } else if (response instanceof IMIDResponse) {
            mViewModel.unblock();
            // Finishes the intent prepared in onItemClick and opens the patient screen.
            intent.putExtra("account", ((IMIDResponse) response).getData().getAccid());
            startActivity(intent);
        } else if (response instanceof BoolResponse) {
            if (((BoolResponse) response).getUrl().contains("doctor/isfamilydoctor.json")) {
                // family doctor result is not used here
            } else if (((BoolResponse) response).getUrl().contains("doctor/isshowsign.json")) {
                // When the sign flag arrives first, it overwrites the default false and the flow
                // continues to the IM id lookup, ending in the IMIDResponse branch.
                intent.putExtra("isShowSign", ((BoolResponse) response).isData());
                mViewModel.getIMID(new PatientInfoApi.PatientInfoData(patientId));
            } else if (((BoolResponse) response).getUrl().contains("patient/focus/ok.json")) {
                listAdapter.addFocusPatient(curPosition);
            } else if (((BoolResponse) response).getUrl().contains("patient/focus/cancel.json")) {
                listAdapter.removeFocusPatient(curPosition);
            }
        } else if (response instanceof ConfirmStateResponse) {
            // States 0 to 3 each open a screen; any other value does nothing.
            long status = ((ConfirmStateResponse) response).getData().getState();
            if (status == 0) {
                Intent intent = new Intent(getActivity(), PerfectDataActivity.class);
                getActivity().startActivity(intent);
            } else if (status == 1) {
                AuthStatusActivity.startActivity(getActivity(), 1, "");
            } else if (status == 2) {
                startActivity(new Intent(getActivity(), MyBusinessCardActivity.class));
            } else if (status == 3) {
                AuthStatusActivity.startActivity(getActivity(), 3, ((ConfirmStateResponse) response).getData().getMsg());
            }
        } else if (response instanceof IntResponse) {
            listAdapter.setCount(((IntResponse) response).getData());
            // The adapter stores -1 as well, but -1 is never pushed to the MainActivity badge.
            if (((IntResponse) response).getData() != -1)
                ((MainActivity) getActivity()).setOnReadNum(((IntResponse) response).getData(), ShowNumberType.NEW_PATIENT_UNM);
        } else if (response instanceof StringResponse) {
            listAdapter.setSearchCount(((StringResponse) response).getData());
        }
    }

    public void initData(List<PatientResponse.Data> list) {
        if (list == null || list.size() == 0) {
            // An empty first page means no patients at all: the count is set to -1 and the empty
            // view is shown. An empty later page only marks loading as complete.
            if (mLoadCount == 0) {
                listAdapter.setCount(-1);
                if (numInter != null)
                    numInter.hasPatient(false);
                binding.emptyView.setVisibility(View.VISIBLE);
                listAdapter.clearList();
                binding.refreshView.stopRefresh(true);
            } else {
                binding.refreshView.setLoadComplete(true);
            }
        } else {
            if (numInter != null)
                numInter.hasPatient(true);
            binding.emptyView.setVisibility(View.GONE);
            listAdapter.setList(list);
            // During load-more, a page shorter than 30 is taken as the last one. For example, 12
            // rows on page 2 stop any further paging.
            if (mLoadCount > 0) { //加载更多时
                if (list.size() < 30) { //一页总数小于30时不触发加载
                    binding.refreshView.setLoadComplete(true);
                } else {
                    binding.refreshView.stopLoadMore(true);
                }
            } else {
                // On the first page, pull-load stays enabled only when all 30 rows came back: 30
                // rows enable it, 29 disable it.
                if (list.size() < 30) {
                    binding.refreshView.setPullLoadEnable(false);
                } else {
                    binding.refreshView.setPullLoadEnable(true);
                }
                binding.refreshView.stopRefresh(true);
            }
        }
    }

    public void load() {
        // Both values come from TempStorage and are read once, when init runs.
        hospitalId = TempStorage.getHospitalId();
        doctorName = TempStorage.getUserName();
    }

}
