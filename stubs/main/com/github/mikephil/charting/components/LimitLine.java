// Stand-in for MPAndroidChart's LimitLine: a value marked on an axis. The value, label and line
// styling are accepted and dropped, as there is no renderer.
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {
    public LimitLine(float limit, String label) {
    }

    public void setLineWidth(float width) {
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setLabelPosition(LimitLabelPosition position) {
    }

    public enum LimitLabelPosition {
        RIGHT_TOP
    }
}
