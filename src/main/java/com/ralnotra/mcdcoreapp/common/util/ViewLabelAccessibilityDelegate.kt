package com.ralnotra.mcdcoreapp.common.util

import android.view.View
import android.view.accessibility.AccessibilityEvent

/**
 * Populates the accessibility event with the host's content description,
 * or with empty text when the host is the label view itself
 */

class ViewLabelAccessibilityDelegate(private val labelView: View) : View.AccessibilityDelegate() {

    override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent) {
        // Views are matched by id, so two views that both have View.NO_ID also count as the label.
        if (host.id == labelView.id) {
            event.text.add("")
        } else {
            event.text.add(host.contentDescription)
        }
    }
}
