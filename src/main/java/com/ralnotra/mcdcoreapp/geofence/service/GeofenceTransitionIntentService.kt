package com.ralnotra.mcdcoreapp.geofence.service

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.geofence.OfferGeofenceManager

/**
 * IntentService to handle geofence transition events.
 */
open class GeofenceTransitionIntentService : JobIntentService() {

   /**
    * Handles incoming geofence transition intents.
    *
    * @param intent the intent carrying the geofencing event.
    */
   override fun onHandleWork(intent: Intent) {
      // fromIntent can return null for an intent that carries no geofencing event; such events and
      // errored ones end the work here.
      val geofencingEvent = GeofencingEvent.fromIntent(intent)
      if (isEventDataAvailable(geofencingEvent)) {
         return
      }
      // The !! relies on the early return above having ruled out a null event.
      val geofenceTransition = geofencingEvent!!.getGeofenceTransition()
      val triggeringGeofencesList = geofencingEvent.getTriggeringGeofences()

      // An empty or null list of triggering fences logs nothing and triggers no transition.
      if (!AppCoreUtils.isEmpty(triggeringGeofencesList)) {
         McDLog.info(tag, "TRANSITION=" + geofenceTransition + " ids= " + triggeringGeofencesList!!.toString())
         if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            // Only the first triggering fence is processed; any others in the same event appear
            // only in the log above.
            OfferGeofenceManager.getInstance().processEnterTransition(triggeringGeofencesList!!.get(0)!!.getRequestId())
         } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            OfferGeofenceManager.getInstance().processExitEvent(triggeringGeofencesList!!.get(0)!!.getRequestId())
         } else {
            McDLog.error(tag, "Transition:" + geofenceTransition)
         }
      }
   }

   /**
    * Checks the given [GeofencingEvent] and logs why it cannot be used.
    *
    * @param geofencingEvent The event created upon entering or exiting a fence.
    * @return true if the event is null or has an error, false otherwise.
    */
   fun isEventDataAvailable(geofencingEvent: GeofencingEvent?): Boolean {
      if (geofencingEvent == null) {
         McDLog.error(tag, "GeofencingEvent is null")
         return true
      }

      if (geofencingEvent.hasError()) {
         val errorMessage = GeofenceStatusCodes.getStatusCodeString(geofencingEvent.getErrorCode())
         McDLog.error(tag, errorMessage)
         return true
      }
      return false
   }

   companion object {
      @JvmField
      val tag: String = GeofenceTransitionIntentService::class.java.name

      /**
       * Convenience method for enqueuing work in to this service.
       */
      @JvmStatic
      fun enqueueWork(context: Context, intent: Intent) {
         // Job id 2000 is fixed for this class and differs from the 3000 used by
         // OfferGeofenceService.
         JobIntentService.enqueueWork(context, GeofenceTransitionIntentService::class.java, 2000, intent)
      }
   }

   init {
      McDLog.debug(tag, "Un-used Method")
   }
}
