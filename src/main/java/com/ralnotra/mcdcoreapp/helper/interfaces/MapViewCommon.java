/*
 * Wraps a map widget behind a contract in which markers and stores cross as Object, and LatLng is
 * the only map-library type in its signatures. A host passes its view to onCreate, and an activity
 * with ready and click listeners to setUpMap. It then forwards its own lifecycle through onResume,
 * onPause, onDestroyView and onDestroy. Most nested interfaces are registered through a setter of
 * their own. AnimateCancelableCallback is instead passed with each camera animation.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import java.util.Map;
import java.util.Set;

/**
 * The restaurant map that RestaurantFactoryInteractor hands out: the map view, its markers, camera and
 * the callbacks it reports to the screen that shows it.
 */
public interface MapViewCommon {

    /**
     * Keys and values are raw Object, so callers cast them to whatever the implementation stored.
     */
    Set<Map.Entry<Object, Object>> getRestaurantMapEntries();
    void clearRestaurantMap();
    double checkEdgeDistanceForVisibleRegion();
    View getMapView();
    void onDestroy();
    void onDestroyView();
    void onPause();
    void onResume();
    void addLatLongBound(double latitude, double longitude);
    float getCurrentZoomLevel();
    void initLatLongBound();
    boolean isMapServiceAvailable();
    void setMapProperties();
    void clearData();
    void addCurrentLocationMarker(Location currentLocation, String title, int markerResourceId, float markerOption1, float markerOption2);
    /**
     * Takes the marker as Object, as showInfoWindow and OnMarkerClickListener.onMarkerSelected do,
     * so callers need not name the map library's marker class.
     */
    void removeMarker(Object marker);
    /**
     * store is untyped, matching the Object store that OnMarkerClickListener.onMarkerClick and
     * OnInfoWindowClickListener.onInfoWindowClick receive.
     */
    void addMarkerToMap(double latitude, double longitude, String title, String snippet, int markerResourceId, Object store, boolean showInfoWindow);
    void setMapRecenterIcon(int resId);
    void setVisibilityForCurrentLocationIcon(boolean display);
    int getLayoutId();
    void animateToCurrentLocation(int currentLocationZoom);
    /**
     * This overload takes an int width and height, and the next a latitude, longitude and radius.
     * Both take a padding and an AnimateCancelableCallback that hears whether the move finished or
     * was cancelled.
     */
    void animateToLatLngBound(int width, int height, int padding, AnimateCancelableCallback animateCancelableCallback);
    void animateToLatLngBound(double latitude, double longitude, double radius, int padding, AnimateCancelableCallback animateCancelableCallback);
    void moveCamera(LatLng latLng);
    void onCreate(View view, Bundle savedInstanceState);
    void setAlignForCurrentLocationIcon(int left, int top, int right, int bottom);
    void setCurrentLocation(double latitude, double longitude);
    void setInfoWindowAdapter(OnInfoWindowAdapter onInfoWindowAdapter);
    void setMapClickListener(OnMapClickListener onMapClickListener);
    void setMapMarkerAccessibility(boolean showInfoWindow);
    void setMarkerClickListener(OnMarkerClickListener markerClickListener);
    void setOnCameraChangedListener(OnCameraChangedListener onCameraChangedListener);
    void setOnCameraMoveStarted(OnCameraMoveStartedListener onCameraMoveStartedListener);
    void setOnMapLoaded(OnMapLoaded onMapLoaded);
    void setOnSearchMapAreaListener(OnSearchThisAreaListener onSearchThisAreaListener);
    void setUpMap(Activity activity, OnMapReadyListener onMapReadyListener, OnClickListener onClickListener);
    void setZoomDefault(double zoomDefault);
    void showInfoWindow(Object marker);

    interface AnimateCancelableCallback {
        void onCancel();
        void onFinish();
    }

    interface OnCameraChangedListener {
        void onCameraChanged();
    }

    interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    /** The map's own buttons: the recenter icon, and "search this area" without a network. */
    interface OnClickListener {
        void onClick();
        void onNetworkUnavailable();
    }

    interface OnInfoWindowAdapter {
        View getInfoWindowView(String title, String snippet);
        View getInfoContentsView();
    }

    interface OnInfoWindowClickListener {
        void onInfoWindowClick(Object store, String title, String snippet);
    }

    interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    interface OnMapLoaded {
        void onMapLoaded();
    }

    interface OnMapReadyListener {
        void onReady();
    }

    /** A tagged marker was selected, or the map was long-pressed (store null). */
    interface OnMarkerClickListener {
        void onMarkerSelected(Object marker, boolean showInfoWindow);
        void onMarkerClick(Object store);
    }

    interface OnSearchThisAreaListener {
        /**
         * center is an android.location.Location, not the LatLng that OnMapClickListener and
         * moveCamera use.
         */
        void onSearchThisArea(Location center, double radius, boolean fromMap);
    }
}
