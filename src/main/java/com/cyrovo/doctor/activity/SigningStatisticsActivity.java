/*
 * Each year choice runs load, which moves the year into the field, the adapter and the label. load
 * then sends two independent requests: the month list for the stored team, and the total count.
 * onUpdate tells the replies apart by type. The list reply fills the adapter and sums the three
 * group counts from it, the count reply sets the total, and an exception only shows its message.
 * The year dialog offers each year from the current one back to 2016 and calls load again.
 */
package com.cyrovo.doctor.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.common.utils.TempStorage;
import com.cyrovo.core.SharedStorage;
import com.cyrovo.doctor.R;
import com.cyrovo.doctor.adapter.SigningStatisticsAdapter;
import com.cyrovo.doctor.bean.request.SignStatisticsRequest;
import com.cyrovo.doctor.bean.response.SignStatisticsListResponse;
import com.cyrovo.doctor.databinding.ActivitySigningStatisticsBinding;
import com.cyrovo.doctor.viewmodel.SignStatistViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.patient.request.StaticsCountPatientListRequest;
import com.cyrovo.patient.response.PatientCountStaticsResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The patients the doctor's team signed in a year: the total, the elderly, hypertension and
 * diabetes counts, and a row per month whose groups open the patients signed in them.
 */
public class SigningStatisticsActivity extends HealthBaseActivity {
    private ActivitySigningStatisticsBinding binding;
    /**
     * Returned by getModel; registered in onCreate so its replies reach onUpdate.
     */
    private SignStatistViewModel viewModel = new SignStatistViewModel(this);
    private SigningStatisticsAdapter adapter;
    /**
     * The months shown; the adapter holds this list and fills it.
     */
    private final List<SignStatisticsListResponse.Statistics> rows = new ArrayList<>();
    /**
     * Starts at the current calendar year; load replaces it with each chosen year.
     */
    private String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signing_statistics);
        // Observed from here, as the first reply may come before onPostCreate.
        viewModel.register(this);
        binding.llBack.setOnClickListener(v -> finish());
        // The adapter gets the same rows list and the starting year; load keeps its year in step
        // through setYear.
        adapter = new SigningStatisticsAdapter(this, rows, year);
        // The extras' keys are the ones SigningStatisticsListActivity reads for its title and its
        // request.
        adapter.setOnSignStatisticsDetailClick((name, id, year, month) ->
                startActivity(new Intent(this, SigningStatisticsListActivity.class)
                        .putExtra("name", name).putExtra("groupId", id).putExtra("year", year).putExtra("month", month)));
        binding.rvNumInfo.setLayoutManager(new LinearLayoutManager(this));
        binding.rvNumInfo.setNestedScrollingEnabled(false);
        binding.rvNumInfo.setAdapter(adapter);
        binding.tvChooseTime.setOnClickListener(v -> {
            // Family doctors sign patients since 2016.
            int thisYear = Calendar.getInstance().get(Calendar.YEAR);
            // thisYear - 2015 entries cover 2016 through thisYear inclusive, so in 2016 itself
            // there is exactly one entry and each later year adds one.
            final String[] years = new String[thisYear - 2015];
            for (int i = 0; i < years.length; i++) {
                // Index 0 holds the current year, so the dialog lists the years newest first, down
                // to 2016.
                years[i] = String.valueOf(thisYear - i);
            }
            // which is the tapped index into years, so the chosen text goes straight to load.
            new AlertDialog.Builder(this).setTitle("选择时间").setItems(years, (dialog, which) -> load(years[which])).show();
        });
        // The first load uses the current year.
        load(year);
    }

    private void load(String year) {
        // The field, the adapter and the label all take the year before the requests leave, so the
        // replies show under the year just chosen.
        this.year = year;
        adapter.setYear(year);
        binding.tvChooseTime.setText(year + "年");
        SignStatisticsRequest request = new SignStatisticsRequest();
        // The team id comes from shared storage, 0 when none is stored.
        request.setTeamId(SharedStorage.getInstance().getValue().getLong(TempStorage.TEAM_ID, 0));
        request.setYear(year);
        viewModel.getSignStatistList(request);
        StaticsCountPatientListRequest countRequest = new StaticsCountPatientListRequest();
        countRequest.setYear(year);
        // The count request carries only the year, no team id.
        viewModel.getSignStatistCount(countRequest);
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) viewModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof SignStatisticsListResponse) {
            List<SignStatisticsListResponse.Statistics> months = ((SignStatisticsListResponse) data).getData();
            // A null list becomes an empty one, so the adapter and the sum below still run and the
            // three counts show 0.
            adapter.setData(months == null ? new ArrayList<SignStatisticsListResponse.Statistics>() : months);
            // The counts of the elderly, hypertension and diabetes are those of the months' groups.
            int[] counts = new int[3];
            String[] names = {"老年人", "高血压", "糖尿病"};
            // Sums over rows, not months, relying on setData having filled the shared list as the
            // field's comment says.
            for (SignStatisticsListResponse.Statistics month : rows) {
                for (SignStatisticsListResponse.Statistics.PatientGroupList group : month.getPatientGroupList()) {
                    for (int i = 0; i < names.length; i++) {
                        // Groups match by exact name; a group with any other name adds to no
                        // count.
                        if (names[i].equals(group.getName())) {
                            // Counts arrive as text, and a non-numeric count throws
                            // NumberFormatException. Two months whose elderly groups hold "3" and
                            // "5" show 8.
                            counts[i] += Integer.parseInt(group.getCount());
                        }
                    }
                }
            }
            binding.tvOldNum.setText(String.valueOf(counts[0]));
            binding.tvHypertensionNum.setText(String.valueOf(counts[1]));
            binding.tvDiabetesNum.setText(String.valueOf(counts[2]));
        } else if (data instanceof PatientCountStaticsResponse && ((PatientCountStaticsResponse) data).getData() != null) {
            binding.tvAllPatientNum.setText(String.valueOf(((PatientCountStaticsResponse) data).getData().getTotal()));
        } else if (data instanceof ExceptionResponse) {
            // Any exception reply only shows its message and changes no figure.
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
