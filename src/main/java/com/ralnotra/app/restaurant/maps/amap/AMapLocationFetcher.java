/*
 * Gets the device location through the AMap location client and reports it to a
 * McDLocationListener. fetchLocation wraps getCurrentLocation in an RxJava Single.
 * getCurrentLocation checks a mock location first, then a cached location, then location
 * availability, and only then starts a single AMap location request. A successful fix is delivered
 * and cached with a config-driven expiry. A failed fix falls back to LocationUtil's last known
 * location, which is also cached. The client and listener are shared fields, reused between calls
 * until clearLocation and stopUpdates reset them.
 */
package com.ralnotra.app.restaurant.maps.amap;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.meldelio.Meldelio;
import com.ralnotra.app.R;
import com.ralnotra.mcdcoreapp.common.util.LocationUtil;
import com.ralnotra.mcdcoreapp.common.util.LocationUtil.LocationListener;
import com.ralnotra.mcdcoreapp.config.BuildAppConfig;
import com.ralnotra.mcdcoreapp.listeners.LocationFetcher;
import com.ralnotra.mcdcoreapp.listeners.McDLocationListener;
import com.ralnotra.mcduikit.widget.McDEditText;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.services.data.LocalDataManager;

import java.util.concurrent.TimeUnit;

import io.reactivex.Single;

public class AMapLocationFetcher extends LocationFetcher implements AMapLocationListener {

    private AMapLocationClient mLocationClient;
    private Context mContext;
    private McDLocationListener mMcDLocationListener;

    @Override
    public Single<Location> fetchLocation() {
        // A location with no exception becomes onSuccess; anything else becomes onError with the
        // exception the listener gave.
        return Single.create(emitter -> getCurrentLocation(context, (location, exception) -> {
            if (location != null) {
                emitter.onSuccess(location);
            } else {
                emitter.onError(exception);
            }
        }));
    }

    public void getCurrentLocation(Context context, McDLocationListener mcDLocationListener) {
        Meldelio.evaluateEvent(this, "getCurrentLocation", new Object[]{context, mcDLocationListener});
        if (context != null && mcDLocationListener != null) {
            mContext = context;
            // The listener must be stored before noCachedLocation runs, because that method
            // delivers a cached hit through this field.
            mMcDLocationListener = mcDLocationListener;

            // If Mock Location is set, return it.
            if (LocationUtil.getMockLocation() != null) {
                mcDLocationListener.currentLocation(LocationUtil.getMockLocation(), null);
                return;
            }

            // noCachedLocation delivers a cached hit itself and returns false, so nothing more
            // happens here in that case.
            if (noCachedLocation()) {
                if (!LocationUtil.isLocationEnabled()) {
                    mcDLocationListener.currentLocation(null,
                            new AsyncException(mContext.getString(R.string.locations_services_unavailable)));
                    return;
                }
                // The client is reused across calls until clearLocation clears it.
                if (mLocationClient == null) {
                    mLocationClient = new AMapLocationClient(context);
                }
                // A single fix is requested in high-accuracy mode with active Wi-Fi scanning. It
                // does not prefer GPS and asks for no address. The result arrives in
                // onLocationChanged.
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setWifiActiveScan(true);
                option.setNeedAddress(false).setOnceLocation(true).setGpsFirst(false)
                        .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                mLocationClient.setLocationOption(option);
                mLocationClient.setLocationListener(this);
                mLocationClient.startLocation();
            }
        } else {
            throw new NullPointerException("Context/Listener cannot be null");
        }
    }

    private boolean noCachedLocation() {
        Meldelio.evaluateEvent(this, "noCachedLocation", null);
        // The cache key is the same string that getExpirytime looks up in build config as the
        // expiry.
        Location location = (Location) LocalDataManager.getSharedInstance().getObjectFromCache(
                "caching_expiry.device_location.time_since_last_retrieval_exceeds", Location.class);
        if (location == null) {
            return true;
        } else {
            // The cached value is a plain Location. It is rebuilt as an AMapLocation carrying only
            // the provider, latitude and longitude before it is delivered.
            AMapLocation aMapLocation = new AMapLocation(location.getProvider());
            aMapLocation.setLatitude(location.getLatitude());
            aMapLocation.setLongitude(location.getLongitude());
            mMcDLocationListener.currentLocation(aMapLocation, null);
            return false;
        }
    }

    @Override
    public void clearLocation() {
        Meldelio.evaluateEvent(this, "disconnect", null);
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            // The client is stopped before it is destroyed. The field is cleared afterwards, so
            // the next getCurrentLocation creates a new client.
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void stopUpdates() {
        Meldelio.evaluateEvent(this, "unRegisterListener", null);
        clearLocation();
        // Clearing the listener makes the fallback callback in useGoogleLocation skip delivery.
        mMcDLocationListener = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Meldelio.evaluateEvent(this, "onLocationChanged", new Object[]{aMapLocation});
        // An error code of 0 means AMap produced a fix. A null result or any non-zero code goes to
        // the fallback.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            // Assumes a listener is still registered; stopUpdates sets it to null.
            mMcDLocationListener.currentLocation(aMapLocation, null);
            LocalDataManager.getSharedInstance().addObjectToCache("caching_expiry.device_location.time_since_last_retrieval_exceeds",
                    getLocationFromAMapLocation(aMapLocation), getExpirytime());
        } else {
            useGoogleLocation();
        }
    }

    private void useGoogleLocation()  {
        Meldelio.evaluateEvent(this, "useGoogleLocation", null);
        // In the fallback, a found location is cached and delivered; otherwise the listener gets a
        // services-unavailable error. Either way the AMap client is released afterwards.
        LocationUtil.getLastKnownLocationLatLng(mContext, new LocationListener() {

            @Override
            public void onLocationChanged(Location location) {
                Meldelio.evaluateEvent(this, "onLocationChanged", new Object[]{location});
                if (location != null && mMcDLocationListener != null) {
                    LocalDataManager.getSharedInstance().addObjectToCache(
                            "caching_expiry.device_location.time_since_last_retrieval_exceeds", location, getExpirytime());
                    mMcDLocationListener.currentLocation(location, null);
                } else if (mMcDLocationListener != null) {
                    mMcDLocationListener.currentLocation(null,
                            new AsyncException(mContext.getString(R.string.locations_services_unavailable)));
                }
                clearLocation();
            }
        });

    }

    private long getExpirytime() {
        Meldelio.evaluateEvent(this, "getExpirytime", null);
        double seconds = BuildAppConfig.getSharedInstance()
                .getDoubleForKey("caching_expiry.device_location.time_since_last_retrieval_exceeds");
        // The configured value is in seconds and is truncated before conversion, so 300.7 becomes
        // 300 and then 300000 ms.
        return TimeUnit.SECONDS.toMillis((long) seconds);
    }

    private Location getLocationFromAMapLocation(AMapLocation aMapLocation) {
        Meldelio.evaluateEvent(this, "getLocationFromAMapLocation", new Object[]{aMapLocation});
        // Only the provider, latitude and longitude are copied, so accuracy, time and other fields
        // are not cached.
        Location loc = new Location(aMapLocation.getProvider());
        loc.setLatitude(aMapLocation.getLatitude());
        loc.setLongitude(aMapLocation.getLongitude());
        return loc;
    }

    public void setHintText(McDEditText edtText, String message) {
        Meldelio.evaluateEvent(this, "setHintText", new Object[]{edtText, message});
        edtText.setHint(message);
    }
}
