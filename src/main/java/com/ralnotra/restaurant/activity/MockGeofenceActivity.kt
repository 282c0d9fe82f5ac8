/*
 * Offers two buttons that close the screen after editing the local cache: save writes the typed
 * coordinates, clear deletes them. Both fields must parse as numbers for save to store anything,
 * and both actions use the same cache key.
 */
package com.ralnotra.restaurant.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.model.McdLocation
import com.ralnotra.restaurant.R

/**
 * Test screen (MOCK_GEOFENCE_LOCATION): the latitude and longitude typed here are kept under
 * MOCK_LOCATION_CACHE_KEY, which McdLocationManager.getMockLocation and the geofence manager read in
 * place of the device's location; "clear" goes back to the device's own.
 */
class MockGeofenceActivity : McDBaseActivity() {

    override fun getContentPageLayoutId(): Int = R.layout.activity_mock_geofence

    override fun getFragmentContainerId(): Int = R.id.mock_geofence_container

    override fun getNavigationActivity(): String = "MOCK_GEOFENCE_LOCATION"

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolBarBackBtn()
        showBottomNavigation(false)
        val latitude = findViewById<EditText>(R.id.mock_geofence_latitude)
        val longitude = findViewById<EditText>(R.id.mock_geofence_longitude)
        findViewById<Button>(R.id.mock_geofence_save).setOnClickListener {
            val lat = latitude.text.toString().toDoubleOrNull()
            val lng = longitude.text.toString().toDoubleOrNull()
            if (lat != null && lng != null) {
                // Only when both values parse is the pair stored as one McdLocation and the screen
                // closed.
                DataSourceHelper.getLocalCacheManagerDataSource().putObject(MOCK_LOCATION_CACHE_KEY, McdLocation(lat, lng))
                finish()
            }
        }
        findViewById<Button>(R.id.mock_geofence_clear).setOnClickListener {
            // Clear removes the key whether or not a location was stored, then closes.
            DataSourceHelper.getLocalCacheManagerDataSource().remove(MOCK_LOCATION_CACHE_KEY)
            finish()
        }
    }

    companion object {
        private val TAG = MockGeofenceActivity::class.java.simpleName
        /**
         * This one string is the key for both storing and removing the location.
         */
        private const val MOCK_LOCATION_CACHE_KEY = "MOCK_LOCATION_CACHE_KEY"
    }
}
