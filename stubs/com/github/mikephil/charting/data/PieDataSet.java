// Stand-in for MPAndroidChart's PieDataSet: holds the slices, label, colours and slice space.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet {
    private final List<PieEntry> values;
    private final String label;
    private int[] colors;
    private float sliceSpace;

    /**
     * Keeps the list itself, not a copy.
     */
    public PieDataSet(List<PieEntry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<PieEntry> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public int[] getColors() {
        return colors;
    }

    public void setSliceSpace(float space) {
        sliceSpace = space;
    }
}
