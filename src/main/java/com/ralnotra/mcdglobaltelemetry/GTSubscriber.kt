package com.ralnotra.mcdglobaltelemetry

/**
 * The app's side of the telemetry: names the config key of the tracking events and receives each
 * event the trackers build.
 */
interface GTSubscriber {
    fun getEventsConfigKey(): String

    fun publishEvent(eventName: String, attributes: HashMap<String, Any?>)
}
