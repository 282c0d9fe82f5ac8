/*
 * Adds the same left and right insets to every item of a list, with a separate top gap for the
 * first item and a uniform top gap for all the others.
 */
package com.ralnotra.loyalty.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemTopSpaceDecorator extends RecyclerView.ItemDecoration {

  public final int rightSpace;
  public final int leftSpace;
  public final int firstItemTopSpace;
  public final int topSpace;

  /**
   * Float spacings are truncated to whole pixels.
   */
  public ItemTopSpaceDecorator(float leftSpace, float rightSpace, float firstItemTopSpace,
      float topSpace) {
    this.rightSpace = (int) rightSpace;
    this.leftSpace = (int) leftSpace;
    this.firstItemTopSpace = (int) firstItemTopSpace;
    this.topSpace = (int) topSpace;

  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    int itemPosition = parent.getChildAdapterPosition(view);

    // Only adapter position 0 gets firstItemTopSpace, while every other item is separated from the
    // one above by topSpace.
    if (itemPosition == 0) {
      outRect.top = firstItemTopSpace;
    } else {
      outRect.top = topSpace;
    }
    outRect.left = leftSpace;
    outRect.right = rightSpace;
  }
}
