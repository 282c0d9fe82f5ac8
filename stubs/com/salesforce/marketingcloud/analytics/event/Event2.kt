// Stand-in for the marketing push SDK (com.salesforce.marketingcloud), which no registry serves.
package com.salesforce.marketingcloud.analytics.event

import org.json.JSONObject
import java.util.Date

/** An analytics event as the SDK sends it. */
interface Event2 {
    val timestamp: Date
    val eventCode: Int
    val apiEndpoint: String
    val pathSuffix: String

    fun toJson(): JSONObject
}
