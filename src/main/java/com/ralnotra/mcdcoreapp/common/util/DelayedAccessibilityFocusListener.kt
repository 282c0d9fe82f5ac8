package com.ralnotra.mcdcoreapp.common.util

import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent

/**
 * After the next layout, sends a focus accessibility event for the view once the given delay has passed
 */
class DelayedAccessibilityFocusListener(private val view: View, private val delay: Long) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removing the listener first makes it fire once; otherwise each later layout would post
        // another event.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        view.postDelayed({
            view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }, delay)
    }
}
