// Stand-in for MPAndroidChart 3.0.x's LineChart (not served by any registry here). A chart is drawing, so this
// plain view keeps the data it is given and shows it as text: one line per point, "x label: value", the x label from the x axis's
// formatter and the value from the data set's formatter. Dragging, scaling and animation are not played.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends TextView {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineData data;
    private boolean drawBorders, dragEnabled, scaleEnabled;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    /** Keeps the data and shows each point: "x label: value". */
    public void setData(LineData data) {
        this.data = data;
        StringBuilder text = new StringBuilder();
        for (int k = 0; k < data.getDataSets().size(); k++) {
            LineDataSet set = data.getDataSets().get(k);
            for (Entry e : set.getValues()) {
                if (text.length() > 0) text.append('\n');
                if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
                    text.append(xAxis.getValueFormatter() != null ? xAxis.getValueFormatter().getFormattedValue(e.getX(), xAxis) : String.valueOf(e.getX())).append(": ");
                }
                text.append(set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(e.getY(), e, k, null) : String.valueOf(e.getY()));
            }
        }
        setText(text);
        setTextColor(xAxis.getTextColor());
    }

    public void animateX(int durationMillis) {
    }

    public void animateY(int durationMillis) {
    }
}
