package com.ralnotra.mcdcoreapp.common.util

import android.view.View

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Adjusts the accessibility node info and actions of the host view after the default initialization
 */
class NodeInfoActionAccessibilityDelegate : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // Defaults are filled in first, then the three adjustments below are applied on top of
        // them in order.
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(1)
        info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
        info.isClickable = false
    }
}
