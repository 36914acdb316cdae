// Stand-in for MPAndroidChart's ColorTemplate: the two colour sets the app picks from.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int[] MATERIAL_COLORS = {
            0xFF1E88E5, 0xFF43A047, 0xFFFB8C00, 0xFFE53935
    };

    public static final int[] COLORFUL_COLORS = {
            0xFF8E24AA, 0xFF00ACC1, 0xFFFDD835, 0xFFD81B60, 0xFF7CB342
    };

    private ColorTemplate() {
    }
}
