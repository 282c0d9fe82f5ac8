package com.ralnotra.order.listener

import com.ralnotra.mcdcoreapp.listeners.McDListener

/** Moves the point-of-delivery flow on, and checks that the user is near the chosen store. */
interface PODNavigationListener {
    fun navigateToNext()

    /** Answers true through the listener when the store passes the geofence check. */
    fun checkStoreGeofence(storeId: Long, listener: McDListener<Boolean>)
}
