package com.ralnotra.mcdcoreapp.common.util

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class `AccessibilityUtil$17` : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // Runs the default setup first so the two calls below adjust the node after the base
        // delegate has filled it in.
        super.onInitializeAccessibilityNodeInfo(host, info)
        // Same action as in AccessibilityUtil$18, which adds it instead of removing it.
        info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
        info.isClickable = false
    }
}
