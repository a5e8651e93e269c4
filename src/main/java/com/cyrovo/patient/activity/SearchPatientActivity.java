/*
 * Turns each edit of the search box into a patient search through the shared PatientViewModel, and
 * fills the list when the matching PatientResponse reaches onUpdate. The same view model serves
 * the Opener, so onUpdate is also the path by which its IMIDResponse and any ExceptionResponse
 * come back. A row tap starts that second flow with the tapped PatientData. Results land in a
 * single list, with no paging or pull-to-refresh.
 */
package com.cyrovo.patient.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.View;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.listener.THTextWatcherListener;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.patient.R;
import com.cyrovo.patient.adapter.SearchPatientListAdapter;
import com.cyrovo.patient.api.PatientApi;
import com.cyrovo.patient.bean.response.PatientData;
import com.cyrovo.patient.databinding.ActivitySearchPatientBinding;
import com.cyrovo.patient.response.IMIDResponse;
import com.cyrovo.patient.response.PatientResponse;
import com.cyrovo.patient.viewmodel.PatientViewModel;

import java.util.List;

/**
 * 搜索患者: the signed patients whose name contains the keyword; an empty keyword shows nothing.
 * A row opens the patient centre once the patient's chat account is known.
 */
public class SearchPatientActivity extends HealthBaseActivity {
    ActivitySearchPatientBinding binding;
    PatientViewModel mViewModel = new PatientViewModel(this);
    SearchPatientListAdapter adapter;
    /**
     * Field initialisers run top to bottom, so mViewModel is already built when it is handed to
     * the Opener; moving this line above it would pass null.
     */
    PatientCenterActivity.Opener opener = new PatientCenterActivity.Opener(this, mViewModel);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_patient);
        adapter = new SearchPatientListAdapter(this);
        binding.patientList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.patientList.setAdapter(adapter);
        // Both pull gestures are off, so the list changes only when the keyword changes.
        binding.refreshView.setPullRefreshEnable(false);
        binding.refreshView.setPullLoadEnable(false);
        adapter.setOnItemClickLitener(new SearchPatientListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads the row from the adapter's current list, so it is whatever the latest
                // accepted reply put there.
                opener.open(adapter.getList().get(position));
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        binding.tvCancel.setOnClickListener(v -> finish());
        binding.delete.setOnClickListener(v -> binding.editValue.setText(""));
        binding.delete.setVisibility(View.GONE);
        binding.editValue.addTextChangedListener(new THTextWatcherListener() {
            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString().trim();
                // Visibility follows the raw length while the search uses the trimmed key: typing
                // two spaces shows the delete icon yet clears the list.
                binding.delete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                if (key.isEmpty()) {
                    adapter.clearList();
                    binding.sEmptyView.setVisibility(View.GONE);
                } else {
                    // Each non-blank edit sends a new request carrying the trimmed key.
                    mViewModel.getSearchPatientList(new PatientApi.PatientContent(-1, 0, 30, 0, key));
                }
            }
        });
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        // Unchecked cast: the caller's T must be a type PatientViewModel fits, or a
        // ClassCastException follows at the call site.
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof PatientResponse) {
            // A reply that arrives after the keyword was cleared is dropped.
            if (binding.editValue.getText().toString().trim().isEmpty()) {
                return;
            }
            List<PatientData> list = ((PatientResponse) data).getData();
            // Clearing first means a null list in the reply leaves the rows empty, and the check
            // below then shows the empty view.
            adapter.clearList();
            if (list != null) {
                adapter.setList(list);
            }
            binding.sEmptyView.setVisibility(adapter.getList().isEmpty() ? View.VISIBLE : View.GONE);
        } else if (data instanceof IMIDResponse) {
            opener.onIMID((IMIDResponse) data);
        } else if (data instanceof ExceptionResponse) {
            // Called for every failure, whichever request it came from, before the message is
            // shown.
            mViewModel.unblock();
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
