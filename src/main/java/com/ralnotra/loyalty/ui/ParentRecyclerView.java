/*
 * A RecyclerView meant to hold horizontally scrolling children, which takes over a touch stream
 * only for gestures that move mostly vertically. The touch-intercept check combines the
 * framework's own decision with a gesture detector that compares the two scroll distances.
 * Horizontal drags therefore stay with the child views.
 */
package com.ralnotra.loyalty.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class ParentRecyclerView extends RecyclerView {

  public GestureDetector mGestureDetector;

  public ParentRecyclerView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ParentRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  public ParentRecyclerView(Context context) {
    super(context);
    init();
  }

  public final void init() {
    mGestureDetector = new GestureDetector(getContext(), new YScrollDetector());
  }

  /**
   * Both checks must agree. Because && short-circuits, the gesture detector receives an event only
   * when the superclass already wants to intercept it.
   */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // Only intercept gestures that scroll vertically, horizontal ones are left to the children
    return super.onInterceptTouchEvent(event) && mGestureDetector.onTouchEvent(event);
  }

  /**
   * Reports a scroll as handled only when its vertical distance dominates. The detector returns
   * that result for the scroll event.
   */
  class YScrollDetector extends GestureDetector.SimpleOnGestureListener {

    public YScrollDetector() {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

      // A scroll counts only when it moves more vertically than horizontally
      return Math.abs(distanceY) > Math.abs(distanceX);
    }
  }
}
