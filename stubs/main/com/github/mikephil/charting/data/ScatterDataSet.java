// Stand-in for MPAndroidChart's ScatterDataSet: keeps its entries; label, shape and colour
// styling are accepted and dropped, as there is no renderer.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.List;

public class ScatterDataSet implements IScatterDataSet {
    private final List<Entry> entries;

    public ScatterDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    @Override
    public List<Entry> getEntries() {
        return entries;
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) {
    }

    public void setScatterShapeHoleColor(int color) {
    }

    public void setScatterShapeHoleRadius(float radius) {
    }

    public void setScatterShapeSize(float size) {
    }

    public void setColor(int color) {
    }

    public void setDrawValues(boolean enabled) {
    }
}
