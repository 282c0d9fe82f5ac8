package com.ralnotra.mcdcoreapp.common.util

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

/**
 * Announces the message when the host view gains accessibility focus
 */

class AnnouncingAccessibilityDelegate(private val context: Context, private val message: String) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(host, event)
        // Only accessibility-focus events are changed; every other event type keeps its default
        // content.
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // A separate announcement event is given the message and sent; the focus event keeps
            // its type.
            val announcement = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            announcement.text.add(message)
            manager.sendAccessibilityEvent(announcement)
        }
    }
}
