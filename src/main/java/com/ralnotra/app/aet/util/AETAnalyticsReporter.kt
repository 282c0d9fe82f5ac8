/*
 * Turns a JSON object of named analytics entries into AnalyticsHelper tracking calls. report looks
 * up an entry by key and hands it to analyticsReport, which reads its optional content, beacon,
 * event and page sections in that order. The beacon id and event label found first are passed on
 * to the later event and page calls. JSON errors during reporting are caught and printed rather
 * than thrown. setUserAnalytics separately reports signed-in or anonymous state.
 */
package com.ralnotra.app.aet.util

import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

import org.json.JSONException
import org.json.JSONObject

open class AETAnalyticsReporter(@JvmField var analyticsJson: JSONObject) {
    open fun report(key: String?) {
        report(key, null)
    }

    open fun report(key: String?, contentName: String?) {
        // Nothing is reported for a null key, an empty JSON object or a key that is absent.
        if (key != null && analyticsJson.length() != 0 && analyticsJson.has(key)) {
            try {
                analyticsReport(analyticsJson.getJSONObject(key), contentName)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    @Throws(JSONException::class)
    private fun analyticsReport(analyticsObject: JSONObject, contentName: String?) {
        if (analyticsObject.has("content")) {
            val contentItem = analyticsObject.getJSONObject("content")
            var contentType: String? = null
            var contentName = contentName
            if (contentItem!!.has("type")) {
                contentType = contentItem.getString("type")
            }
            // A non-empty contentName argument wins over the JSON "name"; only an empty or null
            // argument falls back to it.
            if (AppCoreUtils.isEmpty(contentName)) {
                contentName = if (contentItem.has("name")) contentItem.getString("name") else null
            }

            AnalyticsHelper.getOrInitInstance().trackContentForm(null, contentType, null, contentName)
        }

        var beacon: String? = null
        // extract the beacon metadata from the analytics
        if (analyticsObject.has("beacon")) {
            val beaconItem = analyticsObject.getJSONObject("beacon")
            if (beaconItem.has("id")) {
                beacon = beaconItem.getString("id")
            }
        }

        // Declared outside the event block so the page call can reuse it; stays null when there is
        // no event section.
        var label: String? = null
        if (analyticsObject.has("event")) {
            val eventObject = analyticsObject.getJSONObject("event")
            var eventName: String? = null
            var eventType: String? = null
            if (eventObject!!.has("name")) {
                eventName = eventObject.getString("name")
            }
            if (eventObject.has("type")) {
                eventType = eventObject.getString("type")
            }
            if (eventObject.has("label")) {
                label = eventObject.getString("label")
            }

            // A label alone does not produce an event; name or type must be present.
            if (eventName != null || eventType != null) {
                AnalyticsHelper.getOrInitInstance().trackEvent(eventName, eventType, label, beacon)
            }
        }
        if (analyticsObject.has("page")) {
            val contentItem = analyticsObject.getJSONObject("page")
            // This local hides the contentName parameter, so the page name comes only from the
            // page object.
            var contentName: String? = null
            var eventType: String? = null
            if (contentItem!!.has("name")) {
                contentName = contentItem.getString("name")
            }
            if (contentItem.has("type")) {
                eventType = contentItem.getString("type")
            }
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(contentName, eventType, label, beacon)
        }
    }

    open fun setUserAnalytics() {
        if (AppCoreUtils.isNetworkAvailable()) {
            // Only a logged-in user with a non-null profile counts as signed in; offline, nothing
            // is tracked.
            if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn() && DataSourceHelper.getAccountProfileInteractor().getProfile() != null) {
                AnalyticsHelper.getOrInitInstance().trackProfileSignIn(DataSourceHelper.getAccountProfileInteractor().getProfile(), "Signed-In")
            } else {
                AnalyticsHelper.getOrInitInstance().trackProfileSignIn(null, "Anonymous")
            }
        }
    }
}
