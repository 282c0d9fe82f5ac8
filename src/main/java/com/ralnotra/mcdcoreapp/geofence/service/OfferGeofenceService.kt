/*
 * Reacts to queued intents about a store change or an order check-in starting, finishing or being
 * stopped. It updates the store list held by OfferGeofenceManager and starts or stops its
 * geofences, with GeofenceUtil checks deciding whether fences exist or may start. Removing the
 * app's task also stops monitoring and logs it.
 */
package com.ralnotra.mcdcoreapp.geofence.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.app.JobIntentService
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.geofence.GeofenceStore
import com.ralnotra.mcdcoreapp.geofence.GeofenceUtil
import com.ralnotra.mcdcoreapp.geofence.OfferGeofenceManager
import com.ralnotra.mcdcoreapp.geofence.log.GeofenceLog

/**
 * Service that starts and stops geofence monitoring on store change and order check-in actions.
 */
open class OfferGeofenceService : JobIntentService() {

   /**
    * Handles the intent actions: STORE_CHANGE updates the stores and restarts monitoring,
    * ORDER_CHECKIN and STOP stop monitoring, ORDER_CHECKIN_COMPLETE starts it again.
    */
   override fun onHandleWork(intent: Intent) {
      if (null != intent) {
         val action = intent.getAction()
         if ("com.ralnotra.mcdcoreapp.action.STORE_CHANGE" == action) {
            // The "fetched_store" extra replaces the manager's list as is, so a missing extra
            // leaves it null.
            val listGeofenceStoreIds = intent.getParcelableArrayListExtra<GeofenceStore>("fetched_store")
            // Get store array
            OfferGeofenceManager.getInstance().listGeofencestore = listGeofenceStoreIds
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("is_store_change", true)
            if (GeofenceUtil.isGeofenceAdded()) {
               // Fences that are already registered are only stopped in this branch and are not
               // started again.
               OfferGeofenceManager.getInstance().stopGeofence()
            } else if (GeofenceUtil.canStartGefenceMonitoring()) {
               OfferGeofenceManager.getInstance().startGeofence()
            }
         } else if ("com.ralnotra.mcdcoreapp.action.ORDER_CHECKIN".equals(action) || "com.ralnotra.mcdcoreapp.action.STOP".equals(action) && GeofenceUtil.isGeofenceAdded()) {
            // Because && binds tighter than ||, ORDER_CHECKIN always stops monitoring, while STOP
            // does so only when GeofenceUtil reports fences added.
            OfferGeofenceManager.getInstance().stopGeofence()
         } else if ("com.ralnotra.mcdcoreapp.action.ORDER_CHECKIN_COMPLETE" == action) {
            if (GeofenceUtil.canStartGefenceMonitoring()) {
               // The list is replaced only when monitoring may start; otherwise the extra is
               // ignored.
               val listGeofenceStoreIds = intent.getParcelableArrayListExtra<GeofenceStore>("fetched_store")
               OfferGeofenceManager.getInstance().listGeofencestore = listGeofenceStoreIds
               OfferGeofenceManager.getInstance().startGeofence()
            }
         }
      }
   }

   override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
      super.onStartCommand(intent, flags, startId)
      // START_NOT_STICKY means the system does not recreate the service after killing it unless
      // intents are still pending.
      return Service.START_NOT_STICKY
   }

   override fun onTaskRemoved(rootIntent: Intent) {
      super.onTaskRemoved(rootIntent)

      // Runs when the user removes the app's task, so monitoring ends with the app.
      OfferGeofenceManager.getInstance().stopGeofence()
      GeofenceLog.getInstance().logEventInfo("***THE APP HAS BEEN KILLED-GEOFENCE STOPPED***")
      stopSelf()
   }

   companion object {

      /**
       * Convenience method for enqueuing work in to this service.
       */
      @JvmStatic
      fun enqueueWork(context: Context, intent: Intent) {
         // JobIntentService expects the same job id for all work queued to one service class.
         JobIntentService.enqueueWork(context, OfferGeofenceService::class.java, 3000, intent)
      }

      @JvmField
      val tag: String = OfferGeofenceService::class.java.name
   }

   init {
      McDLog.debug(tag, "Un-used Method")
   }
}
