/*
 * Lists new patients under date headers, with pull-to-refresh, pull-up paging and a count header.
 * load sets curPage before each request, and onUpdate dispatches on the reply type. IMIDResponse
 * replies go to the shared Opener, which starts the patient centre. Opening an unread patient
 * clears its mark on screen at once and on the server. The all-read reply reloads from page 0.
 */
package com.cyrovo.patient.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.BoolResponse;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.healthbase.response.IntResponse;
import com.cyrovo.patient.R;
import com.cyrovo.patient.adapter.NewPatientListAdapter;
import com.cyrovo.patient.api.PatientApi;
import com.cyrovo.patient.bean.response.PatientData;
import com.cyrovo.patient.databinding.ActivityNewPatientsBinding;
import com.cyrovo.patient.response.IMIDResponse;
import com.cyrovo.patient.response.PatientResponse;
import com.cyrovo.patient.viewmodel.PatientViewModel;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.List;

/**
 * 新患者: the patients added lately under date headers, 30 a page. Opening one clears its unread
 * mark; 全部已读 clears them all.
 */
public class NewPatientsActivity extends HealthBaseActivity {
    private static final int PAGE_SIZE = 30;
    ActivityNewPatientsBinding binding;
    PatientViewModel mViewModel = new PatientViewModel(this);
    NewPatientListAdapter adapter;
    /**
     * The opener uses this screen's view model, so the chat-account reply arrives in onUpdate and
     * must be passed to onIMID.
     */
    PatientCenterActivity.Opener opener = new PatientCenterActivity.Opener(this, mViewModel);
    /**
     * Set when the request goes out, not when it answers; a failed load-more steps it back.
     */
    private int curPage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_patients);
        binding.llBack.setOnClickListener(v -> finish());
        adapter = new NewPatientListAdapter(this);
        binding.rvNewPatientsList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.rvNewPatientsList.setAdapter(adapter);
        binding.rvNewPatientsList.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));
        adapter.setOnItemClickLitener(new NewPatientListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                PatientData patient = adapter.getList().get(position);
                // Only an unread patient causes the remove call. The local flag is flipped first
                // so the row updates without waiting.
                if (!patient.isReadFlag()) {
                    patient.setReadFlag(true);
                    adapter.notifyDataSetChanged();
                    mViewModel.removeNewPatient(new PatientApi.RemoveContent(patient.getId()));
                }
                opener.open(patient);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        binding.tvPatientRead.setOnClickListener(v -> mViewModel.removeAllNewPatient());
        // The empty view opens the business card screen through an implicit action string.
        binding.emptyView.setListener(() -> startActivity(new Intent("android.intent.action.myBusinessCardActivity")));
        // Retry starts again at the first page.
        binding.errorView.setListener(() -> load(0));
        binding.refreshView.setPullRefreshEnable(true);
        binding.refreshView.setPullLoadEnable(true);
        binding.refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                load(0);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                load(curPage + 1);
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }
        });
    }

    /**
     * The first request goes out once the view model is registered (super), so its reply is seen.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        load(0);
    }

    private void load(int page) {
        curPage = page;
        // Uses the same type value, -5, as the count request below.
        mViewModel.getPatientList(new PatientApi.PatientContent(-5, page, PAGE_SIZE, 0, null));
        // The count is asked for only on page 0, so refresh, retry and all-read update it but
        // paging does not.
        if (page == 0) {
            mViewModel.getPatientCount(new PatientApi.CountContent(TempStorage.getHospitalId(), -5));
        }
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof PatientResponse) {
            List<PatientData> list = ((PatientResponse) data).getData();
            // Only page 0 clears the list and ends the pull-to-refresh spinner.
            if (curPage == 0) {
                adapter.clearList();
                binding.refreshView.stopRefresh(true);
            }
            adapter.setList(list);
            binding.refreshView.setLoadComplete(list.size() < PAGE_SIZE);
            binding.errorView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(adapter.getList().isEmpty() ? View.VISIBLE : View.GONE);
        } else if (data instanceof IntResponse) {
            binding.tvPatientCount.setText("共" + ((IntResponse) data).getData() + "人");
        } else if (data instanceof BoolResponse) {
            // Only the all-read reply reloads. The single-patient reply is ignored because its
            // flag was already set locally.
            if (((BoolResponse) data).getUrl().contains("v2/patient/addpatient/all/remove.json")) {
                load(0);
            }
        } else if (data instanceof IMIDResponse) {
            opener.onIMID((IMIDResponse) data);
        } else if (data instanceof ExceptionResponse) {
            // Releases the block that Opener.open sets, so a failed chat-account request does not
            // leave it blocked.
            mViewModel.unblock();
            if (((ExceptionResponse) data).getUrl().contains("v2/patient/list.json")) {
                binding.refreshView.stopRefresh(false);
                // A failed first page shows the error view. A failed later page stops load-more
                // and steps curPage back: if page 2 fails, curPage becomes 1, and the next pull
                // asks for page 2 again.
                if (curPage == 0) {
                    binding.errorView.setVisibility(View.VISIBLE);
                } else {
                    binding.refreshView.stopLoadMore(false);
                    curPage--;
                }
            } else {
                showMessage(((ExceptionResponse) data).getE().getMessage());
            }
        }
    }
}
