package com.ralnotra.mcdcoreapp.common.util

import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat

class `AccessibilityUtil$5`(private val view: View) : AccessibilityDelegateCompat() {
    /**
     * The event is populated as usual. Each event also makes the captured view non-clickable.
     */
    public override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onPopulateAccessibilityEvent(host, event)
        view.setClickable(false)
        view.setLongClickable(false)
    }
}
