package com.ralnotra.androidsdk.core.network.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.network.model.Pagination;

import io.realm.RealmList;

import java.util.Date;

/**
 * A cache row of one response: keyed by the request's url hash, it holds the parsed models, the
 * ttl and the ETag that the next request sends back.
 *
 * @param <T> the model type of the cached response
 */
public interface RequestMapper<T> extends RootStorage {

    @NonNull
    String getUrlHash();

    void setUrlHash(@NonNull String urlHash);

    @NonNull
    Date getTtl();

    void setTtl(@NonNull Date ttl);

    @NonNull
    RealmList<T> getCachedResponse();

    void setCachedResponse(@NonNull RealmList<T> cachedResponse);

    @Nullable
    String getETag();

    void setETag(@Nullable String eTag);

    /**
     * @return the given list, or a new empty one when it is null
     */
    @NonNull
    default RealmList withDefaultList(@Nullable RealmList list) {
        return RequestMapper_CC.$default$getCachedResponse(this, list);
    }

    @Nullable
    default Pagination getPagination() {
        return RequestMapper_CC.$default$getPagination(this);
    }

    default void setPagination(@Nullable Pagination pagination) {
        RequestMapper_CC.$default$setPagination(this, pagination);
    }

    @Override
    default long getMaxAge() {
        return RequestMapper_CC.$default$getMaxAge(this);
    }
}
