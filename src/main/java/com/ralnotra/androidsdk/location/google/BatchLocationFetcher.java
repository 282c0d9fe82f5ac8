/*
 * Streams device locations from the fused location provider into an RxJava emitter. start stores
 * the emitter, opens a looper thread and registers this object as the callback; each batch result
 * then emits its latest location, or an error if none is present. When a result arrives after the
 * emitter can no longer take values, the fetcher unregisters itself, stops the thread and clears
 * its fields, after which any later results are ignored.
 */
package com.ralnotra.androidsdk.location.google;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.HandlerThread;
import android.os.Process;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.util.McDHelper;

import io.reactivex.ObservableEmitter;

/**
 * A location fetcher class that fetches location updates in batches
 */
@SuppressLint("MissingPermission")
final class BatchLocationFetcher extends LocationCallback {
    public static final String TAG = "BatchLocationFetcher";

    /**
     * Divisor for the fastest update interval, which is half of the normal interval.
     */
    private static final long TO_HALF = 2L;

    private int accuracy;
    private long timeInMs;

    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Set by start and cleared by dispose; null here means updates have been torn down.
     */
    private ObservableEmitter<Location> mEmitter;
    private HandlerThread mHandlerThread;

    BatchLocationFetcher(final int accuracy, final long timeInMs) {
        this.accuracy = accuracy;
        this.timeInMs = timeInMs;
    }

    void start(ObservableEmitter<Location> emitter) {
        mEmitter = emitter;
        McDLog.debug(TAG, "Starting batch updates");
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(CoreManager.getContext());
        // Location updates are delivered on a dedicated
        // background-priority (10) looper thread
        String threadName = "Location " + Thread.currentThread().getName();
        mHandlerThread = new HandlerThread(threadName, Process.THREAD_PRIORITY_BACKGROUND);
        mHandlerThread.start();
        LocationRequest request = LocationRequest.create();
        request.setInterval(timeInMs);
        // For a timeInMs of 10000, the provider may deliver updates as often as every 5000 ms.
        request.setFastestInterval(timeInMs / TO_HALF);
        request.setPriority(getAccuracyLevel(accuracy));
        McDLog.debug(TAG, "Updating location with", request);
        // Passing the thread's looper makes the callbacks run on that thread instead of the
        // caller's.
        mFusedLocationClient.requestLocationUpdates(request, this, mHandlerThread.getLooper());
    }

    private void dispose() {
        McDLog.debug(TAG, "Disposing batch updates");
        // Reached only after start, because onLocationResult calls this only while the emitter is
        // set; unregistering first stops new callbacks before the thread quits.
        mFusedLocationClient.removeLocationUpdates(this);
        mHandlerThread.quit();
        mEmitter = null;
        mHandlerThread = null;
        mFusedLocationClient = null;
        McDLog.debug(TAG, "Disposing batch update completed");
    }

    @Override
    public void onLocationResult(final LocationResult locationResult) {
        // Results still queued after dispose are dropped here.
        if(mEmitter == null) return;
        if (McDHelper.canEmit(mEmitter)) {
            final Location location = locationResult.getLastLocation();
            if (location != null) {
                McDLog.debug(TAG, "Recieved location result", location);
                mEmitter.onNext(location);
            } else {
                McDLog.debug(TAG, "Recieved location result but location is null");
                // An empty batch ends the stream with error code -21004 instead of emitting a null
                // location.
                mEmitter.onError(new McDException(-21004));
            }
        } else {
            McDLog.debug(TAG, "Recieved location result but emitter is disposed");
            dispose();
        }
    }

    @Override
    public void onLocationAvailability(final LocationAvailability locationAvailability) {
        if (locationAvailability != null) {
            McDLog.info(TAG, locationAvailability.toString());
        }
    }

    /**
     * Maps 1 to high accuracy and 3 to low power; any other value falls back to balanced power
     * accuracy.
     */
    private static int getAccuracyLevel(final int accuracy){
        switch(accuracy){
            case 1:
                return LocationRequest.PRIORITY_HIGH_ACCURACY;
            case 3:
                return LocationRequest.PRIORITY_LOW_POWER;
            default:
                return LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
        }
    }
}
