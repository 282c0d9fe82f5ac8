/*
 * Lets the app bar's coordinator behavior end a fling once the bar is already fully expanded or
 * fully collapsed in the direction of travel. Each nested-scroll callback first lets the
 * superclass move the bar and then checks the resulting offset. Touch-driven scrolling is never
 * stopped here.
 */
package com.ralnotra.loyalty.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarLayoutScrollBehaviour
    extends AppBarLayout.Behavior {

  public AppBarLayoutScrollBehaviour() {
  }

  public AppBarLayoutScrollBehaviour(final Context context,
      final AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final AppBarLayout child, final View target, final int dx, final int dy,
      final int[] consumed, final int type) {
    super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    stopNestedScrollIfNeeded(dy, child, target, type);
  }

  @Override
  public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final AppBarLayout child, final View target, final int dxConsumed,
      final int dyConsumed, final int dxUnconsumed, final int dyUnconsumed, final int type) {
    super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    // Only the vertical distance the scrolling view could not consume is checked after the
    // superclass has run.
    stopNestedScrollIfNeeded(dyUnconsumed, child, target, type);
  }

  /**
   * Acts only for non-touch (fling) scrolls. An upward fling (dy < 0) at offset 0 means the bar is
   * fully expanded. A downward fling (dy > 0) at minus the total scroll range means it is fully
   * collapsed. For example, with a range of 200, an offset of -200 and a dy of 15, the target's
   * nested scroll is stopped.
   */
  public final void stopNestedScrollIfNeeded(final int dy, final AppBarLayout child, final View target, final int type) {
    if (type == ViewCompat.TYPE_NON_TOUCH) {
      final int currentOffset = getTopAndBottomOffset();
      if ((dy < 0 && currentOffset == 0) || (dy > 0 && currentOffset == -child.getTotalScrollRange())) {
        ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
      }
    }
  }
}
