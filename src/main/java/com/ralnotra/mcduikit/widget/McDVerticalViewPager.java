package com.ralnotra.mcduikit.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager made vertical by swapping touch axes before the base class sees them and by moving
 * pages along Y instead of X.
 */
public class McDVerticalViewPager extends ViewPager {

    public float touchDownX = 0;
    public float lastTouchX = 0;

    public McDVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPageTransformer();
    }

    public McDVerticalViewPager(Context context) {
        super(context);
        setupPageTransformer();
    }

    public class VerticalPageTransformer implements PageTransformer {

        private VerticalPageTransformer() {
        }

        @Override
        public void transformPage(View view, float position) {

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]

                // Pages inside [-1, 1] cancel the default horizontal slide and are moved
                // vertically instead. For example, position 0.5 on an 800px-tall page gives
                // translationY 400.
                view.setAlpha(1);

                // Counteract the default slide transition
                view.setTranslationX(view.getWidth() * -position);

                //set Y position to swipe in from top
                float yPosition = position * view.getHeight();
                view.setTranslationY(yPosition);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }

    /**
     * Swaps the X and Y coordinates of your touch event.
     *
     * @param event MotionEvent
     * @return swapped MotionEvent
     */
    public final MotionEvent swapXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        // Axes are swapped proportionally so the result stays inside the view. On a 400x800 view,
        // (100, 400) becomes (200, 200). Swapping again restores the point, and the event is
        // changed in place.
        float newX = (event.getY() / height) * width;
        float newY = (event.getX() / width) * height;
        event.setLocation(newX, newY);
        return event;
    }

    public final void setupPageTransformer() {
        //The second parameter is reverseDrawingOrder: true if the supplied PageTransformer requires
        // page views to be drawn from last to first instead of first to last
        setPageTransformer(true, new VerticalPageTransformer());

        //turn off scrolling glow effects.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        //Invert the touch events coordinates
        swapXY(event);

        //Pass the touch events coordinates along to the parent code.
        boolean intercept = super.onInterceptTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Recorded after the swap, so touchDownX is the original vertical position scaled to
            // the width.
            touchDownX = event.getX();
        }


        //Invert the touch events coordinates
        swapXY(event);

        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getAdapter() != null) {
            if (getCurrentItem() < 0 && getCurrentItem() >= getAdapter().getCount()) {
                lastTouchX = 0;
            } else {
                //Invert the touch events coordinates
                swapXY(event);

                Boolean isHorizontalSwipe = handleSwipe(event, event.getAction());
                if (isHorizontalSwipe) {
                    return isHorizontalSwipe;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    swapXY(event);
                }
            }
            //Invert the touch events coordinates
            swapXY(event);

            return super.onTouchEvent(event);
        }
        return false;
    }

    //method to make conversion dp to px
    public final int dpToPx(float dp) {
        // Uses system density. For example, 20dp at density 3.0 is 60px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public final Boolean handleSwipe(MotionEvent event, int action) {
        // On lift, travel of more than 20dp in swapped X moves exactly one page, clamped to the
        // first and last item. Returning true consumes the event before the base class sees it.
        if (action == MotionEvent.ACTION_UP) {
            lastTouchX = event.getX();

            //check for right or left direction
            //to right
            if (touchDownX < lastTouchX && lastTouchX - touchDownX > dpToPx(20) && getCurrentItem() > 0) {
                setCurrentItem(getCurrentItem() - 1, true);
                return true;
            }

            //to left
            if (touchDownX > lastTouchX && touchDownX - lastTouchX > dpToPx(20) && getCurrentItem() < getAdapter().getCount() - 1) {
                lastTouchX = 0;
                setCurrentItem(getCurrentItem() + 1, true);
                return true;
            }

            //Swap the event's coordinates back
            swapXY(event);
        }
        return false;
    }
}
