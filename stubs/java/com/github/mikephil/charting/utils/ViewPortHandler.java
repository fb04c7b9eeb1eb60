// Stand-in for MPAndroidChart 3.0.x's ViewPortHandler (the drawing area); the text chart has none to pass.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
