package com.salesforce.marketingcloud.analytics.event

/** Defines various limits for analytics. */
object Limits {
    /**
     * Referenced by name, so any change here reaches every caller.
     */
    const val BUFFER_SIZE = 1024
}
