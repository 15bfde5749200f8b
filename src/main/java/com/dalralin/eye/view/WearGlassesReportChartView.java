package com.dalralin.eye.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Chart area of the wearing-report demo screen.
 */
public class WearGlassesReportChartView extends View {

    public WearGlassesReportChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
