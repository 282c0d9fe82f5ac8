package com.ralnotra.mcdcoreapp.common.util

import android.view.View
import android.view.accessibility.AccessibilityEvent

import androidx.core.view.AccessibilityDelegateCompat

/**
 * Marks the host view as not clickable when it populates an accessibility event
 */

class NotClickableAccessibilityDelegate : AccessibilityDelegateCompat() {

    override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onPopulateAccessibilityEvent(host, event)
        // This sets the view's actual clickable state each time an event is populated.
        host.isClickable = false
    }
}
