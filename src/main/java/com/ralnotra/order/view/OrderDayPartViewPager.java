/*
 * Lays its children side by side at a fixed height and keeps the current child centred by giving
 * every child the same horizontal translation. Drags shift all children by each move's finger
 * delta. On release, a fling faster than 1000 pixels per second moves one page forward or back,
 * clamped to the ends, and the children then animate to centre the current page. An
 * OrderDayPartAdapter supplies the child views, and each index change is reported to an optional
 * page listener.
 */
package com.ralnotra.order.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.VelocityTrackerCompat;

import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.order.adapter.OrderDayPartAdapter;

/**
 *         Custom swipeable day part selector that pages horizontally between its children
 */

public class OrderDayPartViewPager extends FrameLayout {

    public interface DayPartViewPageListener {
        void onPageSelected(int pageIndex);
    }

    /**
     * Every child is laid out with this height whatever its measured height.
     */
    public static final int ITEM_HEIGHT = AppCoreUtilsExtended.dPToPixels(230F);
    /**
     * X of the previous touch event; each move translates children by the difference from it.
     */
    public float lastX = 0;

    public int currentIndex = 0;
    /**
     * -1 means no tracked pointer; it is set on ACTION_DOWN in onTouchEvent and reset after
     * release.
     */
    public int activePointerId = -1;
    /**
     * X where the gesture started, compared against the 40-pixel drag threshold.
     */
    public float downX = 0.0F;

    public OrderDayPartAdapter orderDayPartAdapter = null;
    public DayPartViewPageListener pageListener = null;

    public VelocityTracker velocityTracker = null;

    public Rect visibleRect = new Rect();




	public OrderDayPartViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public OrderDayPartViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderDayPartViewPager(Context context) {
        super(context);
    }

    /**
     * Clears per-gesture state so the next gesture starts with a fresh velocity tracker.
     */
    public final void resetTouchState() {
        recycleVelocityTracker();
        activePointerId = -1;
        lastX = 0;
    }

    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Relies on addVelocityMovement having created the tracker earlier in the same onTouchEvent
     * call. Units of 1000 give pixels per second, and a negative velocity is a leftward swipe to
     * the next page. Example with 3 children: index 2 and velocity -1500 gives min(2, 3) = 2, so
     * it stays on 2. A velocity between -1000 and 1000 keeps the index and just snaps back.
     */
    public final void handleRelease() {
        if (getChildCount() == 0) {
            return;
        }

        velocityTracker.computeCurrentVelocity(1_000);
        float velocity = VelocityTrackerCompat.getXVelocity(velocityTracker, activePointerId);

        if (velocity < -1_000) {
            setCurrentIndex(Math.min(getChildCount() - 1, currentIndex + 1));
        } else if (velocity > 1_000) {
            setCurrentIndex(Math.max(0, currentIndex - 1));
        }
        animateToCenter();
        resetTouchState();
    }

    /**
     * Offset = half the visible width minus the current child's left minus half its width.
     * Example: visible right 1080, child left 600, width 400 gives 540-600-200 = -260, placing
     * that child's centre at 540. Applying it to every child keeps their spacing.
     */
    public void centerChildren() {
        View currentView = getChildAt(currentIndex);
        Rect localVisibleRect = new Rect();
        getLocalVisibleRect(localVisibleRect);
        int centerX = (localVisibleRect.right >> 1) - currentView.getLeft() - (currentView.getWidth() >> 1);
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            childView.setTranslationX(centerX);
        }
    }

    /**
     * Same offset as centerChildren, reached over 150 ms with a separate decelerating animator per
     * child, starting from its current translation.
     */
    public void animateToCenter() {
        View currentView = getChildAt(currentIndex);
        Rect localVisibleRect = new Rect();
        getLocalVisibleRect(localVisibleRect);
        float centerX = (localVisibleRect.right >> 1) - currentView.getLeft() - (currentView.getWidth() >> 1);

        for (int i = 0; i < getChildCount(); i++) {
            final View childView = getChildAt(i);
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(childView.getTranslationX(), centerX);
            valueAnimator.setDuration(150);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    childView.setTranslationX((float) animation.getAnimatedValue());
                }
            });
            valueAnimator.start();
        }
    }

    public final void addVelocityMovement(MotionEvent motionEvent) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(motionEvent);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
    public OrderDayPartAdapter getOrderDayPartAdapter() {
        return orderDayPartAdapter;
    }

    public final boolean isDragging(MotionEvent motionEvent) {
        return Math.abs(downX - motionEvent.getX()) > 40.0F;
    }

    /**
     * Shifts every child by the same delta so the row moves as one strip.
     */
    public final void translateChildren(float tranlateX) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getTranslationX() == tranlateX)) {
                child.setTranslationX(child.getTranslationX() + tranlateX);
            }
        }
    }

    /**
     * Never intercepts ACTION_DOWN, so children still get taps. Moves already translate the strip
     * here, and interception starts once the finger is more than 40 pixels from the down point.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            downX = motionEvent.getX();
            lastX = downX;
            return false;
        }

        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            float translateX = motionEvent.getX() - lastX;
            translateChildren(translateX);
            lastX = motionEvent.getX();
        }

        return isDragging(motionEvent);
    }
    /**
     * Places children left to right from x = 0 using measured widths; widths 300 and 400 give
     * spans 0–300 and 300–700. It then re-centres the current child after every layout pass.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() <= 0) {
            return;
        }
        getLocalVisibleRect(visibleRect);

        int currentRight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            int widthRight = currentRight + childView.getMeasuredWidth();
            childView.layout(currentRight, 0, widthRight, ITEM_HEIGHT);
            currentRight = widthRight;
        }
        centerChildren();
    }

    /**
     * Always consumes the event so the rest of the gesture arrives here; ACTION_CANCEL runs the
     * same release as ACTION_UP.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        addVelocityMovement(motionEvent);

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN : {
                activePointerId = MotionEventCompat.getPointerId(motionEvent, 0);
                lastX = motionEvent.getX();
                break;
            }
            case MotionEvent.ACTION_MOVE : {
                float translateX = motionEvent.getX() - lastX;
                translateChildren(translateX);
                lastX = motionEvent.getX();
                break;
            }
            case MotionEvent.ACTION_CANCEL : {
                // falls through to the release handling
            }
            case MotionEvent.ACTION_UP : {
                handleRelease();
                break;
            }
        }

        return true;
    }
    /**
     * Stores the index without bounds checks or view movement and notifies the listener even when
     * the index is unchanged. Callers animate or re-layout to show it.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;

        if (pageListener != null) {
            pageListener.onPageSelected(currentIndex);
        }
    }
    /**
     * Selects the first calendar with a matching menu type; with no match, the index stays as it
     * was. An adapter must already be set.
     */
    public void setCurrentIndexFromMenuTypeID(int menuTypeID) {
        for (int i = 0; i < getOrderDayPartAdapter().getCalendarCount(); i++) {
            if (getOrderDayPartAdapter().getCalendar(i).getMenuTypeID() == menuTypeID) {
                setCurrentIndex(i);
                break;
            }
        }
    }

    /**
     * Resets the index to 0 without notifying the listener and rebuilds the children from the
     * adapter. Null views are skipped, so child positions can differ from calendar positions;
     * requestLayout then triggers re-layout and centring.
     */
    public void setOrderDayPartAdapter(OrderDayPartAdapter orderDayPartAdapter) {
        currentIndex = 0;
        this.orderDayPartAdapter = orderDayPartAdapter;
        this.removeAllViews();
        this.removeAllViewsInLayout();
        for (int i = 0; i < this.orderDayPartAdapter.getCalendarCount(); i++) {
            View item = this.orderDayPartAdapter.getDayPartView(i);
            if (item != null) {
                this.addView(item);
            }
        }
        requestLayout();
    }
    public void setPageListener(DayPartViewPageListener pageListener) {
        this.pageListener = pageListener;
    }
}
