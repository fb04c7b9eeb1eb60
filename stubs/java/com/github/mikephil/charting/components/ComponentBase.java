// Stand-in for MPAndroidChart 3.0.x's ComponentBase: a part of a chart that can be shown or hidden and has a text style.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.BLACK;
    private float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextSize(float size) {
        textSize = size;
    }
}
