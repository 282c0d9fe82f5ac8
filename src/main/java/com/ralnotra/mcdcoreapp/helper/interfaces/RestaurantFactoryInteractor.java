/*
 * Hands out a LocationFetcher and the two map contracts: MapViewCommon and the spoof-location map.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import com.ralnotra.mcdcoreapp.listeners.LocationFetcher;

public interface RestaurantFactoryInteractor {

    LocationFetcher getLocationFetcher();

    MapViewCommon getMapViewCommon();

    SpoofLocationCommonMapView getSpoofLocationCommonMapView();
}
