// Stand-in for MPAndroidChart's IScatterDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Declares one method; the library's interface declares many.
 */
public interface IScatterDataSet {
    List<Entry> getEntries();
}
