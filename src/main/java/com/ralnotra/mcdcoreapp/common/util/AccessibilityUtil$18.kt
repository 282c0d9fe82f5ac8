package com.ralnotra.mcdcoreapp.common.util

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Counterpart of AccessibilityUtil$17: the same action constant, but passed to a, and e receives
 * true instead of false.
 */
class `AccessibilityUtil$18` : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.a(AccessibilityNodeInfoCompat.AccessibilityActionCompat.g)
        info.e(true)
    }
}
