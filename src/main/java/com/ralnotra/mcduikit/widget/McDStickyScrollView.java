package com.ralnotra.mcduikit.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The scroll view of the meal details page.
 */
public class McDStickyScrollView extends McDScrollView {

    public McDStickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
