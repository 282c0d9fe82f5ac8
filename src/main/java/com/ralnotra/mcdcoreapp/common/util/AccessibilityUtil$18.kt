package com.ralnotra.mcdcoreapp.common.util

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Counterpart of AccessibilityUtil$17: the same click action, but added instead of removed, and the
 * node is made clickable instead of not clickable.
 */
class `AccessibilityUtil$18` : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
        info.isClickable = true
    }
}
