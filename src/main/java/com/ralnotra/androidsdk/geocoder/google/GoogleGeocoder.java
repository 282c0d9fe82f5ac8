package com.ralnotra.androidsdk.geocoder.google;

import android.location.Address;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.geocoder.Geocoder;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

/**
 * Geocoder "google": the platform geocoder of the device, in the device's locale.
 */
public final class GoogleGeocoder implements Geocoder {

    /** No address matches the query. */
    public static final int ERROR_NO_RESULT = -17005;

    @NonNull
    @Override
    public Single<Address> geocode(@NonNull final String query) {
        // The platform geocoder blocks on I/O, so the lookup runs on the io scheduler.
        return Single.fromCallable(() -> {
            final List<Address> addresses = new android.location.Geocoder(CoreManager.getContext(),
                    Locale.getDefault()).getFromLocationName(query, 1);
            if (addresses == null || addresses.isEmpty()) {
                throw new McDException(ERROR_NO_RESULT, new String[]{query});
            }
            return addresses.get(0);
        }).subscribeOn(Schedulers.io());
    }
}
