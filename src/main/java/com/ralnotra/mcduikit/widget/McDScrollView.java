/*
 * Scroll view whose two constructors pass straight to ScrollView. It adds no behaviour, and the
 * sticky scroll view extends it.
 */
package com.ralnotra.mcduikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The app's scroll view.
 */
public class McDScrollView extends ScrollView {

    public McDScrollView(Context context) {
        super(context);
    }

    public McDScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
