/*
 * Turns accessibility focus on a registration view into a spoken announcement: the delegate
 * retypes the view's focus event and sends it again with announcementText added, so
 * announcementText and fragment are set before it is attached.
 */
package com.ralnotra.account.fragment

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

class RegistrationAnnouncementDelegate : View.AccessibilityDelegate() {
    var announcementText: String? = null
    /**
     * Must be set before the view first gains accessibility focus; otherwise reading it throws.
     */
    lateinit var fragment: RegistrationFragment

    override fun onInitializeAccessibilityEvent(
        host: View,
        event: AccessibilityEvent
    ) {
        super.onInitializeAccessibilityEvent(host, event)
        // When the view gains accessibility focus, re-send the event as an announcement carrying the text
        if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            val manager =
                fragment.context!!.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(announcementText)
            manager.sendAccessibilityEvent(event)
        }
    }

}
