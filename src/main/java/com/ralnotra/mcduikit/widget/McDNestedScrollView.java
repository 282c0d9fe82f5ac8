package com.ralnotra.mcduikit.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The app's nested scroll view.
 */
public class McDNestedScrollView extends NestedScrollView {

    /** The scroll listener under this view's name, as the callers write it. */
    public interface OnScrollChangeListener extends NestedScrollView.OnScrollChangeListener {
    }

    public McDNestedScrollView(Context context) {
        super(context);
    }

    public McDNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
