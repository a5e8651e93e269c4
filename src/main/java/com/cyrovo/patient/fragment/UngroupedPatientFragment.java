/*
 * Shows a paged patient list with pull-to-refresh and load-more, and switches to a server-side
 * search as the user types in the search box. listAdapter holds the main list and uses a
 * sticky-header decoration. sListAdapter holds search results, and the two take turns on the same
 * RecyclerView depending on whether the search text is empty. Both kinds of request use pages of
 * 30, and mLoadCount is the shared page index that initData and initSearchData read to decide
 * whether to clear first and whether paging has ended. Tapping a patient blocks the UI, builds an
 * intent and requests the IM account; the IMIDResponse in onUpdate adds that account and starts
 * the activity.
 */
package com.cyrovo.patient.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.demo.session.SessionHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.view.NetworkFailureView;
import com.cyrovo.patient.R;
import com.cyrovo.patient.activity.PatientCenterActivity;
import com.cyrovo.patient.adapter.PatientListAdapter;
import com.cyrovo.patient.adapter.SearchPatientListAdapter;
import com.cyrovo.patient.api.PatientApi;
import com.cyrovo.patient.bean.response.PatientData;
import com.cyrovo.patient.databinding.FragmentUngroupPaitentBinding;
import com.cyrovo.patient.response.IMIDResponse;
import com.cyrovo.patient.response.PatientResponse;
import com.cyrovo.patient.viewmodel.PatientViewModel;

import java.util.List;

@NBSInstrumented
public class UngroupedPatientFragment extends HealthBaseFragment implements View.OnClickListener, TextWatcher {

    FragmentUngroupPaitentBinding binding;
    PatientViewModel mViewModel = new PatientViewModel(this);
    PatientListAdapter listAdapter;
    SearchPatientListAdapter sListAdapter;

    public long hospitalId = 0;
    public long patientId = 0;
    /**
     * Loaded by load() and passed, with the patient name, to the P2P session customization put on
     * the intent.
     */
    private String doctorName;

    /**
     * Current page index shared by list and search paging: 0 means the first page. Refresh, a
     * change in search text and the reload buttons reset it to 0, and onLoadMore increments it.
     */
    private int mLoadCount = 0;

    /**
     * Intent built on a tap but started only when the IM account reply arrives; a second tap
     * before that reply replaces it.
     */
    Intent intent;

    /**
     * One request object reused for every main-list page; getData overwrites name, type, page and
     * page size each time, so no earlier values carry over.
     */
    PatientApi.PatientData signedData = new PatientApi.PatientData();
    private StickyRecyclerHeadersDecoration topStickyHeadersItemDecoration;
    public int curPosition = 0;


    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_ungroup_paitent, container, false);
        return binding.getRoot();
    }

    @Override
    public HealthBaseViewModel getModel() {
        return mViewModel;
    }

    @Override
    protected void init() {
        // Reads doctorName before any tap handler can use it.
        load();

        binding.editValue.addTextChangedListener(this);
        binding.delete.setOnClickListener(this);
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.patientList.setLayoutManager(mLayoutManager);
        listAdapter = new PatientListAdapter(getContext());
        sListAdapter = new SearchPatientListAdapter(getContext());
        binding.patientList.setAdapter(listAdapter);
        // The sticky headers come from listAdapter, so this decoration is removed while search
        // results are shown and added back when the search box empties.
        topStickyHeadersItemDecoration = new StickyRecyclerHeadersDecoration(listAdapter);
        binding.patientList.addItemDecoration(topStickyHeadersItemDecoration);

        listAdapter.setOnItemClickLitener(new PatientListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Blocks the UI until the IM account request finishes; onUpdate unblocks on either
                // the IMIDResponse or an imaccid.json error.
                mViewModel.block();
                patientId = listAdapter.getList().get(position).getId();
                intent = new Intent(getActivity(), PatientCenterActivity.class);
                intent.putExtra("patient_userid", patientId);
                intent.putExtra("patient_username", listAdapter.getList().get(position).getName());
                intent.putExtra("customization", SessionHelper.getP2pCustomization(listAdapter.getList().get(position).getName(), doctorName));
                intent.putExtra("isShowSign", false);
                mViewModel.getIMID(new PatientApi.PatientIMIDData(patientId));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        sListAdapter.setOnItemClickLitener(new SearchPatientListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                mViewModel.block();
                patientId = sListAdapter.getList().get(position).getId();
                intent = new Intent(getActivity(), PatientCenterActivity.class);
                intent.putExtra("patient_userid", patientId);
                intent.putExtra("patient_username", sListAdapter.getList().get(position).getName());
                intent.putExtra("customization", SessionHelper.getP2pCustomization(sListAdapter.getList().get(position).getName(), doctorName));
                intent.putExtra("isShowSign", false);
                mViewModel.getIMID(new PatientApi.PatientIMIDData(patientId));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        binding.refreshView.setAutoLoadMore(true);
        binding.refreshView.setPullRefreshEnable(true);
        binding.refreshView.setPullLoadEnable(true);

        // The footer is attached only to listAdapter; sListAdapter gets no custom load-more view
        // here.
        listAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));


        binding.refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Refreshes whichever mode the search box implies: non-empty text fetches search
                // page 0 into sListAdapter, otherwise main-list page 0 into listAdapter.
                if (binding.editValue.getText().length() > 0) {
                    binding.patientList.setAdapter(sListAdapter);
                    mLoadCount = 0;
                    // The second argument is the page index (onLoadMore passes mLoadCount there),
                    // and 30 matches the page size used by getData and the size checks in
                    // initSearchData.
                    PatientApi.PatientContent mPatientContent = new PatientApi.PatientContent(-2, 0, 30, 0L, binding.editValue.getText().toString());
                    mViewModel.getSearchPatientList(mPatientContent);
                } else {
                    binding.patientList.setAdapter(listAdapter);
                    getData(0);
                    mLoadCount = 0;
                }
                // Clears any earlier "no more data" state so load-more works again after a
                // refresh.
                binding.refreshView.setLoadComplete(false);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Incremented before the request, so the first load-more after page 0 asks for
                // page 1.
                mLoadCount++;
                Log.e("aaaaa", mLoadCount + "");
                if (binding.editValue.getText().length() > 0) {
                    PatientApi.PatientContent mPatientContent = new PatientApi.PatientContent(-2, mLoadCount, 30, 0L, binding.editValue.getText().toString());
                    mViewModel.getSearchPatientList(mPatientContent);
                } else {
                    getData(mLoadCount);
                }
            }

            @Override
            public void onRelease(float direction) {

            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {

            }
        });
        getData(0);
        mLoadCount = 0;
    }


    /**
     * Always requests type -2 with an empty name and 30 items per page; curPageNumber is the
     * zero-based page.
     */
    public void getData(int curPageNumber) {
        signedData.setName("");
        signedData.setType(-2);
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
        // The two tracing calls bracket the handler and must stay paired around any new branch.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.delete) {
            // Clearing the text fires afterTextChanged, which hides the delete button and restores
            // the main list.
            binding.editValue.setText("");
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    @Override
    public void onUpdate(Object data) {
        super.onUpdate(data);
        if (data instanceof PatientResponse) {
            // Replies are told apart by URL: focus/top/list.json feeds the main list and
            // v2/patient/list.json feeds the search list.
            if (((PatientResponse) data).getUrl().contains("v2/patient/focus/top/list.json")) {

                initData(((PatientResponse) data).getData());
                binding.errorView.setVisibility(View.GONE);
            } else if (((PatientResponse) data).getUrl().contains("v2/patient/list.json")) {
                initSearchData(((PatientResponse) data).getData());
                binding.errorView.setVisibility(View.GONE);
            }
        } else if (data instanceof ExceptionResponse) {
            // A main-list failure empties the list, stops the refresh spinner and shows the error
            // view; its reload clears the list and starts again from page 0.
            if (((ExceptionResponse) data).getUrl().contains("v2/patient/focus/top/list.json")) {
                mViewModel.unblock();
                listAdapter.clearList();
                if (binding.refreshView != null) {
                    binding.refreshView.stopRefresh(true);
                }
                binding.emptyView.setVisibility(View.GONE);
                binding.errorView.setVisibility(View.VISIBLE);
                binding.errorView.setListener(new NetworkFailureView.ReloadClickListener() {
                    @Override
                    public void onReLoad() {
                        //加载一次
                        listAdapter.clearList();
                        getData(0);
                        mLoadCount = 0;
                    }
                });
            } else if (((ExceptionResponse) data).getUrl().contains("v2/patient/list.json")) {
                mViewModel.unblock();
                if (binding.refreshView != null) {
                    binding.refreshView.stopRefresh(true);
                }
                binding.sEmptyView.setVisibility(View.GONE);
                binding.errorView.setVisibility(View.VISIBLE);
                binding.errorView.setListener(new NetworkFailureView.ReloadClickListener() {
                    @Override
                    public void onReLoad() {
                        mLoadCount = 0;
                        PatientApi.PatientContent mPatientContent = new PatientApi.PatientContent(-2, 0, 30, 0L, binding.editValue.getText().toString());
                        mViewModel.getSearchPatientList(mPatientContent);
                    }
                });
            } else if (((ExceptionResponse) data).getUrl().contains("patient/imaccid.json")) {
                mViewModel.unblock();
            }

        } else if (data instanceof IMIDResponse) {
            // Completes the intent stored by the last tap with the returned account and opens it.
            mViewModel.unblock();
            intent.putExtra("account", ((IMIDResponse) data).getData().getAccid());
            startActivity(intent);
        }
    }


    /**
     * An empty page 0 shows the empty view and clears the list, while an empty later page just
     * marks loading complete. A non-empty page 0 clears before setList. On page 0, fewer than 30
     * items turns pull-load off; on a later page it marks loading complete. For example, a first
     * page of 30 leaves load-more on, and a following page of 12 ends it.
     */
    public void initData(List<PatientData> list) {
        if (list == null || list.size() == 0) {
            if (mLoadCount == 0) {
                binding.emptyView.setVisibility(View.VISIBLE);
                listAdapter.clearList();
                binding.refreshView.stopRefresh(true);
            } else {
                binding.refreshView.setLoadComplete(true);
            }
        } else {
            binding.emptyView.setVisibility(View.GONE);
            if (mLoadCount == 0) {
                listAdapter.clearList();
            }
            listAdapter.setList(list);
            if (mLoadCount > 0) {
                if (list.size() < 30) {
                    binding.refreshView.setLoadComplete(true);
                } else {
                    binding.refreshView.stopLoadMore(true);
                }
            } else {
                if (list.size() < 30) {
                    binding.refreshView.setPullLoadEnable(false);
                } else {
                    binding.refreshView.setPullLoadEnable(true);
                }
                binding.refreshView.stopRefresh(true);
            }
        }
    }

    /**
     * Same paging rules as initData, applied to the search adapter and its own empty view.
     */
    public void initSearchData(List<PatientData> list) {
        if (list == null || list.size() == 0) {
            if (mLoadCount == 0) {
                binding.sEmptyView.setVisibility(View.VISIBLE);
                sListAdapter.clearList();
                binding.refreshView.stopRefresh(true);
            } else {
                binding.refreshView.setLoadComplete(true);
            }
        } else {
            binding.sEmptyView.setVisibility(View.GONE);
            if (mLoadCount == 0) {
                sListAdapter.clearList();
            }
            sListAdapter.setList(list);
            if (mLoadCount > 0) {
                if (list.size() < 30) {
                    binding.refreshView.setLoadComplete(true);
                } else {
                    binding.refreshView.stopLoadMore(true);
                }
            } else {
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
        hospitalId = TempStorage.getHospitalId();
        doctorName = TempStorage.getUserName();

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().length() > 0) {
            binding.delete.setVisibility(View.VISIBLE);
        } else binding.delete.setVisibility(View.GONE);

        // Each edit to non-empty text starts a fresh search from page 0. Emptying the text shows
        // the main list again without reloading it, and re-adds the sticky-header decoration
        // removed when searching began.
        if (s.toString().length() == 0) {
            binding.sEmptyView.setVisibility(View.GONE);
            binding.greyLine.setVisibility(View.GONE);
            binding.patientList.setAdapter(listAdapter);
            binding.patientList.addItemDecoration(topStickyHeadersItemDecoration);
        } else {
            binding.greyLine.setVisibility(View.VISIBLE);
            binding.patientList.setAdapter(sListAdapter);
            binding.patientList.removeItemDecoration(topStickyHeadersItemDecoration);
            mLoadCount = 0;
            PatientApi.PatientContent mPatientContent = new PatientApi.PatientContent(-2, 0, 30, 0L, s.toString());
            mViewModel.getSearchPatientList(mPatientContent);
        }
        // Re-enabled after every edit; initData or initSearchData may turn it off again once the
        // first page comes back short.
        binding.refreshView.setPullLoadEnable(true);
    }

}
