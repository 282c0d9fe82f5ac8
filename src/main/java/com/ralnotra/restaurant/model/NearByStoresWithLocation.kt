/*
 * Bundles a map center point with the restaurant models near it, plus flags for whether a filter
 * was applied and whether the list is a search result. Each getter and setter reads or writes its
 * @JvmField field directly, so both access paths share the same state.
 */
package com.ralnotra.restaurant.model

import com.google.android.gms.maps.model.LatLng

class NearByStoresWithLocation(@JvmField var mLatLong :LatLng? = null, @JvmField var mNearStoresFromLocation : List<RestaurantFilterModel>? = null) {
    /**
     * Both flags start false, and the constructor does not set them.
     */
    @JvmField var mIsFilterApplied = false
    @JvmField var mIsSearchResult = false

    fun getCenterLocation(): LatLng? = mLatLong

    fun setCenterLocation(latLong: LatLng?) {
        mLatLong = latLong
    }

    fun setIsSearchResult(isSearchResult: Boolean) {
        mIsSearchResult = isSearchResult
    }

    fun isIsSearchResult(): Boolean = mIsSearchResult

    fun getNearStoresFromLocation(): List<RestaurantFilterModel>? = mNearStoresFromLocation

    fun setNearStoresFromLocation(mNearStoresFromLocation: List<RestaurantFilterModel>?) {
        this.mNearStoresFromLocation = mNearStoresFromLocation
    }

    fun isFilterApplied(): Boolean = mIsFilterApplied

    fun setmIsFilterApplied(mIsFilterApplied: Boolean) {
        this.mIsFilterApplied = mIsFilterApplied
    }
}
