/*
 * Static fallbacks for RequestMapper operations; each takes the mapper as its first argument and
 * never reads it. A cached list is never returned as null, the TTL and max-age setters reject the
 * call, max age reads as -1, and pagination is absent, with its setter doing nothing.
 */
package com.ralnotra.androidsdk.core.network.factory;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralnotra.androidsdk.core.network.model.Pagination;

import io.realm.RealmList;

import java.util.Date;

public final class RequestMapper_CC {

    @NonNull
    public static RealmList $default$getCachedResponse(RequestMapper requestMapper, RealmList recordList) {
        // A null list becomes a new empty RealmList, so callers can iterate the result without a
        // null check; a non-null list is returned as given.
        return recordList != null ? recordList : new RealmList<>();
    }

    /**
     * Not supported by {@link RequestMapper}.
     *
     * @throws UnsupportedOperationException always
     */
    public static void $default$setTtl(RequestMapper requestMapper, long ttl) {
        throw new UnsupportedOperationException("`setTtl` in RequestMapper is not supported.");
    }

    /**
     * Not supported by {@link RequestMapper}.
     *
     * @throws UnsupportedOperationException always
     */
    public static void $default$setMaxAge(RequestMapper requestMapper, Date maxAge) {
        throw new UnsupportedOperationException("`setMaxAge` in RequestMapper is not supported.");
    }

    /**
     * Max age is not supported by {@link RequestMapper}; always -1.
     */
    public static long $default$getMaxAge(RequestMapper requestMapper) {
        return -1;
    }

    @Nullable
    public static Pagination $default$getPagination(RequestMapper requestMapper) {
        // No pagination by default, so callers must handle null.
        return null;
    }

    /**
     * Ignores its argument, so a later getPagination through these fallbacks still returns null.
     */
    public static void $default$setPagination(RequestMapper requestMapper, Pagination pagination) {

    }
}
