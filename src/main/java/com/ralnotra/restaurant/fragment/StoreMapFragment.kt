/*
 * Creates the map from the restaurant factory in onCreateView and forwards each lifecycle step to
 * it: resume, pause, destroy view and destroy. After setUpMap, onReady applies the map settings
 * and only then starts observing the activity-scoped StoreSelectionViewModel, so the observers
 * that add markers and move the camera start once the map is ready. Each nearby-store update
 * rebuilds all markers and their bounds. A marker tap writes its model to userSelectedStore, whose
 * observer moves the camera to it. Subclasses can override initMapSettings, onMapClick,
 * showErrorNotification and setHeightForAnimateToLatLngBound.
 */
package com.ralnotra.restaurant.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.model.LatLng
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.model.NearByStoresWithLocation
import com.ralnotra.restaurant.model.RestaurantFilterModel
import com.ralnotra.restaurant.util.RestaurantStatusUtil
import com.ralnotra.restaurant.viewmodel.StoreSelectionViewModel

/**
 * The locator's map: the map implementation the restaurant factory hands out (MapViewCommon), with a
 * marker for each store of the host's StoreSelectionViewModel. Tapping a marker selects that store
 * (userSelectedStore); a selected store is brought into view. OpenStoreMapFragment narrows it for
 * the open-stores screen.
 */
open class StoreMapFragment : McDBaseFragment(), MapViewCommon.OnMapReadyListener, MapViewCommon.OnClickListener,
    MapViewCommon.OnCameraChangedListener, MapViewCommon.OnCameraMoveStartedListener, MapViewCommon.OnMarkerClickListener,
    MapViewCommon.OnMapClickListener {

    /** The map (named as OpenStoreMapFragment and the map callbacks name it). */
    var clearPhoneVisibility: MapViewCommon? = null
    /**
     * Set in onViewCreated from the activity, so it stays null until then, and the callbacks reach
     * it through safe calls.
     */
    var storeSelectionViewModel: StoreSelectionViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val map = DataSourceHelper.getRestaurantFactory().getMapViewCommon()
        clearPhoneVisibility = map
        val view = inflater.inflate(map.getLayoutId(), container, false)
        // The map builds itself inside the inflated layout before onViewCreated sets it up with
        // the activity and this fragment as its listener.
        map.onCreate(view, savedInstanceState)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storeSelectionViewModel = ViewModelProviders.of(requireActivity()).get(StoreSelectionViewModel::class.java)
        clearPhoneVisibility?.setUpMap(requireActivity(), this, this)
    }

    override fun onReady() {
        initMapSettings()
        // LiveData hands its current value to a newly active observer, so a store list that
        // arrived before the map was ready is still shown.
        storeSelectionViewModel?.getNearByStores()?.observe(viewLifecycleOwner, Observer { showStores(it) })
        storeSelectionViewModel?.getUserSelectedStore()?.observe(viewLifecycleOwner, Observer { model ->
            model?.restaurant?.let { setHeightForAnimateToLatLngBound(it) }
        })
    }

    open fun initMapSettings() {
        clearPhoneVisibility?.let {
            it.setMapProperties()
            it.setOnCameraChangedListener(this)
            it.setOnCameraMoveStarted(this)
            it.setMarkerClickListener(this)
            it.setMapClickListener(this)
        }
    }

    private fun showStores(stores: NearByStoresWithLocation?) {
        val map = clearPhoneVisibility ?: return
        // Old markers and bounds are removed first, so a shorter list leaves no stale markers
        // behind.
        map.clearData()
        map.initLatLongBound()
        var count = 0
        for (model in stores?.getNearStoresFromLocation().orEmpty()) {
            // A store without a location gets no marker and is not counted, so a list made only of
            // such stores leaves the camera where it is.
            val location = model.restaurant?.location ?: continue
            map.addMarkerToMap(location.latitude, location.longitude, RestaurantStatusUtil.getAddressLine(model.restaurant),
                null, R.drawable.marker, model, false)
            map.addLatLongBound(location.latitude, location.longitude)
            count++
        }
        val view = view
        // The camera is fitted only after the view has a width. Before the first layout the width
        // is zero, and the fit is skipped.
        if (count > 0 && view != null && view.width > 0) {
            map.animateToLatLngBound(view.width, view.height, MAP_PADDING, null)
        }
    }

    /** Brings one restaurant into view, in a map of the fragment's own size. */
    open fun setHeightForAnimateToLatLngBound(restaurant: Restaurant) {
        val view = view ?: return
        // Height is passed first to match animateToLatLngBound's parameter order.
        animateToLatLngBound(view.height, view.width, restaurant)
    }

    fun animateToLatLngBound(height: Int, width: Int, restaurant: Restaurant) {
        val location = restaurant.location ?: return
        val map = clearPhoneVisibility ?: return
        // With a known size, the bounds hold this one point, and the camera fits it with a padding
        // of MAP_PADDING (100). With a zero size, such as before layout, the camera is just moved
        // to the point.
        if (height > 0 && width > 0) {
            map.initLatLongBound()
            map.addLatLongBound(location.latitude, location.longitude)
            // The map call takes the width before the height.
            map.animateToLatLngBound(width, height, MAP_PADDING, null)
        } else {
            map.moveCamera(LatLng(location.latitude, location.longitude))
        }
    }

    override fun onMarkerSelected(marker: Any?, showInfoWindow: Boolean) {
        clearPhoneVisibility?.showInfoWindow(marker)
    }

    override fun onMarkerClick(store: Any?) {
        if (store is RestaurantFilterModel) {
            // Only RestaurantFilterModel markers count. Setting the value triggers the observer in
            // onReady, which brings the store into view. It also reaches other observers of the
            // same view model, such as OpenStoreListFragment.
            storeSelectionViewModel?.getUserSelectedStore()?.value = store
        }
    }

    override fun onMapClick(latLng: LatLng?) {
        onMapClick()
    }

    open fun onMapClick() {
        McDLog.debug(TAG, "map clicked")
    }

    override fun onCameraChanged() {
        McDLog.debug(TAG, "camera changed")
    }

    override fun onCameraMoveStarted(reason: Int) {
        McDLog.debug(TAG, "camera move started")
    }

    /** The map's recenter icon. */
    override fun onClick() {
        clearPhoneVisibility?.animateToCurrentLocation(CURRENT_LOCATION_ZOOM)
    }

    override fun onNetworkUnavailable() {
        showErrorNotification()
    }

    open fun showErrorNotification() {
        showErrorNotification(R.string.error_no_network_connectivity, false, true)
    }

    override fun onResume() {
        super.onResume()
        clearPhoneVisibility?.onResume()
    }

    override fun onPause() {
        // The map is paused, and later destroyed, before the fragment's own step runs, the reverse
        // of onResume, where the fragment resumes first.
        clearPhoneVisibility?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        clearPhoneVisibility?.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        clearPhoneVisibility?.onDestroy()
        super.onDestroy()
    }

    companion object {
        private val TAG = StoreMapFragment::class.java.simpleName
        private const val MAP_PADDING = 100
        private const val CURRENT_LOCATION_ZOOM = 14
    }
}
