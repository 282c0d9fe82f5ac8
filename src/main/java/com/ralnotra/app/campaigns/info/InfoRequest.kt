package com.ralnotra.app.campaigns.info

/** Asks the campaign service for the value it keeps under a key, between two dates. */
class InfoRequest(@JvmField val key: String, @JvmField val dateFrom: String?, @JvmField val dateTo: String?)
