/*
 * Counterpart of MapViewCommon for the mock-location map. Its host forwards the lifecycle to it,
 * including onSaveInstanceState, with a FragmentManager for setUpMap and onDestroyView. Picks on
 * the map reach SpoofLocationClickListener and coordinate updates reach UpdateMockValues.
 * updateMap and the circle-region pair redraw the map.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;

/** The map on which a tester picks the location that the app then reports as the device's. */
public interface SpoofLocationCommonMapView {

    int getLayoutId();
    void setViewVisibilityIfNeeded(View view, Bundle savedInstanceState);
    void setUpMap(FragmentManager fragmentManager, Activity activity);
    void setMapClickListener(SpoofLocationClickListener mapClickListener);
    void setMockListener(UpdateMockValues updateMockValues);
    void onPause();
    void onResume();
    void onDestroy();
    void onSaveInstanceState(Bundle outState);
    void onDestroyView(FragmentManager fragmentManager);
    void updateMap(double lat, double lon);
    void addCircleRegion(double lat, double lon, float radius);
    void removeCircleRegion();
    boolean isPlayServicesAvailable();
}
