/*
 * Shows the configured test locations in a RecyclerView and handles taps on them itself. A tap
 * counts only when both its latitude and its longitude parse as numbers. It then writes a
 * McdLocation to the local cache and finishes the host activity. Any other tap does nothing, and
 * the screen stays open.
 */
package com.ralnotra.restaurant.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.model.McdLocation
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.adapter.MockStoreListAdapter
import com.ralnotra.restaurant.model.MockRestaurantItem

/**
 * MockRestaurantActivity's list (the "MOCK_LOCATION" test screen): the test locations the market
 * configures; picking one saves it under MOCK_LOCATION_CACHE_KEY, where LocationUtil and
 * McdLocationManager read it in place of the device's own location.
 */
class MockStoreListFragment : McDBaseFragment(), MockStoreListAdapter.OnItemClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_mock_store_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.mock_store_list)
        list.layoutManager = LinearLayoutManager(lifecycleActivity)
        // The adapter gets the list once, when the view is built, so the configuration is read
        // again only when the view is recreated.
        val adapter = MockStoreListAdapter(requireActivity(), getMockRestaurants())
        adapter.setOnItemClickListener(this)
        list.adapter = adapter
    }

    override fun onItemClick(position: Int, item: MockRestaurantItem) {
        val latitude = item.getLatitude()?.toDoubleOrNull()
        val longitude = item.getLongitude()?.toDoubleOrNull()
        if (latitude != null && longitude != null) {
            DataSourceHelper.getLocalCacheManagerDataSource().putObject(MOCK_LOCATION_CACHE_KEY, McdLocation(latitude, longitude))
            // The location is already in the cache before the host activity closes.
            lifecycleActivity?.finish()
        }
    }

    /** The configured list (a JSON array of name / storeID / latitude / longitude / labType). */
    private fun getMockRestaurants(): List<MockRestaurantItem> {
        // If the key is absent, the list is empty and no rows are shown.
        val configured: Any = AppConfigurationManager.getConfiguration().getValueForKey<Any>(MOCK_LOCATIONS_KEY) ?: return emptyList()
        val gson = Gson()
        // Whatever object the configuration returns is written out as JSON and read back, which
        // maps its fields onto MockRestaurantItem by name. A value that is not a JSON array makes
        // Gson throw here.
        return gson.fromJson(gson.toJson(configured), Array<MockRestaurantItem>::class.java).toList()
    }

    companion object {
        private const val MOCK_LOCATION_CACHE_KEY = "MOCK_LOCATION_CACHE_KEY"
        private const val MOCK_LOCATIONS_KEY = "user_interface.restaurant_finder.mockLocations"
    }
}
