/*
 * Decides whether a deep link intent bound for a specific screen should be intercepted: a
 * RECENTFAVES target always is, and an ORDER target is only when the route carries a category or
 * product id.
 */
package com.ralnotra.mcdcoreapp.common

import android.app.Activity
import android.content.Intent
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

open class FulfillmentSelectionDeeplinkRouter : FulfillmentSelectionRouter() {
    companion object {

        @JvmStatic
        fun shouldIntercept(routeParameters: Map<String, String>, intent: Intent): Boolean {
            intent.component?.let {
                // Both class names come from the activity factory on each call, and their keys are
                // compared case-insensitively with the intent's component.
                val recentFaves = DataSourceHelper.getActivityFactory().getActivityClass("RECENTFAVES").canonicalName
                val orderCanonical = DataSourceHelper.getActivityFactory().getActivityClass("ORDER").canonicalName

                // && binds tighter than ||. So ORDER with only {"prodID": x} gives true, ORDER
                // with no ids gives false, and RECENTFAVES gives true whatever the parameters.
                return it.className.equals(recentFaves, ignoreCase = true) ||
                        it.className.equals(orderCanonical, ignoreCase = true) && (routeParameters.containsKey("catId")
                        || routeParameters.containsKey("prodID"))
            }
            // An intent with no component never matches.
            return false
        }
    }
}
