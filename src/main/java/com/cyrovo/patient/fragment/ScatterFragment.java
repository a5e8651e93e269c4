/*
 * Draws a static scatter chart of the entries passed in, with dashed horizontal limit lines at the
 * given values and a left-axis range computed by ChartAlgorithm. Values arrive through the
 * constructor and are drawn only in init, which sets up the chart, then adds the limit lines, then
 * applies the data. That order matters because chart setup clears every limit line on the left
 * axis. Touch, the legend, the x axis and the right axis are all disabled.
 */
package com.cyrovo.patient.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.cyrovo.common.base.BaseViewModel;
import com.cyrovo.healthbase.base.HealthBaseFragment;
import com.cyrovo.patient.R;
import com.cyrovo.patient.response.ChartAlgorithm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 血糖散点图
 */

public class ScatterFragment extends HealthBaseFragment {


    /**
     * The fragment's own list: the constructor copies the caller's entries into it, so later
     * changes to the caller's list are not drawn.
     */
    private List<Entry> entryList = new ArrayList<>();
    private ScatterChart mChart;
    private Typeface mTfLight;
    /**
     * Span of the x axis, which runs from 0 to amount + 1; initChart widens an amount of 1 to
     * 1440. With the no-argument constructor it stays 0, giving an axis from 0 to 1.
     */
    private int amount;
    /**
     * Y values for the limit lines; null, as after the no-argument constructor, draws none.
     */
    private float[] markLineList;


    public ScatterFragment() {
    }

    @SuppressLint("ValidFragment")
    public ScatterFragment(int amount, float[] markLine,List<Entry> list){
        this.amount =amount;
        this.entryList.clear();
        this.entryList.addAll(list);
        markLineList = markLine;
    }

    /**
     * No view model: the chart is built only from the constructor arguments.
     */
    @Override
    public <T extends BaseViewModel> T getModel() {
        return null;
    }

    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_scatter, container, false);
    }

    @Override
    protected void init() {
        initChart();
        setMarkLine(markLineList);
        setBloodSugerData(entryList);
    }

    /**
     * 设置阈值线
     */
    private void setMarkLine(float[] markLines) {
        LimitLine ll1;
        YAxis leftAxis = mChart.getAxisLeft();
        if (null != markLines) {
            for (Float line : markLines
                    ) {
                // Each line is labelled with its own value, e.g. 7.8 gets the label 7.8, and is
                // drawn dashed (10 on, 5 off) with the label at the top right.
                ll1 = new LimitLine(line, String.valueOf(line));
                ll1.setLineWidth(1f);
                ll1.setTextColor(getResources().getColor(com.cyrovo.healthbase.R.color.red_60));
                ll1.enableDashedLine(10f, 5f, 0f);
                ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
                ll1.setTextSize(10f);
                leftAxis.addLimitLine(ll1);
            }
        }
    }

    private void initChart() {

        if (amount == 1) {
            amount = 1440;
        }
        mTfLight = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Light.ttf");
        mChart = (ScatterChart) findView(R.id.chart);
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(false);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setPinchZoom(true);
        mChart.setBackgroundColor(Color.TRANSPARENT);

        mChart.animateX(900);

        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTypeface(mTfLight);
        l.setTextSize(11f);
        l.setTextColor(Color.WHITE);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setYOffset(16f);
        l.setEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setTypeface(mTfLight);
        xAxis.setTextSize(11f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(amount + 1);
        xAxis.setDrawLimitLinesBehindData(true);
        xAxis.setEnabled(false);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setTypeface(mTfLight);
        leftAxis.setTextColor(getResources().getColor(com.cyrovo.healthbase.R.color.midGrey));
        leftAxis.setTextSize(12f);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(0x1affffff);
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping
        // This 0 to 10 range and the granularity of 50 are overwritten by setBloodSugerData, which
        // runs after this in init.
        leftAxis.setAxisMaximum(10f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setSpaceTop(200f);
        leftAxis.setSpaceBottom(200f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setGranularity(50f);
        // Forces exactly five evenly spaced labels, so the four gaps line up with the range/4
        // granularity set later.
        leftAxis.setLabelCount(5, true);
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawAxisLine(false);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

    }

    /**
     * 保留一位小数点,四舍五入
     */
    private float round(double dValue) {
        // Rounds the double's exact binary value half up to one decimal: 3.25 gives 3.3, and 3.24
        // gives 3.2.
        BigDecimal bg = new BigDecimal(dValue).setScale(1, BigDecimal.ROUND_HALF_UP);
        return bg.floatValue();
    }

    private void setBloodSugerData(List<Entry> list) {
        // ChartAlgorithm computes top and low limits from the entries; both are rounded to one
        // decimal before they become the axis range.
        ChartAlgorithm chartAlgorithm = new ChartAlgorithm(3.8f, 6.2f, 0f, 35f);
        chartAlgorithm.calculate(list);
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setAxisMaximum(round(chartAlgorithm.getTopLimit()));
        leftAxis.setAxisMinimum(round(chartAlgorithm.getLowLimit()));
        leftAxis.setGranularityEnabled(true);
        // Granularity is a quarter of the unrounded range, then rounded, e.g. limits 12.0 and 2.0
        // give 2.5.
        leftAxis.setGranularity(round((chartAlgorithm.getTopLimit() - chartAlgorithm.getLowLimit()) / 4));

        // Points are drawn as small circles in the primary colour, with value labels turned off.
        ScatterDataSet set3 = new ScatterDataSet(list, "");
        set3.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
        set3.setScatterShapeHoleColor(getActivity().getResources().getColor(com.cyrovo.healthbase.R.color.colorPrimary));
        set3.setScatterShapeHoleRadius(4f);
        set3.setDrawValues(false);
        set3.setColor(getActivity().getResources().getColor(com.cyrovo.healthbase.R.color.colorPrimary));
        set3.setScatterShapeSize(4f);

        ArrayList<IScatterDataSet> dataPoints = new ArrayList<IScatterDataSet>();
        dataPoints.add(set3);
        ScatterData data = new ScatterData(dataPoints);
        data.setValueTypeface(mTfLight);
        // invalidate makes the chart redraw with the new data at once.
        mChart.setData(data);
        mChart.invalidate();
    }

}
