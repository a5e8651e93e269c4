package com.cyrovo.patient.activity;

import com.cyrovo.patient.R;
import com.cyrovo.patient.fragment.ScatterFragment;
import com.cyrovo.patient.response.NewAnalysisResponse;
import com.github.mikephil.charting.data.Entry;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 血糖分析: the table, and above it the readings as a scatter chart with the normal range marked.
 */
public class BloodSugerAnalysisActivity extends BloodPressureAnalysisActivity {
    private static final float[] NORMAL_RANGE = {3.8f, 6.2f};

    @Override
    protected boolean hasChart() {
        return true;
    }

    @Override
    protected void showChart(NewAnalysisResponse.Data data, int days) {
        List<Entry> entries = new ArrayList<>();
        if (data.getCharts() != null) {
            for (NewAnalysisResponse.Data.Chart chart : data.getCharts()) {
                entries.add(new Entry(x(chart.getTime(), days), chart.getValue()));
            }
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, new ScatterFragment(days, NORMAL_RANGE, entries))
                .commitAllowingStateLoss();
    }

    /**
     * Where a reading lies on the chart's x axis: for one day the minute of that day (the chart
     * then has 1440 slots), else its day, today being the last one (days).
     */
    static float x(String time, int days) {
        Calendar reading = Calendar.getInstance();
        try {
            reading.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time));
        } catch (ParseException e) {
            return 0;
        }
        if (days == 1) {
            return reading.get(Calendar.HOUR_OF_DAY) * 60 + reading.get(Calendar.MINUTE);
        }
        Calendar today = Calendar.getInstance();
        for (Calendar day : new Calendar[]{reading, today}) {
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
        }
        long daysAgo = Math.round((today.getTimeInMillis() - reading.getTimeInMillis()) / 86400000d);
        return days - daysAgo;
    }
}
