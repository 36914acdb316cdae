// Stand-in for MPAndroidChart's YAxis: only whether its labels show.
package com.github.mikephil.charting.components;

public class YAxis {
    private boolean drawLabels = true;

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }
}
