/*
 * Shows a restaurant home card as a still image of an AMap map. render binds the views, starts the
 * map and calls loadAMap. loadAMap positions the camera and calls addMarkerToMap. That method
 * places the store marker, animates the camera and, when the animation finishes, asks for a
 * screenshot twice. The shared isMapLoaded flag tells the screenshot listener whether the image is
 * interim or final. On the final image the live MapView is removed and destroyed, leaving only the
 * snapshot. The class also acts as its own info-window adapter, splitting the marker snippet back
 * into address and status text.
 */
package com.ralnotra.app.restaurant.maps.amap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.meldelio.Meldelio;
import com.ralnotra.app.R;
import com.ralnotra.home.util.HomeCardSinglePagerAdapterUtils;
import com.ralnotra.mcdcoreapp.common.model.HomeCardModel;
import com.ralnotra.mcdcoreapp.common.util.LocationUtil;
import com.ralnotra.mcdcoreapp.config.ServerConfig;
import com.ralnotra.mcdcoreapp.helper.interfaces.CardMapViewCommon;
import com.ralnotra.restaurant.util.RestaurantStatusUtil;
import com.ralnotra.sdk.modules.storelocator.Store;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.io.ByteArrayOutputStream;

public class AMapCardViewImpl implements CardMapViewCommon, AMap.InfoWindowAdapter {

    /**
     * AMAP_LOAD_DELAY is in milliseconds and sets how long to wait after the camera animation
     * before the final snapshot. SPLIT_CONSTANT joins the snippet and status text in the marker
     * snippet, and getInfoWindow splits on the same separator.
     */
    private static final String TAG = AMapCardViewImpl.class.getName();
    private static final int AMAP_LOAD_DELAY = 3000;
    private static final String SPLIT_CONSTANT = "__";
    private static final String METHOD_NOT_USED = "Un-used Method";

    private Context mContext;
    private MapView mMapView;
    private ImageView mSnapshot;
    private AMap mAMap;
    /**
     * mItem is the card model whose store supplies the marker position, title and snippet.
     */
    private HomeCardModel mItem;
    private ImageView mMapLoader;
    /**
     * isMapLoaded is false for the immediate snapshot and true for the delayed one. The screenshot
     * listener reads it to decide whether to tear down the map view.
     */
    private boolean isMapLoaded;

    @Override
    public void render(View view, Object item) {
        // render must run before any other method here, because it sets every view and map field
        // the others use.
        Meldelio.evaluateEvent(this, "render", new Object[]{view, item});
        mItem = ((HomeCardModel) item);
        mContext = view.getContext();
        mMapView = (MapView) view.findViewById(R.id.location_map);
        mSnapshot = (ImageView) view.findViewById(R.id.snapshot);
        mMapLoader =  (ImageView) view.findViewById(R.id.aMap_loader_image);
        // MapView needs onCreate before getMap returns a usable map. An empty Bundle is passed
        // because no saved map state is restored here.
        mMapView.onCreate(new Bundle());
        mAMap = mMapView.getMap();
        loadAMap();

    }

    private void loadAMap() {
        Meldelio.evaluateEvent(this, "loadAMap", null);
        // Disables the my-location button, zoom controls and location layer so the card shows only
        // the store marker.
        mAMap.getUiSettings().setMyLocationButtonEnabled(false);
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        mAMap.setMyLocationEnabled(false);

        // The default location at zoom 12 is an initial position. addMarkerToMap then animates to
        // the store, or to the configured default zoom.
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
                convertToAutoNaviLatLng(LocationUtil.getMapDefLatLng().latitude, LocationUtil.getMapDefLatLng().longitude), 12);
        mAMap.moveCamera(update);
        addMarkerToMap();
    }

    private LatLng convertToAutoNaviLatLng(double latitude, double longitude) {
        Meldelio.evaluateEvent(this, "convertToAutoNaviLatLng", new Object[]{new Double(latitude), new Double(longitude)});
        // Wraps the values in an AMap LatLng with no coordinate transformation.
        return new com.amap.api.maps.model.LatLng(latitude, longitude);
    }

    private void addMarkerToMap() {
        Meldelio.evaluateEvent(this, "addMarkerToMap", null);
        mMapLoader.setVisibility(View.VISIBLE);
        ((AnimationDrawable) mMapLoader.getBackground()).start();
        Store selectedStore = mItem.getStore();
        String statusStr = RestaurantStatusUtil.getRestaurantStatus(selectedStore);
        // A non-empty status gets the separator prefixed. A snippet "Open 24h" with status
        // "Closed" becomes "Open 24h__Closed". With no status the snippet is left alone.
        statusStr = TextUtils.isEmpty(statusStr) ? "" : SPLIT_CONSTANT + statusStr;

        // Registering this object before the marker is added means showInfoWindow renders through
        // getInfoWindow.
        mAMap.setInfoWindowAdapter(this);
        CameraUpdate update;

        if (selectedStore != null) {
            mAMap.addMarker(new MarkerOptions()
                    .position(new LatLng(selectedStore.getLatitude(), selectedStore.getLongitude()))
                    .title(HomeCardSinglePagerAdapterUtils.getStoreTitle(selectedStore))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker))
                    .snippet(HomeCardSinglePagerAdapterUtils.getSnippet(selectedStore) + statusStr))
                    .showInfoWindow();
            CameraPosition.Builder builder = new CameraPosition.Builder();
            builder.zoom(12);
            builder.target(new LatLng(selectedStore.getLatitude(),
                    selectedStore.getLongitude()));
            update = CameraUpdateFactory
                    .newCameraPosition(builder.build());
        } else {
            // When there is no store, the zoom comes from server config and must be stored as a
            // Double for this cast. The camera falls back to the default location.
            double zoom = (Double) ServerConfig.getSharedInstance()
                    .getValueForKey("user_interface.restaurant_finder.mapDefaults.zoom");
            update = CameraUpdateFactory.newLatLngZoom(
                    convertToAutoNaviLatLng(
                            LocationUtil.getMapDefLatLng().latitude,
                            LocationUtil.getMapDefLatLng().longitude),
                    (float) zoom);
        }
        // The camera animation is the trigger for snapshotting. If it is cancelled, no snapshot is
        // taken and the live map stays visible.
        mAMap.animateCamera(update, new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                Meldelio.evaluateEvent(this, "onFinish", null);
                // After the animation a snapshot is taken right away and again after a delay
                isMapLoaded = false;
                mAMap.getMapScreenShot(onMapScreenShotListener);
                // new Handler() binds to the looper of the thread running onFinish, so the delayed
                // screenshot request runs on that same thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Meldelio.evaluateEvent(this, "run", null);
                        isMapLoaded = true;
                        mAMap.getMapScreenShot(onMapScreenShotListener);
                    }
                }, AMAP_LOAD_DELAY);
            }

            @Override
            public void onCancel() {
                Meldelio.evaluateEvent(this, "onCancel", null);
                // The loader is stopped here because onFinish, which normally leads to hiding it,
                // will not run.
                mMapLoader.clearAnimation();
                mMapLoader.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The attribute onMapScreenShotListener (OnMapScreenShotListener).
     * <p>
     * This is the screen-shot listener used for obtaining the snapshot.
     * This listener will be fired 2 times: 1 at 0 seconds after the camera animation
     * and 2nd at 3 seconds, after which the map view is replaced by the snapshot.
     * </p>
     *
     */

    private AMap.OnMapScreenShotListener onMapScreenShotListener = new AMap.OnMapScreenShotListener() {
        @Override
        public void onMapScreenShot(Bitmap bitmap) {
            Meldelio.evaluateEvent(this, "onMapScreenShot", new Object[]{bitmap});
            // Only the delayed, final screenshot hides the loader and replaces the map. The
            // earlier one just fills the snapshot view while the map keeps rendering.
            if (isMapLoaded) {
                mMapLoader.clearAnimation();
                mMapLoader.setVisibility(View.GONE);
                mSnapshot.setImageBitmap(getCompressedBitmap(bitmap));
                // The view is hidden, detached from its parent and then destroyed, in that order.
                // After this mMapView can no longer be used, and showing the map again needs a new
                // render call.
                mMapView.setVisibility(View.GONE);
                ((ViewGroup) mMapView.getParent()).removeView(mMapView);
                mMapView.onDestroy();
            } else {
                mSnapshot.setImageBitmap(getCompressedBitmap(bitmap));
            }
        }


        @Override
        public void onMapScreenShot(Bitmap bitmap, int i) {
            Meldelio.evaluateEvent(this, "onMapScreenShot", new Object[]{bitmap, new Integer(i)});
            // Only the single-argument screenshot callback carries the logic; this overload just
            // logs.
            Log.d(TAG, METHOD_NOT_USED);
        }
    };

    @Override
    public View getInfoWindow(Marker marker) {
        Meldelio.evaluateEvent(this, "getInfoWindow", new Object[]{marker});
        // A fresh view is inflated for each marker with no parent. Only the marker's title and
        // snippet feed it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_info_window, null);
        String storeTitle = marker.getTitle();
        TextView tvTitle = (TextView) view.findViewById(R.id.title);
        TextView tvSnippet = (TextView) view.findViewById(R.id.snippet);
        TextView tvFilterNoMatch = (TextView) view.findViewById(R.id.filter_no_match);
        TextView tvStoreStatus = (TextView) view.findViewById(R.id.store_status);

        tvTitle.setText(storeTitle);
        // Index 0 holds the address snippet and index 1 the status. The code expects
        // getSnippetParts to return at least two entries.
        String[] snippet = HomeCardSinglePagerAdapterUtils.getSnippetParts(marker.getSnippet(), SPLIT_CONSTANT);

        if (!TextUtils.isEmpty(snippet[0])) {
            tvSnippet.setText(snippet[0]);
        } else {
            tvSnippet.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(snippet[1])) {
            tvStoreStatus.setText(snippet[1]);
        } else {
            tvStoreStatus.setVisibility(View.GONE);
        }
        // The filter-mismatch label is hidden in every case on this card.
        tvFilterNoMatch.setVisibility(View.GONE);
        return view;
    }

    private Bitmap getCompressedBitmap(Bitmap bitmap) {
        Meldelio.evaluateEvent(this, "getCompressedBitmap", new Object[]{bitmap});
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 0 has no effect. The bitmap is encoded
            // and then decoded back into a new Bitmap.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, bytes);
            byte[] byteArray = bytes.toByteArray();
            bitmap = BitmapFactoryInstrumentation.decodeByteArray(byteArray, 0, byteArray.length);
        } catch (Exception e) {
            // On any failure the original bitmap is returned unchanged.
            Log.e(TAG, e.getMessage(), e);
        }
        return bitmap;
    }

    @Override
    public int getCustomLayout() {
        Meldelio.evaluateEvent(this, "getCustomLayout", null);
        // The card inflates this layout, which must contain the location_map, snapshot and
        // aMap_loader_image views that render looks up.
        return R.layout.view_cards_home_restaurant_amap;
    }

    @Override
    public View getInfoContents(Marker marker) {
        Meldelio.evaluateEvent(this, "getInfoContents", new Object[]{marker});
        // Returning null here leaves getInfoWindow to supply the whole info window.
        return null;
    }

}
