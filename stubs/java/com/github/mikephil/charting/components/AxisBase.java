// Stand-in for MPAndroidChart 3.0.x's AxisBase: an axis's labels, range and the formatter of its labels.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;
    private boolean drawLabels = true, drawAxisLine = true, drawGridLines = true, granularityEnabled;
    private float axisMinimum, granularity = 1f;
    private int labelCount = 6;

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }
}
