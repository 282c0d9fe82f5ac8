package com.salesforce.marketingcloud.analytics.event

import android.text.TextUtils
import com.salesforce.marketingcloud.util.TimeFormatter
import org.json.JSONObject
import java.util.Date

/**
 * Represents a tracked view event.
 *
 * @param url The destination URL for the view
 * @param title The Title of the view
 * @param item The item that was viewed
 * @param search The search term used to make this view
 * @param timestamp the [Date] when the event occurred.
 */
class ViewEvent internal constructor(
    url: String,
    title: String?,
    item: String?,
    search: String?,
    override val timestamp: Date
) : Event2 {

    override val eventCode: Int = 8888

    /**
     * url is required, so it is always validated and always written to the JSON.
     */
    val url: String = url.validate("url", true)
    /**
     * A null title skips validation entirely; only non-null values reach validate.
     */
    val title: String? = title?.let { it.validate("title", false) }
    val item: String? = item?.let { it.validate("item", false) }
    val search: String? = search?.let { it.validate("search", false) }
    override val apiEndpoint: String = "track_view"
    override val pathSuffix: String = ""

    override fun toJson(): JSONObject = JSONObject().apply {
        put("api_endpoint", apiEndpoint)
        // The timestamp is sent as formatted text, not as a raw Date.
        put("timestamp", TimeFormatter.format(timestamp))
        put("url", url)
        // Null or empty optional fields are left out of the payload rather than sent as empty
        // strings.
        if (!TextUtils.isEmpty(title)) put("title", title)
        if (!TextUtils.isEmpty(item)) put("item", item)
        if (!TextUtils.isEmpty(search)) put("search", search)
    }
}
