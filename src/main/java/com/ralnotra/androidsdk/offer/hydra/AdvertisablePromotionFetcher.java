/*
 * Builds cached fetch requests for one restaurant's advertisable promotions. getFetchRequest hands
 * off to buildFetchRequest. That method pairs the offer module's storage manager with a new
 * AdvertisablePromotionRequest for restaurantId and the current cacheKey.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.androidsdk.offer.network.model.AdvertisablePromotion;

import io.realm.RealmList;

/**
 * Fetches the advertisable promotions of a restaurant
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AdvertisablePromotionFetcher extends DataRequest<AdvertisablePromotion, RealmList<AdvertisablePromotion>> {

    /**
     * Final, so every fetch request built by this instance targets the same restaurant.
     */
    public final long restaurantId;

    /**
     * Nullable and not final. buildFetchRequest reads it on every call, so a change here only
     * affects requests built afterwards.
     */
    public String cacheKey;

    public AdvertisablePromotionFetcher(long restaurantId, @Nullable String cacheKey) {
        this.restaurantId = restaurantId;
        this.cacheKey = cacheKey;
    }

    @NonNull
    @Override
    public FetchRequest<AdvertisablePromotion, RealmList<AdvertisablePromotion>> getFetchRequest() {
        // Nothing is reused between calls: each call builds a new request and a new FetchRequest.
        return buildFetchRequest();
    }

    /**
     * Builds and returns a FetchRequest for AdvertisablePromotion
     *
     * @return FetchRequest<AdvertisablePromotion, RealmList<AdvertisablePromotion>>
     */
    public final FetchRequest<AdvertisablePromotion, RealmList<AdvertisablePromotion>> buildFetchRequest() {
        McDLog.debug("OfferAdvertisablePromotionFetcher", "getAdvertisablePromotion", "Getting Server data");
        // The storage manager is looked up from the OfferManager singleton on every build instead
        // of being held by the fetcher.
        StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        AdvertisablePromotionRequest<RealmList<AdvertisablePromotion>> request = new AdvertisablePromotionRequest<>(restaurantId);
        // The list type parameter lets the FetchRequest return several AdvertisablePromotion
        // records from one response.
        return new FetchRequest<>(storageManager, request, cacheKey);
    }
}
