/*
 * Specializes the shared store map for the open-store selection screen: it keeps the map view
 * disabled after the inherited setup, shows errors through the host OpenStoreSelectionActivity,
 * and sizes the camera bounds from that activity's map container. Each activity-dependent override
 * does nothing when another activity type hosts the fragment.
 */
package com.ralnotra.restaurant.fragment

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.activity.OpenStoreSelectionActivity

class OpenStoreMapFragment : StoreMapFragment() {

    override fun onCameraChanged() {
        McDLog.error(logTag, "Un-used Method")
    }

    override fun onMapClick() {
        McDLog.error(logTag, "Un-used Method")
    }

    /**
     * Shows the Play services notification text as an error alert through the host activity.
     */
    override fun showErrorNotification() {
        val activity = lifecycleActivity
        if (activity is OpenStoreSelectionActivity) {
            activity.showErrorNotification(R.string.common_google_play_services_notification_ticker, false, true, AlertType.ERROR)
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        McDLog.error(logTag, "Un-used Method")
    }

    override fun initMapSettings() {
        super.initMapSettings()
        // Keeps the inherited map present but disabled on this screen.
        clearPhoneVisibility?.getMapView()?.isEnabled = false
    }

    override fun setHeightForAnimateToLatLngBound(restaurant: Restaurant) {
        val activity = lifecycleActivity
        if (activity is OpenStoreSelectionActivity) {
            // A negative height means a non-fixed layout param such as MATCH_PARENT (-1); for
            // example, a 1920 px screen with a 300 px store view gives 1620, while a fixed 800
            // stays 800.
            val mapH = activity.getMapViewContainer()!!.layoutParams.height
            // A non-fixed layout height falls back to the screen height minus the store view
            val height = if (mapH < 0) AppCoreUtilsExtended.getScreenHeight(activity) - resources.getDimension(R.dimen.open_store_view_height).toInt() else mapH
            // Width always comes from the application's screen width, not from the container.
            animateToLatLngBound(height, AppCoreUtilsExtended.getScreenWidth(ApplicationContext.getAppContext()), restaurant)
        }
    }


    companion object {
        @JvmField
        val logTag: String = OpenStoreMapFragment::class.java.simpleName
    }
}
