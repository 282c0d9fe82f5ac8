package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.offer.OfferManager;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyCustomerEventResponse;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyEventType;

/**
 * Implements a network fetcher to fetch reward events from cache or query network
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class LoyaltyEventFetcher extends DataRequest<LoyaltyCustomerEventResponse, LoyaltyCustomerEventResponse> {

    public String cacheKey;
    public LoyaltyEventType eventType;

    /**
     * Get a {@link FetchRequest} for the loyalty event
     *
     * @return {@link FetchRequest}
     */
    @NonNull
    @Override
    public FetchRequest<LoyaltyCustomerEventResponse, LoyaltyCustomerEventResponse> getFetchRequest() {
        return createFetchRequest();
    }

    /**
     * Creates a request and a fetch request to fetch the response for a particular event.
     * @return {@link FetchRequest} for the event
     */
    public final FetchRequest<LoyaltyCustomerEventResponse, LoyaltyCustomerEventResponse> createFetchRequest() {
        // Logged at error level on every fetch, not only when something fails.
        McDLog.error("LoyaltyEventFetcher", "Send request for loyalty event");
        StorageManager manager = OfferManager.getInstance().getStorageManager();
        return new FetchRequest<>(manager, createRequest(), cacheKey);
    }

    /**
     * Creates a Request to fetch Customer Event
     *
     * @return Request to fetch customer event
     */
    @NonNull
    public final Request<LoyaltyCustomerEventResponse> createRequest() {
        Request<LoyaltyCustomerEventResponse> request = new LoyaltyCustomerEventRequest<>();
        request.getParams().put("eventIdHash", eventType.getEventIdHash());
        return request;
    }
}
