/*
 * Adds horizontal gaps around the items of a horizontal list. The first item gets its own leading
 * gap, later items get a uniform gap before them, and the last item also gets a trailing gap.
 */
package com.ralnotra.loyalty.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemSpaceDecorator extends RecyclerView.ItemDecoration {

  public final int itemSpace;
  public final int firstItemLeftSpace;
  public final int lastItemRightSpace;

  /**
   * Float spacings are truncated to whole pixels, so 12.9 becomes 12.
   */
  public ItemSpaceDecorator(float firstItemLeftSpace, float itemSpace, float lastItemRightSpace) {
    this.firstItemLeftSpace = (int) firstItemLeftSpace;
    this.lastItemRightSpace = (int) lastItemRightSpace;
    this.itemSpace = (int) itemSpace;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

    //get adapter item index
    int itemPosition = parent.getChildAdapterPosition(view);

    // Position 0 takes the first branch, so in a one-item list that item gets the leading gap but
    // no trailing gap.
    if (itemPosition == 0) {
      //first item
      outRect.left = firstItemLeftSpace;
    } else if (itemPosition == parent.getAdapter().getItemCount() - 1) {
      //last item
      outRect.left = itemSpace;
      outRect.right = lastItemRightSpace;
    } else {
      //rest items
      outRect.left = itemSpace;
    }
  }
}
