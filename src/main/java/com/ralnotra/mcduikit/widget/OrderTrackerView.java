package com.ralnotra.mcduikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row of order steps on the order status cards; the cards' layouts give it its steps.
 */
public class OrderTrackerView extends LinearLayout {

    public OrderTrackerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
