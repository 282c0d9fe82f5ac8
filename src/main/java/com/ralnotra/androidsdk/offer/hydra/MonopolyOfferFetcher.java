/*
 * Builds cached fetch requests for monopoly offers that match a set of prize codes. The
 * constructor stores the codes and the cache key, then validates them, so an empty code array
 * fails when the fetcher is created rather than when it fetches. buildFetchRequest wraps a
 * MonopolyOfferRequest, built by buildRequest with the codes as a parameter, in a FetchRequest
 * tied to the offer module's storage manager.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.androidsdk.offer.network.model.Offer;

import java.util.Map;

/**
 * Fetches monopoly offers for the given prize codes
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class MonopolyOfferFetcher extends DataRequest<Offer, Offer> {

    /**
     * Public and not final. Validation runs only in the constructor, so an array assigned later
     * reaches buildRequest unchecked.
     */
    public String[] couponCodes;

    public String cacheKey;

    /**
     * @param coupons prize codes to fetch; must not be empty
     */
    public MonopolyOfferFetcher(@NonNull String[] coupons, @Nullable String cacheKey) {
        this.couponCodes = coupons;
        this.cacheKey = cacheKey;
        // Runs after both fields are assigned, because validateCouponCodes reads the couponCodes
        // field.
        validateCouponCodes();
    }

    @NonNull
    @Override
    public FetchRequest<Offer, Offer> getFetchRequest() {
        return buildFetchRequest();
    }

    /**
     * Builds and returns a FetchRequest for monopoly
     *
     * @return FetchRequest
     */
    public final FetchRequest<Offer, Offer> buildFetchRequest() {
        McDLog.info("MonopolyFetcher", "Fetch request for monopoly");
        StorageManager storageManager = OfferManager.getInstance().getStorageManager();
        // Each call builds a new request from couponCodes as they are at that moment.
        return new FetchRequest<>(storageManager, buildRequest(), cacheKey);
    }

    /**
     * Builds and returns an offer request
     *
     * @return Request
     */
    @NonNull
    public final Request<Offer> buildRequest() {
        Request<Offer> request = new MonopolyOfferRequest<>();
        Map<String, Object> data = request.getParams();
        // The whole array goes in as a single parameter value under prizeCodes.
        data.put("prizeCodes",
                couponCodes);
        return request;
    }

    /**
     * Validates coupon codes
     */
    public final void validateCouponCodes() {
        McDLog.info("MonopolyFetcher", "Validating monopoly id array for not null");
        // Throws IllegalArgumentException when EmptyChecker reports the array empty. The
        // constructor lets the exception propagate, so no fetcher is created.
        if (EmptyChecker.isEmpty(couponCodes)) {
            throw new IllegalArgumentException("Monopoly coupon code array cannot be null.");
        }
    }
}
