/*
 * Gives a view's accessibility node the supplied content description and a click action labelled
 * with the supplied action description, and does so each time the node is initialised.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

class `AccessibilityUtil$19`(
    private val actionDescription: String?,
    private val contentDescription: String?
) : AccessibilityDelegateCompat() {
    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val action = AccessibilityActionCompat(
            AccessibilityNodeInfoCompat.ACTION_CLICK,
            actionDescription
        )
        // Set after super, so it replaces whatever description super put on the node.
        info.contentDescription = contentDescription
        info.addAction(action)
    }
}
