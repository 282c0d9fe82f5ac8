/*
 * Listens to accessibility events that children send up through a view group and, for a matching
 * event from a tagged child, sets an action delegate on that child. The action id comes from the
 * public actionId field.
 */
package com.ralnotra.mcdcoreapp.order.sugarlevy

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.ViewCompat
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

/**
 * Attaches an action delegate, labelled by the child's tag, when a tagged child gains accessibility focus.
 */
class SugarInfoUtilAccessibilityDelegate() : View.AccessibilityDelegate() {
    /**
     * Read each time a delegate is installed, so it should be set before events arrive; it
     * defaults to 0.
     */
    @JvmField
    var actionId = 0

    override fun onRequestSendAccessibilityEvent(host: ViewGroup?, child: View, event: AccessibilityEvent): Boolean {
        // Acts only on that event type, and only when the event carries text and the child has a
        // tag.
        if (event.getEventType() === 32768 && !AppCoreUtils.isEmpty(event.getText()) && child.getTag() != null) {
            ViewCompat.setAccessibilityDelegate(child, AccessibilityUtil.AccessibilityDelegateForAction(child.getTag().toString(), actionId))
        }
        // The event is always passed on to the default handling, whose result decides whether it
        // continues upward.
        return super.onRequestSendAccessibilityEvent(host, child, event)
    }
}
