/*
 * Passes accessibility events that a child view asks its container to send to a fragment helper,
 * chosen by the container's view id, and falls back to the platform default for any other
 * container.
 */
package com.ralnotra.homedashboard.fragment

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import com.ralnotra.mcdcoreapp.R

class HomeDashboardAccessibilityDelegate(private val fragment: HomeDashboardFragment) :
    View.AccessibilityDelegate() {

    // Routes the event by the container that raised it
    override fun onRequestSendAccessibilityEvent(
        host: ViewGroup, child: View,
        event: AccessibilityEvent
    ): Boolean {
        val id: Int = host.getId()
        // The chosen helper's Boolean is returned as-is, so it decides whether the event goes any
        // further.
        return if (id == R.id.toolbar) {
            HomeDashboardFragment.accessToolBarAccessibility(fragment)
        } else if (id == R.id.navigation) {
            HomeDashboardFragment.accessNavigationAccessibility(fragment)
        } else if (id == com.ralnotra.homedashboard.R.id.sections_container) {
            HomeDashboardFragment.accessDispatchAccessibilityEvent(fragment, host, child, event)
        } else super.onRequestSendAccessibilityEvent(host, child, event)
    }
}
