package com.ralnotra.mcdcoreapp.helper.interfaces

import com.ralnotra.mcdcoreapp.listeners.LocationFetcher

interface RestaurantFactoryInteractor {
    fun getSpoofLocationCommonMapView(): SpoofLocationCommonMapView
    fun getMapViewCommon(): MapViewCommon
    fun getLocationFetcher(): LocationFetcher
}
