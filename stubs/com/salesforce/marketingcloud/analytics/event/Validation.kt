// Stand-in for the marketing push SDK (com.salesforce.marketingcloud), which no registry serves.
package com.salesforce.marketingcloud.analytics.event

/**
 * Checks an event field: the text is trimmed, a required field may not be blank, and text longer
 * than [Limits.BUFFER_SIZE] is cut to that length.
 */
internal fun String.validate(name: String, required: Boolean): String {
    val text = trim()
    require(!required || text.isNotEmpty()) { "$name is required" }
    return if (text.length > Limits.BUFFER_SIZE) text.substring(0, Limits.BUFFER_SIZE) else text
}
