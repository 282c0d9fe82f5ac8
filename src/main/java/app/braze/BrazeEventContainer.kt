/*
 * Wraps a set of events, reporting emptiness from a cached flag and whether any event is a session
 * start.
 */
package app.braze

import com.braze.enums.EventType

data class BrazeEventContainer(val eventsList: Set<Event>) : EventContainer {

    // Evaluated once, when the container is created
    private val empty: Boolean = eventsList.isEmpty()

    override fun isEmpty(): Boolean {
        return empty
    }

    fun hasSessionStart(): Boolean = eventsList.any { it.type == EventType.SESSION_START }
}
