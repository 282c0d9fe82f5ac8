/*
 * Sends analytics events to Kochava: initialize configures the tracker with an app id from app
 * configuration and sends one fixed event, while log maps each event's args to a name and value.
 */
package com.ralnotra.mcdcoreapp.aet.kochava

import android.content.Context
import android.text.TextUtils
import com.kochava.base.Tracker
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import org.json.JSONObject

class EnhancedKochavaAnalyticsWrapper(context: Context) : AnalyticsWrapper(context) {

    var eventValue = "1"

    var eventName = "app_open_count"

    override fun initialize() {
        val kochavaAppId = AppConfigurationManager.getConfiguration().getValueForKey("analytics.EnhancedKochava.paramsDictionary.kochavaAppId") as String?
        Tracker.configure(Tracker.Configuration(mContext.applicationContext)
                .setAppGuid(kochavaAppId)
                .setAppLimitAdTracking(false)
        )
        // Sends the two fields, which default to app_open_count with value 1.
        Tracker.sendEvent(eventName, eventValue)
    }

    override fun log(event: AnalyticType?, args: AnalyticsArgs?) {
        sendLogEvent(event, args)
    }


    private fun sendLogEvent(event: AnalyticType?, args: AnalyticsArgs?) {
        // Removing LABEL also changes the caller's args and keeps the label out of the JSON below;
        // a missing VALUE becomes the string "null".
        val eventName = args?.remove("LABEL") as String?
        var eventValue = args?.get("VALUE").toString()
        // Without an explicit value, the remaining args are sent as JSON
        if (TextUtils.isEmpty(eventValue) || eventValue.equals("null")) {
            // Example: {LABEL: buy, x: 2} sends name buy with value {"x":2}.
            eventValue = if (!args.isNullOrEmpty()) JSONObject(args).toString() else ""
        }
        // Events without a LABEL are not sent.
        if (!TextUtils.isEmpty(eventName) && !eventName.equals("null")) {
            Tracker.sendEvent(eventName, eventValue)
        }
    }

}
