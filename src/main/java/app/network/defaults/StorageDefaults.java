/*
 * Computes cache expiry times and reports storage as not secure.
 */
package app.network.defaults;

import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import java.util.concurrent.TimeUnit;

public final class StorageDefaults {

    public static long computeExpiry(RootStorage rootStorage, long nowMs, long dataMaxAge) {

        // dataMaxAge is in seconds: nowMs 1000 with dataMaxAge 60 gives 61000, while zero or a
        // negative value such as -1 is returned unchanged.
        if (dataMaxAge > 0) {
            return nowMs + TimeUnit.SECONDS.toMillis(dataMaxAge);
        } else {
            return dataMaxAge;
        }
    }

    public static boolean isSecure(RootStorage rootStorage) {
        return false;
    }

}
