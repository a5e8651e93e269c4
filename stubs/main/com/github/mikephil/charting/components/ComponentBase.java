// Stand-in for MPAndroidChart's ComponentBase: a part of a chart. Showing and text styling are
// accepted and dropped, as there is no renderer.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public abstract class ComponentBase {
    public void setEnabled(boolean enabled) {
    }

    public void setTextSize(float size) {
    }

    public void setTextColor(int color) {
    }

    public void setTypeface(Typeface typeface) {
    }
}
