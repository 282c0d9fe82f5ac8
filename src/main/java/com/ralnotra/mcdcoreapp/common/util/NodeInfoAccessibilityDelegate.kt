package com.ralnotra.mcdcoreapp.common.util

import android.view.View

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Adjusts the accessibility node info of the host view after the default initialization
 */

class NodeInfoAccessibilityDelegate : AccessibilityDelegateCompat() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        // Default initialization runs first so the adjustment below is applied to the already
        // populated node info.
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.addAction(1)
    }
}
