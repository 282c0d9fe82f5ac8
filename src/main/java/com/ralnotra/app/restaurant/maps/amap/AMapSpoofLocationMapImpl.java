/*
 * Shows an AMap map on which a mock location is picked. setViewVisibilityIfNeeded binds the
 * MapView and hides the current-location icon, and setUpMap then reads the default zoom, gets the
 * AMap and configures it. Each tap goes to the SpoofLocationClickListener as latitude and
 * longitude. updateMap draws one marker, moves the camera there and reports the point to
 * UpdateMockValues. A point given to updateMap before the map exists is held in mCachedLatLng and
 * applied once the map is ready.
 */
package com.ralnotra.app.restaurant.maps.amap;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.meldelio.Meldelio;
import com.ralnotra.app.R;
import com.ralnotra.mcdcoreapp.common.util.LocationUtil;
import com.ralnotra.mcdcoreapp.config.ServerConfig;
import com.ralnotra.mcdcoreapp.helper.interfaces.SpoofLocationClickListener;
import com.ralnotra.mcdcoreapp.helper.interfaces.SpoofLocationCommonMapView;
import com.ralnotra.mcdcoreapp.helper.interfaces.UpdateMockValues;

/**
 * The lifecycle forwarders below dereference mapView without checks, so setViewVisibilityIfNeeded
 * must run before any of them.
 */
public class AMapSpoofLocationMapImpl implements SpoofLocationCommonMapView, AMap.OnMapClickListener {

	private SpoofLocationClickListener spoofLocationClickListener;
	private MapView mapView;
	private AMap mAutoNaviMap;
	/**
	 * Last point requested before the map existed; onMapReady replays it and then clears it.
	 */
	private LatLng mCachedLatLng;
	private UpdateMockValues mMockValues;
	private double mZoomDefault;
	private boolean mIsPlayServicesAvail;

	@Override
	public int getLayoutId() {
		Meldelio.evaluateEvent(this, "getLayoutId", null);
		return R.layout.fragment_card_auto_navi_back;
	}

	@Override
	public boolean isPlayServicesAvailable() {
		Meldelio.evaluateEvent(this, "isPlayServicesAvailable", null);
		mIsPlayServicesAvail = true;

		return mIsPlayServicesAvail;
	}

	@Override
	public void setViewVisibilityIfNeeded(View view, Bundle mSavedInstanceState) {
		Meldelio.evaluateEvent(this, "setViewVisibilityIfNeeded", new Object[]{view, mSavedInstanceState});
		// Must run before setUpMap, because it assigns mapView, which setUpMap and every lifecycle
		// forwarder dereference.
		view.findViewById(R.id.current_location).setVisibility(View.GONE);
		mapView = (MapView) view.findViewById(R.id.map);
		mapView.onCreate(mSavedInstanceState);
	}

	@Override
	public void setUpMap(FragmentManager mFragmentManager, Activity mContext) {
		Meldelio.evaluateEvent(this, "setUpMap", new Object[]{mFragmentManager, mContext});
		// The config value must be a Double: another type throws ClassCastException, and a null
		// value throws NullPointerException on unboxing.
		mZoomDefault = (Double) ServerConfig.getSharedInstance().getValueForKey("user_interface.restaurant_finder.mapDefaults.zoom");
		if (mAutoNaviMap == null) {
			mAutoNaviMap = mapView.getMap();
		}
		onMapReady(mAutoNaviMap);
	}

	private void onMapReady(AMap mAutoNaviMap) {
		Meldelio.evaluateEvent(this, "onMapReady", new Object[]{mAutoNaviMap});
		this.mAutoNaviMap = mAutoNaviMap;
		setListeners();

		this.mAutoNaviMap.getUiSettings().setMyLocationButtonEnabled(false);
		this.mAutoNaviMap.getUiSettings().setZoomControlsEnabled(false);
		this.mAutoNaviMap.setMyLocationEnabled(false);
		// The default-position animation is issued first, so any cached point replayed below
		// starts its own animation afterwards.
		if(LocationUtil.getMapDefLatLng()!= null) {
			CameraUpdate mMoveCameraUpdate = CameraUpdateFactory.newLatLngZoom(convertToAutoNaviLatLng(LocationUtil.getMapDefLatLng().latitude, LocationUtil.getMapDefLatLng().longitude), (float) mZoomDefault);
			this.mAutoNaviMap.animateCamera(mMoveCameraUpdate);
		}

		if (mCachedLatLng != null) {
			updateMap(mCachedLatLng.latitude, mCachedLatLng.longitude);
			// Clearing the cache means the point is replayed only once; updateMap takes its
			// drawing branch here because mAutoNaviMap is now set.
			mCachedLatLng = null;
		}
	}

	private void setListeners() {
		Meldelio.evaluateEvent(this, "setListeners", null);
		mAutoNaviMap.setOnMapClickListener(this);
	}

	@Override
	public void setMapClickListener(SpoofLocationClickListener spoofLocationClickListener) {
		Meldelio.evaluateEvent(this, "setMapClickListener", new Object[]{spoofLocationClickListener});
		this.spoofLocationClickListener = spoofLocationClickListener;
	}

	@Override
	public void setMockListener(UpdateMockValues mMockValues) {
		Meldelio.evaluateEvent(this, "setMockListener", new Object[]{mMockValues});
		this.mMockValues = mMockValues;
	}

	@Override
	public void onPause() {
		Meldelio.evaluateEvent(this, "onPause", null);
		mapView.onPause();
	}

	@Override
	public void onResume() {
		Meldelio.evaluateEvent(this, "onResume", null);
		mapView.onResume();
	}

	@Override
	public void onDestroy() {
		Meldelio.evaluateEvent(this, "onDestroy", null);
		mapView.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle mOutState) {
		Meldelio.evaluateEvent(this, "onSaveInstanceState", new Object[]{mOutState});
		mapView.onSaveInstanceState(mOutState);
	}

	@Override
	public void onDestroyView(FragmentManager mFragmentManager) {
		Meldelio.evaluateEvent(this, "onDestroyView", new Object[]{mFragmentManager});
		if (mapView != null) {
			((ViewGroup) mapView.getParent()).removeAllViews();
		}
	}

	@Override
	public void updateMap(double mLat, double mLng) {
		Meldelio.evaluateEvent(this, "updateMap", new Object[]{mLat, mLng});
		if (mAutoNaviMap != null) {
			// clear removes the previous marker, so only the newest point is shown. For example,
			// updateMap(31.2, 121.4) called before setUpMap stores the point, and the call from
			// onMapReady then draws it and reports 31.2, 121.4.
			mAutoNaviMap.clear();
			mAutoNaviMap.addMarker(new MarkerOptions().position(new LatLng(mLat, mLng)).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker)));
			CameraUpdate mMoveCameraUpdate = CameraUpdateFactory.newLatLngZoom(convertToAutoNaviLatLng(mLat, mLng), (float) mZoomDefault);
			mAutoNaviMap.animateCamera(mMoveCameraUpdate);
			if (mMockValues != null) {
				mMockValues.onMockUpdated(mLat, mLng);
			}
		} else {
			// Map not ready yet; applied once onMapReady runs
			mCachedLatLng = new LatLng(mLat, mLng);
		}
	}

	@Override
	public void onMapClick(LatLng latLng) {
		Meldelio.evaluateEvent(this, "onMapClick", new Object[]{latLng});
		// The tap itself draws nothing; the listener from setMapClickListener receives the
		// coordinates and must be set before the first tap.
		spoofLocationClickListener.onMapClick(latLng.latitude, latLng.longitude);
	}

	private com.amap.api.maps.model.LatLng convertToAutoNaviLatLng(double lat, double lng) {
		Meldelio.evaluateEvent(this, "convertToAutoNaviLatLng", new Object[]{lat, lng});
		// Copies both values unchanged into a new AMap LatLng, with no coordinate transformation.
		return new com.amap.api.maps.model.LatLng(lat, lng);
	}
}
