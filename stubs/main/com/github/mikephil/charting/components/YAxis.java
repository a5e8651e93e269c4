// Stand-in for MPAndroidChart's YAxis. Spacing and zero-line styling are accepted and dropped, as
// there is no renderer.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public void setSpaceTop(float percent) {
    }

    public void setSpaceBottom(float percent) {
    }

    public void setDrawZeroLine(boolean enabled) {
    }
}
