package com.ralnotra.androidsdk.core.network.factory;

import java.util.concurrent.TimeUnit;

/**
 * Static default bodies for the methods of RootStorage.
 */
public final class RootStorage_CC {

    /**
     * @param currentTimeInMillis time when the record was stored on the device
     * @param ttlInSecond         the lifetime of the record in Second
     * @return the max age of the stored record
     */
    public static long $default$getMaxAge(RootStorage rootStorage, long currentTimeInMillis, long ttlInSecond) {
        // Example: stored at 1000 ms with a ttl of 60 s gives 61000; a ttl of zero or below is
        // returned as is.
        return ttlInSecond > 0 ? currentTimeInMillis + TimeUnit.SECONDS.toMillis(ttlInSecond) : ttlInSecond;
    }

    public static boolean $default$isSecure(RootStorage rootStorage) {
        return false;
    }

    public static void $default$setSecure(RootStorage rootStorage, boolean isSecure) {

    }
}
