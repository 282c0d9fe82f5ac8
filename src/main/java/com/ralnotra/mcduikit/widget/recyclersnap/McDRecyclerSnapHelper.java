/*
 * Linear snap helper that, for Gravity.START, picks the first visible item or the one after it and
 * scrolls it to the list's padded start. Other gravities fall back to LinearSnapHelper's centred
 * snapping. A scroll listener added on attach asks findSnapView for the target once scrolling goes
 * idle. It reports the target's adapter position only when that differs from the previous report.
 */
package com.ralnotra.mcduikit.widget.recyclersnap;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal list so that an item lines up with its start (Gravity.START) and tells the
 * listener the position it settled on. Unless snapLastItem is set, a list scrolled to its end
 * stays there instead of pulling the last item to the start.
 */
public class McDRecyclerSnapHelper extends LinearSnapHelper {

    /** Told the adapter position a fling or drag settled on. */
    public interface SnapListener {
        void onSnap(int position);
    }

    private final int gravity;
    private final boolean snapLastItem;
    private final SnapListener listener;
    private OrientationHelper horizontalHelper;
    /**
     * Keeps repeated idle states on the same item from reporting twice. It starts at no position,
     * so the first valid settle is reported.
     */
    private int lastSnapped = RecyclerView.NO_POSITION;

    public McDRecyclerSnapHelper(int gravity, boolean snapLastItem, SnapListener listener) {
        this.gravity = gravity;
        this.snapLastItem = snapLastItem;
        this.listener = listener;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                    if (newState != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
                        return;
                    }
                    View view = findSnapView(rv.getLayoutManager());
                    // When the list is at its end without snapLastItem, findSnapView returns null
                    // and nothing is reported.
                    int position = view == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(view);
                    if (position != RecyclerView.NO_POSITION && position != lastSnapped) {
                        lastSnapped = position;
                        listener.onSnap(position);
                    }
                }
            });
        }
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        if (gravity == Gravity.START && layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            // Distance from the item's decorated start to the padded start. An item at 40 with
            // padding 16 scrolls by 24; the vertical distance stays 0.
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
            return out;
        }
        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (gravity != Gravity.START || !(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        int first = manager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) {
            return null;
        }
        // The last item being fully shown means the list is at its end. Returning null stops any
        // snap, so the list is not pulled back.
        if (!snapLastItem && manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
            return null;
        }
        View child = manager.findViewByPosition(first);
        OrientationHelper helper = getHorizontalHelper(manager);
        // More than half of the first item shown: snap to it, else to the next one.
        if (child != null && helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2) {
            return child;
        }
        return manager.findViewByPosition(first + 1);
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        // Created again whenever the layout manager changes, since each helper is bound to one
        // manager.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }
}
