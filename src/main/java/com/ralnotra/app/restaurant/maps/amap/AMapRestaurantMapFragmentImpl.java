/*
 * Shows restaurants on an AMap MapView and adapts its events to the MapViewCommon listener
 * interfaces that callers use. The host first calls onCreate with the inflated layout to bind the
 * map view. It then calls setUpMap to get the AMap and fire the ready listener. Only after that
 * may the listener setters and the marker, camera and bounds methods run, since they use mAMap
 * directly. Markers added through addMarkerToMap are recorded in mStoresMap against the caller's
 * object, and the click and info-window callbacks look that object up again to hand it to the
 * caller's listeners.
 */
package com.ralnotra.app.restaurant.maps.amap;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.VisibleRegion;
import com.meldelio.Meldelio;
import com.ralnotra.app.R;
import com.ralnotra.app.restaurant.maps.RestaurantMapBaseImpl;
import com.ralnotra.mcdcoreapp.common.util.LocationUtil;
import com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon;

/**
 * Registers itself with AMap as the marker-click, map-click, info-window and info-window-click
 * handler, and as the click handler of the current-location icon. It then relays each event to the
 * matching MapViewCommon listener held in the fields below.
 */
public class AMapRestaurantMapFragmentImpl extends RestaurantMapBaseImpl implements AMap.OnMarkerClickListener,
		AMap.OnMapClickListener, AMap.InfoWindowAdapter, AMap.OnInfoWindowClickListener, View.OnClickListener {

	private static final String TAG = AMapRestaurantMapFragmentImpl.class.getSimpleName();
	private MapView mMapView;
	private AMap mAMap;
	private ImageView mCurrentLocationIcon;
	/**
	 * Camera target for animateToCurrentLocation; it stays null until setCurrentLocation is
	 * called.
	 */
	private LatLng mCurrentLocation;
	/**
	 * Zoom used by setMapProperties; it is 0.0 until setZoomDefault sets it, so that call should
	 * come first.
	 */
	protected double mZoomDefault;
	/**
	 * Collects the points that animateToLatLngBound(width, height, padding, ...) fits the camera
	 * to; while it is null, that overload does nothing.
	 */
	private LatLngBounds.Builder mBoundBuilder;
	/**
	 * The one current-location marker, replaced on each addCurrentLocationMarker call.
	 */
	private Marker mCurrentLocationMarker;
	private MapViewCommon.OnClickListener mOnClickListener;
	private MapViewCommon.OnInfoWindowAdapter mOnInfoWindowAdapter;
	private MapViewCommon.OnInfoWindowClickListener mOnInfoWindowClickListener;
	private MapViewCommon.OnMapClickListener mOnMapClickListener;
	private MapViewCommon.OnMapReadyListener mOnMapReadyListener;
	private MapViewCommon.OnMarkerClickListener mOnMarkerClickListener;

	@Override
	public int getLayoutId() {
		Meldelio.evaluateEvent(this, "getLayoutId", null);
		return R.layout.fragment_card_auto_navi_back;
	}

	@Override
	public void onCreate(View view, Bundle mSavedInstanceState) {
		Meldelio.evaluateEvent(this, "onCreate", new Object[]{view, mSavedInstanceState});
		// Binds the views from the layout returned by getLayoutId; setUpMap and the lifecycle
		// forwarding need mMapView, so it must be set here first.
		mMapView = (MapView) view.findViewById(R.id.map);
		mCurrentLocationIcon = (ImageView) view.findViewById(R.id.current_location);
		mCurrentLocationIcon.setOnClickListener(this);
		// Passes the saved state to the MapView so it can restore itself; onResume, onPause,
		// onSaveInstanceState and onDestroy below forward the matching calls.
		mMapView.onCreate(mSavedInstanceState);// 此方法必须重写
	}

	@Override
	public void onResume() {
		Meldelio.evaluateEvent(this, "onResume", null);
		// The null check lets lifecycle calls that arrive before onCreate pass without failing.
		if (mMapView != null) {
			mMapView.onResume();
		}
	}

	@Override
	public void onPause() {
		Meldelio.evaluateEvent(this, "onPause", null);
		if (mMapView != null) {
			mMapView.onPause();
		}
	}

	@Override
	public void onDestroy() {
		Meldelio.evaluateEvent(this, "onDestroy", null);
		if (mMapView != null) {
			mMapView.onDestroy();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle mOutState) {
		Meldelio.evaluateEvent(this, "onSaveInstanceState", new Object[]{mOutState});
		if (mMapView != null) {
			mMapView.onSaveInstanceState(mOutState);
		}
	}

	@Override
	public View getMapView() {
		Meldelio.evaluateEvent(this, "getMapView", null);
		return mMapView;
	}

	@Override
	public void setUpMap(Activity mActivity, MapViewCommon.OnMapReadyListener mOnMapReadyListener, MapViewCommon.OnClickListener mOnClickListener) {
		Meldelio.evaluateEvent(this, "setUpMap", new Object[]{mActivity, mOnMapReadyListener, mOnClickListener});
		// The AMap is fetched only once; a second setUpMap reuses it but still replaces both
		// listeners and fires the ready callback again.
		if (mAMap == null) {
			mAMap = mMapView.getMap();
		}
		this.mOnMapReadyListener = mOnMapReadyListener;
		this.mOnClickListener = mOnClickListener;
		// Fires the ready listener synchronously, so the caller can register listeners and add
		// markers as soon as setUpMap returns.
		onMapReady(mAMap);
	}

	private void onMapReady(AMap mAMap) {
		Meldelio.evaluateEvent(this, "onMapReady", new Object[]{mAMap});
		this.mAMap = mAMap;
		// setUpMap stores this listener just before the call, so a null listener passed to
		// setUpMap fails here.
		mOnMapReadyListener.onMapReady();
	}

	@Override
	public void setCurrentLocation(double mCenterLat, double mCenterLng) {
		Meldelio.evaluateEvent(this, "setCurrentLocation", new Object[]{mCenterLat, mCenterLng});
		this.mCurrentLocation = new LatLng(mCenterLat, mCenterLng);
	}

	@Override
	public void setMarkerClickListener(MapViewCommon.OnMarkerClickListener mOnMarkerClickListener) {
		Meldelio.evaluateEvent(this, "setMarkerClickListener", new Object[]{mOnMarkerClickListener});
		this.mOnMarkerClickListener = mOnMarkerClickListener;
		// Each listener setter dereferences mAMap, so setUpMap must have run first; registering
		// this class rather than the caller's listener lets the callbacks below turn AMap markers
		// into the caller's objects.
		mAMap.setOnMarkerClickListener(this);
	}

	@Override
	public void setMapClickListener(MapViewCommon.OnMapClickListener mOnMapClickListener) {
		Meldelio.evaluateEvent(this, "setMapClickListener", new Object[]{mOnMapClickListener});
		this.mOnMapClickListener = mOnMapClickListener;
		mAMap.setOnMapClickListener(this);
	}

	@Override
	public void setInfoWindowAdapter(MapViewCommon.OnInfoWindowAdapter mOnInfoWindowAdapter) {
		Meldelio.evaluateEvent(this, "setInfoWindowAdapter", new Object[]{mOnInfoWindowAdapter});
		this.mOnInfoWindowAdapter = mOnInfoWindowAdapter;
		// AMap now asks getInfoWindow and getInfoContents below for views, and both delegate to
		// this adapter.
		mAMap.setInfoWindowAdapter(this);
	}

	@Override
	public void setInfoWindowClickListener(MapViewCommon.OnInfoWindowClickListener mOnInfoWindowClickListener) {
		Meldelio.evaluateEvent(this, "setInfoWindowClickListener", new Object[]{mOnInfoWindowClickListener});
		this.mOnInfoWindowClickListener = mOnInfoWindowClickListener;
		mAMap.setOnInfoWindowClickListener(this);
	}

	@Override
	public void animateToCurrentLocation(int mZoomLevel) {
		Meldelio.evaluateEvent(this, "animateToCurrentLocation", new Object[]{mZoomLevel});
		CameraPosition.Builder mCameraBuilder = new CameraPosition.Builder();
		// The int zoom level widens to float, and the target is whatever setCurrentLocation last
		// stored.
		mCameraBuilder.zoom(mZoomLevel);
		mCameraBuilder.target(mCurrentLocation);
		mAMap.animateCamera(CameraUpdateFactory.newCameraPosition(mCameraBuilder.build()));
	}

	@Override
	public void animateToLatLngBound(int width, int height, int padding, final MapViewCommon.AnimateCancelableCallback animateCancelableCallback) {
		Meldelio.evaluateEvent(this, "animateToLatLngBound", new Object[]{width, height, padding, animateCancelableCallback});
		// Without a builder from initLatLongBound or addLatLongBound, no animation runs and the
		// callback is never called.
		if (mBoundBuilder != null) {
			CameraUpdate mMoveCameraUpdate = CameraUpdateFactory.newLatLngBounds(mBoundBuilder.build(), width, height, padding);
			// Runs the move over 50 milliseconds and forwards finish or cancel to the caller's
			// callback.
			mAMap.animateCamera(mMoveCameraUpdate, 50, new AMap.CancelableCallback() {
				@Override
				public void onFinish() {
					Meldelio.evaluateEvent(this, "onFinish", null);
					animateCancelableCallback.onFinish();
				}

				@Override
				public void onCancel() {
					Meldelio.evaluateEvent(this, "onCancel", null);
					animateCancelableCallback.onCancel();
				}
			});
		}
	}

	@Override
	public void animateToLatLngBound(double latitude, double longitude, double radius, int padding,
			final MapViewCommon.AnimateCancelableCallback animateCancelableCallback) {
		Meldelio.evaluateEvent(this, "animateToLatLngBound", new Object[]{latitude, longitude, radius, padding, animateCancelableCallback});

		// The update is built outside the try, so only failures raised by animateCamera are caught
		// below.
		CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(calculateBounds(latitude, longitude, radius), padding);

		try {
			mAMap.animateCamera(cameraUpdate, new AMap.CancelableCallback() {
				@Override
				public void onFinish() {
					Meldelio.evaluateEvent(this, "onFinish", null);
					animateCancelableCallback.onFinish();
				}

				@Override
				public void onCancel() {
					Meldelio.evaluateEvent(this, "onCancel", null);
					animateCancelableCallback.onCancel();
				}
			});
		} catch (IllegalStateException ie) {
			// An IllegalStateException from animateCamera is logged and swallowed, and the camera
			// stays where it was.
			Log.d(TAG, ie.getLocalizedMessage(), ie);
		}
	}

	private LatLngBounds calculateBounds(double centerLatitude, double centerLongitude, double radius) {
		Meldelio.evaluateEvent(this, "calculateBounds", new Object[]{centerLatitude, centerLongitude, radius});
		LatLng centeLatLng = new LatLng(centerLatitude, centerLongitude);

		// The bounds are the smallest box holding four points, each placed radius away from the
		// centre at headings 0, 90, 180 and 270, so the box reaches radius out from the centre
		// along each of those headings.
		LatLngBounds bounds = new LatLngBounds.Builder()
				.include(AMapUtils.computeOffset(centeLatLng, radius, 0))
				.include(AMapUtils.computeOffset(centeLatLng, radius, 90))
				.include(AMapUtils.computeOffset(centeLatLng, radius, 180))
				.include(AMapUtils.computeOffset(centeLatLng, radius, 270)).build();

		return bounds;
	}

	@Override
	public void setZoomDefault(double mZoomDefault) {
		Meldelio.evaluateEvent(this, "setZoomDefault", new Object[]{mZoomDefault});
		this.mZoomDefault = mZoomDefault;
	}

	@Override
	public void addCurrentLocationMarker(Location mLocation, String mMarkerTitle, int mLocationResourceID, float xCoordinate, float yCoordinate) {
		Meldelio.evaluateEvent(this, "addCurrentLocationMarker", new Object[]{mLocation, mMarkerTitle, mLocationResourceID, xCoordinate, yCoordinate});
		// Removing the previous marker first keeps at most one current-location marker on the map.
		if (mCurrentLocationMarker != null) {
			mCurrentLocationMarker.remove();
		}
		// The anchor gives the icon's attachment point as fractions of its width and height; for
		// example, 0.5 and 1.0 put the icon's bottom centre on the location.
		mCurrentLocationMarker = mAMap.addMarker(new MarkerOptions().position(new LatLng(mLocation.getLatitude(), mLocation.getLongitude()))
				.title(mMarkerTitle)
				.anchor(xCoordinate, yCoordinate)
				.icon(BitmapDescriptorFactory.fromResource(mLocationResourceID)));
	}

	@Override
	public void addMarkerToMap(double mLatitude, double mLongitude, String mMarkerTitle, String mMarkerSnippet, int mLocationResourceID, Object mMarkerObject,
			boolean mIsToShowInfoWindow) {
		Meldelio.evaluateEvent(this, "addMarkerToMap", new Object[]{mLatitude, mLongitude, mMarkerTitle, mMarkerSnippet, mLocationResourceID, mMarkerObject, mIsToShowInfoWindow});
		Marker mMarker = mAMap.addMarker(new MarkerOptions().position(new LatLng(mLatitude, mLongitude)).title(mMarkerTitle)
				.icon(BitmapDescriptorFactory.fromResource(mLocationResourceID))
				.snippet(mMarkerSnippet));

		// If setInfoWindowAdapter has run, AMap builds this window through getInfoWindow below.
		if (mIsToShowInfoWindow) {
			mMarker.showInfoWindow();
		}
		// Keyed by the Marker instance, so onMarkerClick and onInfoWindowClick can return the
		// caller's object for the tapped marker.
		mStoresMap.put(mMarker, mMarkerObject);
	}

	@Override
	public void clearData() {
		Meldelio.evaluateEvent(this, "clearData", null);
		if (mAMap != null) {
			// clear removes every marker from the map, including the current-location marker; the
			// bounds builder is left as it is.
			mAMap.clear();
		}
	}

	@Override
	public void initLatLongBound() {
		Meldelio.evaluateEvent(this, "initLatLongBound", null);
		// Dropping the old builder discards every point added before, so the next fit uses only
		// points added after this call.
		mBoundBuilder = null;
		mBoundBuilder = new LatLngBounds.Builder();
	}

	@Override
	public void addLatLongBound(double mLat, double mLng) {
		Meldelio.evaluateEvent(this, "addLatLongBound", new Object[]{mLat, mLng});
		// Creates a builder on demand, so points can be added without calling initLatLongBound
		// first.
		if (mBoundBuilder == null) {
			initLatLongBound();
		}
		mBoundBuilder.include(new LatLng(mLat, mLng));
	}

	@Override
	public double checkEdgeDistanceForVisibleRegion() {
		Meldelio.evaluateEvent(this, "checkEdgeDistanceForVisibleRegion", null);
		VisibleRegion visibleRegion = mAMap.getProjection().getVisibleRegion();
		// Measures between the top-left and top-right corners of the visible region, which is the
		// map's span along its top edge.
		return AMapUtils.computeDistanceBetween(visibleRegion.farLeft, visibleRegion.farRight);
	}

	@Override
	public int getMapHeight() {
		Meldelio.evaluateEvent(this, "getMapHeight", null);
		// Returns 0 until the view has been laid out; getMapWidth below behaves the same way.
		return mMapView.getHeight();
	}

	@Override
	public int getMapWidth() {
		Meldelio.evaluateEvent(this, "getMapWidth", null);
		return mMapView.getWidth();
	}

	@Override
	public void showInfoWindow(Object markerObject) {
		Meldelio.evaluateEvent(this, "showInfoWindow", new Object[]{markerObject});
		// Only a Marker opens a window; any other type is ignored without notice.
		if (markerObject != null && markerObject instanceof Marker) {
			((Marker) markerObject).showInfoWindow();
		}
	}

	@Override
	public void setOnMapLoaded(MapViewCommon.OnMapLoaded onMapLoaded) {
		Meldelio.evaluateEvent(this, "setOnMapLoaded", new Object[]{onMapLoaded});
		// The listener fires at once, during this call.
		onMapLoaded.onMapLoaded();
	}

	@Override
	public void setMapProperties() {
		Meldelio.evaluateEvent(this, "setMapProperties", null);
		// Hiding current location button
		mAMap.getUiSettings().setMyLocationButtonEnabled(false);
		// Disabling +/- zoom buttons
		mAMap.getUiSettings().setZoomControlsEnabled(false);
		// Setting My Location enabled as false to Disable Blue Dot - my present Location
		mAMap.setMyLocationEnabled(false);

		// The camera starts at the default position from LocationUtil at mZoomDefault narrowed to
		// float, so setZoomDefault must come before this call or zoom 0 is used.
		double lat = LocationUtil.getMapDefLatLng().latitude;
		double lng = LocationUtil.getMapDefLatLng().longitude;
		CameraUpdate mCameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(
				lat, lng), (float) mZoomDefault);
		mAMap.animateCamera(mCameraUpdate);
	}

	@Override
	public boolean isMapServiceAvailable() {
		Meldelio.evaluateEvent(this, "isMapServiceAvailable", null);
		return true;
	}

	@Override
	public void setMapMarkerAccessibility(boolean isAccessibilityEnabled) {
		Meldelio.evaluateEvent(this, "setMapMarkerAccessibility", new Object[]{isAccessibilityEnabled});
		Log.d(TAG, "unused");
	}

	@Override
	public void onDestroyView() {
		Meldelio.evaluateEvent(this, "onDestroyView", null);
		// Detaches the MapView, along with any siblings, by clearing its parent container.
		if (mMapView != null) {
			((ViewGroup) mMapView.getParent()).removeAllViews();
		}
	}

	@Override
	public void scrollDownMap(float x, float y) {
		Meldelio.evaluateEvent(this, "scrollDownMap", new Object[]{x, y});
	}

	@Override
	public void setVisibilityForCurrentLocationIcon(boolean isToShow) {
		Meldelio.evaluateEvent(this, "setVisibilityForCurrentLocationIcon", new Object[]{isToShow});
		if (mCurrentLocationIcon != null) {
			// Hiding uses INVISIBLE, so the icon keeps its space in the layout.
			mCurrentLocationIcon.setVisibility(isToShow ? View.VISIBLE : View.INVISIBLE);
		}
	}

	@Override
	public void setAlignForCurrentLocationIcon(int left, int top, int right, int bottom) {
		Meldelio.evaluateEvent(this, "setAlignForCurrentLocationIcon", new Object[]{left, top, right, bottom});
		// Nothing changes until setCurrentLocation has stored a position; after that, new params
		// replace the layout's own and pin the icon to the parent's bottom-right corner with the
		// given margins.
		if (mCurrentLocation != null) {
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(left, top, right, bottom);

			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			mCurrentLocationIcon.setLayoutParams(layoutParams);
		}
	}

	@Override
	public View getInfoWindow(Marker marker) {
		Meldelio.evaluateEvent(this, "getInfoWindow", new Object[]{marker});
		String mTitle = marker.getTitle();
		String mSnippet = marker.getSnippet();
		// Only the title and snippet reach the adapter, and the view it returns becomes the whole
		// info window.
		return mOnInfoWindowAdapter.getInfoWindow(mTitle, mSnippet);
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		Meldelio.evaluateEvent(this, "onMarkerClick", new Object[]{marker});
		// The listener gets the marker's store object; returning false lets AMap carry out its
		// default marker-click handling.
		if (mOnMarkerClickListener != null) {
			mOnMarkerClickListener.onMarkerClick(mStoresMap.get(marker));
		}
		return false;
	}

	@Override
	public View getInfoContents(Marker marker) {
		Meldelio.evaluateEvent(this, "getInfoContents", new Object[]{marker});
		// The marker is not passed on to the adapter.
		return mOnInfoWindowAdapter.getInfoContents();
	}

	@Override
	public void onInfoWindowClick(Marker marker) {
		Meldelio.evaluateEvent(this, "onInfoWindowClick", new Object[]{marker});
		// Looks up the caller's object for the tapped marker; this class stores no entry for the
		// current-location marker.
		Object mStoreObject = mStoresMap.get(marker);
		mOnInfoWindowClickListener.onInfoWindowClick(mStoreObject, marker.getTitle(), marker.getSnippet());
	}

	@Override
	public void onMapClick(LatLng latLng) {
		Meldelio.evaluateEvent(this, "onMapClick", new Object[]{latLng});
		// Stops after hiding the first open info window it finds among the on-screen markers, then
		// notifies the map-click listener whether or not a window was open.
		for (Marker marker : mAMap.getMapScreenMarkers()) {
			if (marker.isInfoWindowShown()) {
				marker.hideInfoWindow();
				break;
			}
		}
		if (mOnMapClickListener != null) {
			mOnMapClickListener.onMapClick();
		}
	}

	@Override
	public void onClick(View clickedView) {
		Meldelio.evaluateEvent(this, "onClick", new Object[]{clickedView});
		// Only the current-location icon is wired to this handler, in onCreate; mOnClickListener
		// comes from setUpMap.
		if (clickedView.getId() == R.id.current_location) {
			mOnClickListener.onClick();
			return;
		}
	}
}
