/*
 * Item decoration that paints divider rectangles over each laid-out child after the children are
 * drawn. It finds each child's column from its adapter position and the span count. All lines are
 * drawn inside the child's bounds, with the thickness taken from a dimension resource.
 */
package com.ralnotra.mcduikit.widget.decorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.mcduikit.R;

/**
 * Draws thin lines between the cells of a product grid: under every cell and between the columns;
 * with drawEdges also along the outer side of the first and last column.
 */
public class GridDividerDecorator extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int thickness;
    private final boolean drawEdges;

    public GridDividerDecorator(Context context, boolean drawEdges) {
        this.drawEdges = drawEdges;
        paint.setColor(ContextCompat.getColor(context, R.color.uikit_grid_divider));
        thickness = context.getResources().getDimensionPixelSize(R.dimen.uikit_grid_divider_width);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Any layout manager that is not a grid counts as one column, so every item becomes column
        // 0.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                // Children with no adapter position, such as ones being removed, get no lines.
                continue;
            }
            // Assumes each item fills one span. With 3 spans, position 7 is column 1.
            int column = position % spanCount;
            canvas.drawRect(child.getLeft(), child.getBottom() - thickness, child.getRight(), child.getBottom(), paint);
            // Inner columns always get a right line; the last column gets one only with drawEdges.
            // With 3 spans, columns 0 and 1 draw it and column 2 does not.
            if (column < spanCount - 1 || drawEdges) {
                canvas.drawRect(child.getRight() - thickness, child.getTop(), child.getRight(), child.getBottom(), paint);
            }
            if (column == 0 && drawEdges) {
                canvas.drawRect(child.getLeft(), child.getTop(), child.getLeft() + thickness, child.getBottom(), paint);
            }
        }
    }
}
