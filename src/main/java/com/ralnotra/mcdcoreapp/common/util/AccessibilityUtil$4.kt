/*
 * Adds a click action labelled with the given text to a view's accessibility node, so
 * accessibility services can announce that text as what a click does.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

class `AccessibilityUtil$4`(private val actionToBeCalled: String?) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        // It uses the standard click id, so performing it is handled like the view's normal click.
        val accessibilityAction = AccessibilityActionCompat(
            AccessibilityNodeInfoCompat.ACTION_CLICK,
            actionToBeCalled
        )
        info.addAction(accessibilityAction)
    }
}
