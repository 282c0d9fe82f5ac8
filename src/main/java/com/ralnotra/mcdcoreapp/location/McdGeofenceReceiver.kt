/*
 * Receives geofence broadcasts, turns each one into a GeofencingEvent and reports each triggering
 * geofence's request id as an enter or exit to one callback held in the companion object. Events
 * that are null or carry an error, and events with no triggering geofences, are dropped after a
 * log line. The callback is static, so every receiver instance the system creates shares it. It
 * must be set through setGeofenceCallback before events arrive; until then, enters and exits are
 * only logged.
 */
package com.ralnotra.mcdcoreapp.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

open class McdGeofenceReceiver : BroadcastReceiver() {

    interface GeofenceCallback {
        fun onGeofenceEnter(requestId: String)
        fun onGeofenceExit(requestId: String)
    }

    override fun onReceive(context: Context, intent: Intent) {
        McDLog.info(logTag, "onReceive")
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        if (isEventDataAvailable(geofencingEvent)) {
            return
        }
        // geofencingEvent cannot be null here, because the check above returns on null.
        val transition = geofencingEvent!!.geofenceTransition
        val triggeringGeofences = geofencingEvent.triggeringGeofences!!
        if (AppCoreUtils.isEmpty(triggeringGeofences)) {
            McDLog.info(logTag, "Events are empty, TRANSITION=$transition")
            return
        }
        // Every triggering geofence in the event is reported.
        for (geofence in triggeringGeofences) {
            val requestId = geofence.requestId
            // The transition belongs to the whole event, so every geofence in one event is handled
            // the same way; dwell or other codes are only logged.
            if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                handleEnterEvent(context, requestId)
            } else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                handleExitEvent(context, requestId)
            } else {
                McDLog.info(logTag, "Transition:$transition")
            }
        }
    }

    private fun handleEnterEvent(context: Context, requestId: String) {
        McDLog.info(logTag, "onReceive: geofence entered")
        // The toast appears only for the request id "-1"; any other id goes only to the log and
        // the callback.
        if (requestId == "-1") {
            Toast.makeText(context, "Event : Enter Geofence " + requestId, Toast.LENGTH_SHORT).show()
        }
        if (geofenceCallback != null) {
            geofenceCallback!!.onGeofenceEnter(requestId)
        }
    }

    private fun handleExitEvent(context: Context, requestId: String) {
        McDLog.info(logTag, "onReceive: geofence exit")
        if (requestId == "-1") {
            Toast.makeText(context, "Event : Exit Geofence " + requestId, Toast.LENGTH_SHORT).show()
        }
        if (geofenceCallback != null) {
            geofenceCallback!!.onGeofenceExit(requestId)
        }
    }

    // Returns true when the event is missing or carries an error and must be skipped.
    private fun isEventDataAvailable(geofencingEvent: GeofencingEvent?): Boolean {
        if (geofencingEvent == null) {
            McDLog.info(logTag, "GeofencingEvent is null")
            return true
        } else if (geofencingEvent.hasError()) {
            McDLog.error(logTag,
                    GeofenceStatusCodes.getStatusCodeString(geofencingEvent.errorCode))
            return true
        }
        return false
    }

    companion object {

        private val logTag = McdGeofenceReceiver::class.java.name
        /**
         * Setting a new callback replaces the old one, and passing null stops delivery.
         */
        private var geofenceCallback: GeofenceCallback? = null

        @JvmStatic
        fun setGeofenceCallback(mGeofenceCallback: GeofenceCallback?) {
            geofenceCallback = mGeofenceCallback
        }

    }

}
