/*
 * Expandable list whose two constructors pass straight to ExpandableListView and add no behaviour
 * of their own.
 */
package com.ralnotra.mcduikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * The app's expandable list.
 */
public class McDExpandableListView extends ExpandableListView {

    public McDExpandableListView(Context context) {
        super(context);
    }

    public McDExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
