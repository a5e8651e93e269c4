package com.cyrovo.patient.response;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Works out the y-axis range of a chart: the normal range and every value must show, with a
 * little room above and below, but never beyond the outer bounds.
 */
public class ChartAlgorithm {

    private float normalLow;
    private float normalHigh;
    private float minLimit;
    private float maxLimit;
    private double lowLimit;
    private double topLimit;

    public ChartAlgorithm(float normalLow, float normalHigh, float minLimit, float maxLimit) {
        this.normalLow = normalLow;
        this.normalHigh = normalHigh;
        this.minLimit = minLimit;
        this.maxLimit = maxLimit;
        lowLimit = normalLow;
        topLimit = normalHigh;
    }

    public void calculate(List<Entry> entries) {
        double low = normalLow;
        double top = normalHigh;
        if (entries != null) {
            for (Entry entry : entries) {
                low = Math.min(low, entry.getY());
                top = Math.max(top, entry.getY());
            }
        }
        double space = (top - low) / 10;
        lowLimit = Math.max(minLimit, low - space);
        topLimit = Math.min(maxLimit, top + space);
    }

    public double getLowLimit() {
        return lowLimit;
    }

    public double getTopLimit() {
        return topLimit;
    }
}
