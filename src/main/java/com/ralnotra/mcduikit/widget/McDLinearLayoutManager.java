package com.ralnotra.mcduikit.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list layout that does not crash when the adapter changed between the data update and
 * the layout pass (it lays out again on the next frame instead).
 */
public class McDLinearLayoutManager extends LinearLayoutManager {

    public McDLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            requestLayout();
        }
    }

    /** The measure mode its list asks for (the choice list asks for 2). */
    private int measureMode;

    public void setMeasureMode(int measureMode) {
        this.measureMode = measureMode;
    }
}
