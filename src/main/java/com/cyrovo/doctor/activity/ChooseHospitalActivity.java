/*
 * Searches hospitals and returns the tapped one. Typing restarts a delayed page-1 search, and
 * pulling up asks for the page after curPage. Each reply either starts the list over or extends
 * it, and the load-more footer and the empty view are set from the page numbers the server sends.
 * Rows are plain TextViews built by the inner adapter over the shared hospitals list. A hospital
 * added on another screen comes back through onActivityResult, which types its name into the
 * search box and so runs a search for it.
 */
package com.cyrovo.doctor.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.widget.WrapContentLinearLayoutManager;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.api.RegisterApi;
import com.cyrovo.doctor.databinding.ActivityChoosehospitalBinding;
import com.cyrovo.doctor.response.HospitalListResponse;
import com.cyrovo.doctor.viewmodel.AuthenticationViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.listener.THTextWatcherListener;
import com.cyrovo.healthbase.response.ExceptionResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches hospitals by name, 20 a page. Out: RESULT_OK with "value" (name) and "hospitalId".
 * When nothing is found, the user can add the hospital.
 */
public class ChooseHospitalActivity extends HealthBaseActivity {
    /**
     * This request code marks the add-hospital result in onActivityResult.
     */
    private static final int ADD_HOSPITAL_REQUEST = 1;
    ActivityChoosehospitalBinding binding;
    AuthenticationViewModel mAuthenticationViewModel = new AuthenticationViewModel(this);
    /**
     * The list is filled by onUpdate and read by HospitalAdapter; every change must be followed by
     * notifyDataSetChanged.
     */
    private List<HospitalListResponse.Data.Hospital> hospitals = new ArrayList<>();
    private HospitalAdapter adapter = new HospitalAdapter();
    /**
     * curPage is set only from a successful reply, so a failed load-more leaves it unchanged and
     * the next pull asks for the same page again.
     */
    private int curPage = 1;
    /**
     * A single instance is kept so that removeCallbacks can cancel the pending search before a new
     * one is posted.
     */
    private Runnable searchRunnable = () -> search(1);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choosehospital);
        binding.hospitalList.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.hospitalList.setAdapter(adapter);
        // Only pull-up is used. Page 1 is loaded at start and by typing, not by pulling down.
        binding.refreshView.setPullRefreshEnable(false);
        binding.refreshView.setPullLoadEnable(true);
        binding.refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                search(curPage + 1);
            }

            @Override
            public void onRelease(float direction) {
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
            }
        });
        binding.delete.setVisibility(View.INVISIBLE);
        binding.editValue.addTextChangedListener(new THTextWatcherListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                binding.delete.setVisibility(editable.toString().trim().isEmpty() ? View.INVISIBLE : View.VISIBLE);
                // Only the last edit within 300 ms sends a search.
                binding.editValue.removeCallbacks(searchRunnable);
                // The runnable reads the box when it runs, so it searches the text as it stands
                // 300 ms after the last change. Clearing the box searches with an empty keyword.
                binding.editValue.postDelayed(searchRunnable, 300);
            }
        });
        binding.delete.setOnClickListener(v -> binding.editValue.setText(""));
        binding.tvCancel.setOnClickListener(v -> finish());
        binding.addHospital.setOnClickListener(v ->
                startActivityForResult(new Intent(this, AddHospitalActivity.class), ADD_HOSPITAL_REQUEST));
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // The model observes this screen from super.onPostCreate on, so the first search follows it.
        super.onPostCreate(savedInstanceState);
        search(1);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mAuthenticationViewModel;
    }

    private void search(int page) {
        RegisterApi.HospitalListRequest request = new RegisterApi.HospitalListRequest();
        // The keyword is read from the box on every call, so load-more pages follow the current
        // search text.
        request.setKeyword(binding.editValue.getText().toString().trim());
        request.setCurPage(page);
        request.setPageSize(20);
        mAuthenticationViewModel.getHospitalList(request);
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof HospitalListResponse) {
            HospitalListResponse.Data page = ((HospitalListResponse) data).getData();
            // The page number comes from the reply, not the request. A reply for page 1 or lower
            // clears the list first; later pages are appended. With totalPage 3, the reply for
            // page 3 marks loading complete, and the footer stops offering more.
            curPage = page.getCurPage();
            if (curPage <= 1) {
                hospitals.clear();
            }
            hospitals.addAll(page.getData());
            adapter.notifyDataSetChanged();
            binding.refreshView.stopLoadMore(true);
            binding.refreshView.setLoadComplete(curPage >= page.getTotalPage());
            // The list and the empty layout are switched together, so exactly one of them is
            // visible.
            binding.refreshView.setVisibility(hospitals.isEmpty() ? View.GONE : View.VISIBLE);
            binding.emptyLayout.setVisibility(hospitals.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (data instanceof ExceptionResponse) {
            // A failure stops the footer without appending anything, and curPage stays where it
            // was.
            binding.refreshView.stopLoadMore(false);
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The hospital just added is searched for by its name, so it can be picked from the list.
        if (requestCode == ADD_HOSPITAL_REQUEST && resultCode == RESULT_OK) {
            // Setting the text fires the watcher, which schedules a page-1 search for the new
            // name; the cursor is then moved to the end of it.
            binding.editValue.setText(data.getStringExtra("value"));
            binding.editValue.setSelection(binding.editValue.getText().length());
        }
    }

    private class HospitalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are 48 dp high with 16 dp sides; at density 2.0 that is 96 px high with 32 px
            // of padding.
            float density = getResources().getDisplayMetrics().density;
            TextView name = new TextView(ChooseHospitalActivity.this);
            name.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
            name.setGravity(Gravity.CENTER_VERTICAL);
            name.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
            name.setTextSize(14);
            name.setTextColor(Color.parseColor("#333333"));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used; the row
            // needs no fields.
            return new RecyclerView.ViewHolder(name) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The hospital is captured at bind time, so a click returns the row's current
            // hospital, with the name in "value" and the id in "hospitalId".
            final HospitalListResponse.Data.Hospital hospital = hospitals.get(position);
            ((TextView) holder.itemView).setText(hospital.getName());
            holder.itemView.setOnClickListener(v -> {
                setResult(RESULT_OK, new Intent().putExtra("value", hospital.getName()).putExtra("hospitalId", hospital.getId()));
                finish();
            });
        }

        @Override
        public int getItemCount() {
            return hospitals.size();
        }
    }
}
