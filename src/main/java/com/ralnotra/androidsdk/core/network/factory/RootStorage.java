package com.ralnotra.androidsdk.core.network.factory;

import io.realm.RealmModel;

/**
 * A model that the SDK stores: it knows when it expires and whether it is kept in the secure
 * store.
 */
public interface RootStorage extends RealmModel {

    /**
     * @return the time (ms) after which the record is stale, or a value of zero or below for none
     */
    long getMaxAge();

    /**
     * @param createdOn time (ms) the record was stored
     * @param ttl       lifetime in seconds
     * @return the expiry time (ms), or the ttl itself when it is zero or below
     */
    default long computeExpiry(long createdOn, long ttl) {
        return RootStorage_CC.$default$getMaxAge(this, createdOn, ttl);
    }

    default boolean isSecure() {
        return RootStorage_CC.$default$isSecure(this);
    }

    default void setSecure(boolean isSecure) {
        RootStorage_CC.$default$setSecure(this, isSecure);
    }
}
