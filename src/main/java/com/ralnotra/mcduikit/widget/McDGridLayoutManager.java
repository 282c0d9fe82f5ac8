package com.ralnotra.mcduikit.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A grid whose scroll speed can be scaled and whose mode says whether it lays out more than the
 * visible rows ahead of a scroll.
 */
public class McDGridLayoutManager extends GridLayoutManager {

    private int scrollFactor = 1;
    private int layoutMode;

    public McDGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public void setScrollFactor(int scrollFactor) {
        this.scrollFactor = scrollFactor;
    }

    public void setLayoutOrientation(int orientation) {
        setOrientation(orientation);
    }

    /** Mode 1 lays out one extra screen ahead, so the next rows are bound before they show. */
    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        return layoutMode == 1 ? getHeight() : super.getExtraLayoutSpace(state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy * scrollFactor, recycler, state);
        return scrolled == dy * scrollFactor ? dy : scrolled / scrollFactor;
    }
}
