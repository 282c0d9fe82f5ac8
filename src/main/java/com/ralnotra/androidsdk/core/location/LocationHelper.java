package com.ralnotra.androidsdk.core.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.ralnotra.androidsdk.core.internal.CoreManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Static helpers only; every call reads the application context from CoreManager, so CoreManager
 * must be set up before any method here runs.
 */
final class LocationHelper {

    private LocationHelper() {
        // Empty Constructor to avoid initialization
    }

    /**
     * Check if any/gps/network provider is enabled.
     *
     * @return true if any provider is enabled, false otherwise.
     */
    static boolean isLocationEnabled() {
        final LocationManager locationManager = (LocationManager) CoreManager.getContext().getSystemService(Context.LOCATION_SERVICE);
        final boolean gpsStatus = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        final boolean networkStatus = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider counts; a device with only network location enabled still reports true.
        return gpsStatus || networkStatus;
    }

    /**
     * Returns the observable of providers .
     *
     * @return Observable list of Boolean values (True-> Provider enabled; False-> Provider disabled)
     */
    static Observable<Boolean> getProviderChangeObserver() {
        // Each subscription registers its own receiver, which is unregistered when the
        // subscription is disposed.
        return Observable.create(emitter -> registerReceiver(emitter));
    }

    /**
     * Register a receiver with a filter for LocationManager.PROVIDERS_CHANGED_ACTION
     *
     * @param observer for notifying if there is any changes in providers.
     */
    private static void registerReceiver(ObservableEmitter<Boolean> observer) {
        IntentFilter filters = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        // The receiver holds the emitter, so the emitter stays reachable until the receiver is
        // unregistered.
        final LocationReceiver receiver = new LocationReceiver(observer);
        CoreManager.getContext().registerReceiver(receiver, filters);
        observer.setCancellable(() -> CoreManager.getContext().unregisterReceiver(receiver));
    }

    /**
     * Broadcast receiver to notify the observer on provider changes
     */
    @VisibleForTesting
    static class LocationReceiver extends BroadcastReceiver {
        private final ObservableEmitter<Boolean> emitter;

        /**
         * Constructor assigns the observer.
         *
         * @param emitter listener for provider changes
         */
        LocationReceiver(ObservableEmitter<Boolean> emitter) {
            this.emitter = emitter;
        }

        /**
         * On provider change, notify the observer with the status.
         */
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            // A broadcast that reaches a disposed subscription is dropped; disposal has already
            // unregistered this receiver.
            if (!emitter.isDisposed()) {
                if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
                    // Emits the combined GPS-or-network state, not which provider changed, so
                    // consecutive equal values are possible.
                    emitter.onNext(LocationHelper.isLocationEnabled());
                }
            }
        }
    }
}
