// Stand-in for MPAndroidChart's Legend: holds the form and sizes it is given.
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendForm {
        CIRCLE
    }

    private LegendForm form;
    private float textSize;
    private float formSize;
    private float formToTextSpace;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public void setFormToTextSpace(float space) {
        formToTextSpace = space;
    }
}
