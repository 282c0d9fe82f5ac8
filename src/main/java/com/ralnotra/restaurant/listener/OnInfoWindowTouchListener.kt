/*
 * Consumes a touch only when it lands inside the view, and calls the subclass's onWindowClick when
 * the finger lifts there.
 */
package com.ralnotra.restaurant.listener

import android.view.MotionEvent
import android.view.View

/**
 * Allows user to attach onClickListeners to widgets within an info window.
 *
 */
abstract class OnInfoWindowTouchListener
    : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Bounds are inclusive. On a 100×40 view x=100 is inside, while x=-1 or y=41 returns
        // false, so the touch is not consumed.
        return if (event.x >= 0 && event.x <= v.width && event.y >= 0 && event.y <= v.height) {
            if (event.actionMasked == MotionEvent.ACTION_UP) {
                onWindowClick(v)
            }
            true
        } else {
            false
        }
    }

    abstract fun onWindowClick(v: View)
}
