/*
 * Shows a doctor's patients in a paged, pull-to-refresh list, and switches to a server-side search
 * while the filter box has text. Requests go out through PatientViewModel, and every result
 * returns through onUpdate, which tells them apart by response type and by a substring of the
 * request URL, then fills one of two adapters. mLoadCount is the shared page counter: refresh and
 * new search text reset it to 0, load-more increments it, and initData and initSearchData read it
 * to choose between replacing the list and ending paging. Opening a patient takes two steps: a row
 * click builds the Intent and asks for the patient's IM id, and only the IMIDResponse adds the
 * account and starts the activity.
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
import com.netease.nim.demo.session.SessionHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.healthbase.base.HealthBaseViewModel;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.view.NetworkFailureView;
import com.cyrovo.healthbase.view.NoPatientView;
import com.cyrovo.patient.R;
import com.cyrovo.patient.activity.PatientCenterActivity;
import com.cyrovo.patient.adapter.PatientListAdapter;
import com.cyrovo.patient.adapter.SearchPatientListAdapter;
import com.cyrovo.patient.api.PatientApi;
import com.cyrovo.patient.bean.response.PatientData;
import com.cyrovo.patient.databinding.FragmentSignedPaitentBinding;
import com.cyrovo.patient.response.IMIDResponse;
import com.cyrovo.patient.response.PatientResponse;
import com.cyrovo.patient.viewmodel.PatientViewModel;

import java.util.List;

@NBSInstrumented
public class SignedPatientFragment extends HealthBaseFragment implements View.OnClickListener, TextWatcher {
    /**
     * getModel returns this view model, and every network call here goes through it; its results
     * come back through onUpdate.
     */
    PatientViewModel mViewModel = new PatientViewModel(this);
    public long hospitalId = 0;
    public long patientId = 0;
    /**
     * Zero-based page index of the latest list or search request; 0 means the next response starts
     * the list afresh, and above 0 means it is a further page.
     */
    private int mLoadCount = 0;
    /**
     * One request object reused for every full-list page; getData overwrites each field it uses
     * before every call.
     */
    PatientApi.PatientData signedData = new PatientApi.PatientData();
    FragmentSignedPaitentBinding binding;
    /**
     * Row of the last long click; the focus ok and cancel responses use it to find the row to
     * update, so it must not change between the request and its response.
     */
    public int curPosition = 0;
    /**
     * Built on a row click and kept until the IMID or isshowsign response completes it; those
     * handlers expect a click to have come first.
     */
    Intent intent;

    PatientListAdapter listAdapter;
    SearchPatientListAdapter sListAdapter;

    /**
     * Kept as a field so afterTextChanged can remove it while search results show and add it back
     * for the full list.
     */
    private StickyRecyclerHeadersDecoration topStickyHeadersItemDecoration;

    /**
     * Read from TempStorage in load and passed with the patient name into the chat customization
     * extra.
     */
    private String doctorName;

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_signed_paitent, container, false);
        return binding.getRoot();
    }

    @Override
    public HealthBaseViewModel getModel() {
        return mViewModel;
    }

    @Override
    protected void init() {
        // Runs first so doctorName is set before any row click builds an Intent.
        load();
        binding.editValue.addTextChangedListener(this);
        binding.delete.setOnClickListener(this);
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.patientList.setLayoutManager(mLayoutManager);
        listAdapter = new PatientListAdapter(getContext());
        sListAdapter = new SearchPatientListAdapter(getContext());
        binding.patientList.setAdapter(listAdapter);

        //设置头部置顶
        topStickyHeadersItemDecoration = new StickyRecyclerHeadersDecoration(listAdapter);
        //添加StickyHeaderDecor
        binding.patientList.addItemDecoration(topStickyHeadersItemDecoration);

        listAdapter.setOnItemClickLitener(new PatientListAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
                // block() is paired with the unblock() calls in onUpdate, made when the IM id or
                // its error returns.
                mViewModel.block();
                patientId = listAdapter.getList().get(position).getId();
                intent = new Intent(getActivity(), PatientCenterActivity.class);
                intent.putExtra("patient_userid", patientId);
                intent.putExtra("patient_username", listAdapter.getList().get(position).getName());
                intent.putExtra("customization", SessionHelper.getP2pCustomization(listAdapter.getList().get(position).getName(), doctorName));
                intent.putExtra("isShowSign",false);
                // The activity is not started here; the IMIDResponse branch of onUpdate adds the
                // account extra and starts it.
                mViewModel.getIMID(new PatientApi.PatientIMIDData(patientId));
            }

            @Override
            public void onItemLongClick(View view, int position) {
                //切换关注状态
                curPosition = position;
                // The row's current focus flag is passed to SetAttention; the ok or cancel
                // response then updates the row at curPosition.
                if (listAdapter.getList().get(curPosition).isFocusFlag()) {
                    mViewModel.SetAttention(view, listAdapter.getList().get(curPosition).getId(), true);
                } else {
                    mViewModel.SetAttention(view, listAdapter.getList().get(curPosition).getId(), false);
                }
            }
        });
        sListAdapter.setOnItemClickLitener(new SearchPatientListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                mViewModel.block();
                // Same flow as the full-list click, but it reads the search adapter's rows.
                patientId = sListAdapter.getList().get(position).getId();
                intent = new Intent(getActivity(), PatientCenterActivity.class);
                intent.putExtra("patient_userid", patientId);
                intent.putExtra("patient_username", sListAdapter.getList().get(position).getName());
                intent.putExtra("customization", SessionHelper.getP2pCustomization(sListAdapter.getList().get(position).getName(), doctorName));
                intent.putExtra("isShowSign",false);
                mViewModel.getIMID(new PatientApi.PatientIMIDData(patientId));
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        binding.emptyView.setListener(new NoPatientView.ReloadClickListener() {
            @Override
            public void setListener() {
                // Opens the activity registered for this custom action string from the empty-list
                // view.
                startActivity(new Intent("android.intent.action.myBusinessCardActivity"));
            }
        });
        binding.refreshView.setAutoLoadMore(true);
        binding.refreshView.setPullRefreshEnable(true);
        binding.refreshView.setPullLoadEnable(true);
        listAdapter.setCustomLoadMoreView(new XRefreshViewFooter(getActivity()));
        binding.refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // Refresh follows the filter box: with text it reloads page 0 of the search,
                // otherwise page 0 of the full list; the matching adapter is reattached in case
                // the other one was showing.
                if (binding.editValue.getText().length() > 0) {
                    binding.patientList.setAdapter(sListAdapter);
                    mLoadCount = 0;
                    // The second argument is the page index, since load-more passes mLoadCount in
                    // the same place, and 30 matches the page size used by getData.
                    PatientApi.PatientContent content = new PatientApi.PatientContent(-1, 0, 30, 0, binding.editValue.getText().toString());
                    mViewModel.getSearchPatientList(content);
                } else {
                    binding.patientList.setAdapter(listAdapter);
                    getData(0);
                    mLoadCount = 0;
                }

                // Clears an earlier setLoadComplete(true) so load-more works again after a
                // refresh.
                binding.refreshView.setLoadComplete(false);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Incremented before the request, so the first load-more asks for page 1; after
                // two load-mores the request is for page 2.
                mLoadCount++;
                Log.e("aaaaa",mLoadCount+"");
                if (binding.editValue.getText().length() > 0) {
                    PatientApi.PatientContent content = new PatientApi.PatientContent(-1, mLoadCount, 30, 0, binding.editValue.getText().toString());
                    mViewModel.getSearchPatientList(content);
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
     * Requests one page of the full list with an empty name and type -1; curPageNumber is
     * zero-based and each page holds 30 rows.
     */
    public void getData(int curPageNumber) {
        signedData.setName("");
        signedData.setType(-1);
        signedData.setCurPage(curPageNumber);
        signedData.setPageSize(30);
        mViewModel.getPatientList(signedData);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.delete) {
            // Clearing the text fires afterTextChanged, which switches back to the full list.
            binding.editValue.setText("");
        }
    }


    @Override
    public void onUpdate(Object data) {
        super.onUpdate(data);
        if (data instanceof PatientResponse) {
            if (((PatientResponse) data).getUrl().contains("v2/patient/focus/top/list.json")) {
                initData(((PatientResponse) data).getData());
                binding.errorView.setVisibility(View.GONE);
            } else if (((PatientResponse) data).getUrl().contains("v2/patient/list.json")) {
                initSearchData(((PatientResponse) data).getData());
                binding.errorView.setVisibility(View.GONE);
            }
        } else if (data instanceof ExceptionResponse) {
            if (((ExceptionResponse) data).getUrl().contains("v2/patient/focus/top/list.json")) {
                mViewModel.unblock();
                // Full-list error: the rows are cleared, the refresh spinner ends and the error
                // view shows, and its reload starts over from page 0.
                listAdapter.clearList();
                if (binding.refreshView != null)
                    binding.refreshView.stopRefresh(true);
                binding.emptyView.setVisibility(View.GONE);
                binding.errorView.setVisibility(View.VISIBLE);
                binding.errorView.setListener(new NetworkFailureView.ReloadClickListener() {
                    @Override
                    public void onReLoad() {
                        listAdapter.clearList();
                        getData(0);
                        mLoadCount = 0;
                    }

                });
            } else if (((ExceptionResponse) data).getUrl().contains("v2/patient/list.json")) {
                mViewModel.unblock();
                // Search error: the same error view shows, but its reload repeats page 0 of the
                // search with the current text.
                if (binding.refreshView != null)
                    binding.refreshView.stopRefresh(true);
                binding.sEmptyView.setVisibility(View.GONE);
                binding.errorView.setVisibility(View.VISIBLE);
                binding.errorView.setListener(new NetworkFailureView.ReloadClickListener() {
                    @Override
                    public void onReLoad() {
                        mLoadCount = 0;
                        PatientApi.PatientContent content = new PatientApi.PatientContent(-1, 0, 30, 0, binding.editValue.getText().toString());
                        mViewModel.getSearchPatientList(content);
                    }
                });
            } else if (((ExceptionResponse) data).getUrl().contains("patient/imaccid.json")) {
                mViewModel.unblock();
            }
        } else if (data instanceof IMIDResponse) {
            mViewModel.unblock();
            // Completes the Intent built by the last row click with the IM account, then opens the
            // patient page.
            intent.putExtra("account", ((IMIDResponse) data).getData().getAccid());

            startActivity(intent);
        }else if(data instanceof BoolResponse){
            if(((BoolResponse) data).getUrl().contains("doctor/isshowsign.json")){
                // Sets isShowSign from the response and then asks for the IM id, so the activity
                // opens only after both answers.
                intent.putExtra("isShowSign",((BoolResponse)data).isData());
                mViewModel.getIMID(new PatientApi.PatientIMIDData(patientId));
            }else if(((BoolResponse) data).getUrl().contains("v2/patient/focus/ok.json")){
                // curPosition is the row from the last long click.
                listAdapter.addFocusPatient(curPosition);
            }else if(((BoolResponse) data).getUrl().contains("v2/patient/focus/cancel.json")){
                listAdapter.removeFocusPatient(curPosition);

            }
        }
    }

    /**
     * Fills the full list from one page of results; when mLoadCount is 0 the adapter is cleared
     * first, so a refresh starts from an empty list.
     */
    public void initData(List<PatientData> list) {
        if (list == null || list.size() == 0) {
            // An empty first page means there are no patients, so the search bar is hidden and the
            // empty view shown; an empty later page only ends paging.
            if (mLoadCount == 0) {
                binding.layoutSearch.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
                listAdapter.clearList();
                binding.refreshView.stopRefresh(true);
            } else {
                binding.refreshView.setLoadComplete(true);
            }
        } else {
            binding.layoutSearch.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            if (mLoadCount == 0) {
                listAdapter.clearList();
            }
            listAdapter.setList(list);
            if (mLoadCount > 0) {
                // A short page is the last one: 12 rows on page 2 calls setLoadComplete(true),
                // while 30 rows only stops the footer so another load-more can follow.
                if (list.size() < 30) {
                    binding.refreshView.setLoadComplete(true);
                } else {
                    binding.refreshView.stopLoadMore(true);
                }
            } else {
                // If the first page already has fewer than 30 rows, everything fits and
                // pull-to-load is turned off; afterTextChanged turns it back on.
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
     * Same paging rules as initData, applied to the search adapter and its own empty view; the
     * search bar stays visible.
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

    /**
     * Reads the hospital id and user name saved in TempStorage; init calls it before it wires up
     * the clicks.
     */
    public void load() {
        hospitalId = TempStorage.getHospitalId();
        doctorName = TempStorage.getUserName();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The clear button shows only while there is text.
        if (editable.toString().length() > 0) {
            binding.delete.setVisibility(View.VISIBLE);
        } else {
            binding.delete.setVisibility(View.GONE);
        }
        // Empty text brings back the full list with its sticky headers; the list is not reloaded,
        // so it shows the rows it held before the search.
        if (editable.toString().length() == 0) {
            binding.sEmptyView.setVisibility(View.GONE);
            binding.greyLine.setVisibility(View.GONE);
            binding.patientList.setAdapter(listAdapter);
            binding.patientList.addItemDecoration(topStickyHeadersItemDecoration);
        } else {
            binding.greyLine.setVisibility(View.VISIBLE);
            // Each change that leaves text starts a new search from page 0, so every keystroke
            // sends a request; the sticky headers are removed because they were built for the
            // other adapter.
            binding.patientList.setAdapter(sListAdapter);
            binding.patientList.removeItemDecoration(topStickyHeadersItemDecoration);
            mLoadCount = 0;
            PatientApi.PatientContent content = new PatientApi.PatientContent(-1, 0, 30, 0, editable.toString());
            mViewModel.getSearchPatientList(content);
        }
        // Re-enabled on every change, because a short first page may have turned it off.
        binding.refreshView.setPullLoadEnable(true);
    }
}
