/*
 * Shows the server's analysis table for one health item over a span of 1, 7 or 30 days, picked
 * with tabs. The item comes from analysisArg and sets both the title and the request type. The
 * first request goes out in onPostCreate, and each tab change sends another. hasChart and
 * showChart are hooks: here no readings are asked for and nothing is drawn, while a subclass turns
 * both on.
 */
package com.cyrovo.patient.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.healthbase.base.HealthBaseActivity;
import com.cyrovo.healthbase.response.ExceptionResponse;
import com.cyrovo.patient.R;
import com.cyrovo.patient.adapter.SubHealthAnalysisAdapter;
import com.cyrovo.patient.api.PatientApi;
import com.cyrovo.patient.databinding.ActivityLineChartBinding;
import com.cyrovo.patient.response.NewAnalysisResponse;
import com.cyrovo.patient.viewmodel.PatientViewModel;

/**
 * 健康数据分析 of one item (analysisArg "1" 血压, "3" 心率, "4" 体温; "2" 血糖 in the subclass)
 * over 今日, 近7天 or 近30天: the server's table of counts, average, highest and lowest.
 * In: analysisArg, patient_userid, patient_username.
 */
public class BloodPressureAnalysisActivity extends HealthBaseActivity {
    /**
     * Parallel to DAY_TITLES: tab i asks for DAYS[i] days.
     */
    private static final int[] DAYS = {1, 7, 30};
    private static final String[] DAY_TITLES = {"今日", "近7天", "近30天"};
    private static final int[] ITEM_NAMES = {R.string.bloodPressure, R.string.bloodSugar, R.string.p, R.string.bt};
    ActivityLineChartBinding binding;
    PatientViewModel mViewModel = new PatientViewModel(this);
    SubHealthAnalysisAdapter adapter;
    int type;
    /**
     * Starts at 7, so the 近7天 tab is added already selected.
     */
    int days = DAYS[1];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_line_chart);
        // analysisArg picks the item. For example, "3" gives type 3, so ITEM_NAMES[2] is used and
        // the title is that string plus 分析.
        type = Integer.parseInt(getIntent().getStringExtra("analysisArg"));
        ((TextView) findViewById(R.id.tv_title)).setText(getString(ITEM_NAMES[type - 1]) + "分析");
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        adapter = new SubHealthAnalysisAdapter(this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
        // The listener is added after the tabs, so selecting the default tab here sends no
        // request.
        for (int i = 0; i < DAYS.length; i++) {
            binding.mainTab.addTab(binding.mainTab.newTab().setText(DAY_TITLES[i]), DAYS[i] == days);
        }
        binding.mainTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tab reloads with the new span; a tap on the tab already selected
                // reloads nothing.
                days = DAYS[tab.getPosition()];
                load();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The first request goes out once the view model is registered (super), so its reply is seen.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        load();
    }

    private void load() {
        long patientId = getIntent().getLongExtra("patient_userid", 0);
        // The patient id falls back to 0 when the extra is missing.
        mViewModel.getAnalysisData(new PatientApi.AnalysisContent(patientId, type, days, hasChart()));
    }

    /**
     * Whether the readings themselves are asked for, to draw.
     */
    protected boolean hasChart() {
        // False here, so only the table is asked for. A subclass that draws returns true and
        // overrides showChart.
        return false;
    }

    /**
     * Draws the readings of the days shown.
     */
    protected void showChart(NewAnalysisResponse.Data data, int days) {
    }

    @Override
    public <T extends BaseViewModel> T getModel() {
        return (T) mViewModel;
    }

    @Override
    public void onUpdate(Object data) {
        if (data instanceof NewAnalysisResponse) {
            NewAnalysisResponse.Data analysis = ((NewAnalysisResponse) data).getData();
            adapter.setData(analysis);
            // Passes the span selected at the moment the reply arrives.
            showChart(analysis, days);
        } else if (data instanceof ExceptionResponse) {
            showMessage(((ExceptionResponse) data).getE().getMessage());
        }
    }
}
