/*
 * Builds a request for a store's restaurant information. The body carries only the POS store
 * number, and the request is sent to requestPath with the ordering storage manager. Its evaluator
 * passes the server's hash map response to subscribers unchanged.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.model.request.RestaurantInfo;

/**
 * Provides a {@link DataRequest} that fetches restaurant information for a POS store number.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RestaurantInfoFetch extends DataRequest<HashMapResponse, HashMapResponse> {

    /**
     * The only value placed in the body. It is read when the request is built, so changing this
     * field first also changes what is sent.
     */
    public String storeNumber;
    public String requestPath;
    public String operationName;

    public RestaurantInfoFetch(@NonNull final String storeNumber, @NonNull final String requestPath, @Nullable final String operationName) {
        this.storeNumber = storeNumber;
        this.requestPath = requestPath;
        this.operationName = operationName;
    }

    /**
     * Each call builds a new FetchRequest and attaches a new pass-through evaluator to it.
     */
    @Override
    @NonNull
    public FetchRequest<HashMapResponse, HashMapResponse> getFetchRequest() {
        FetchRequest<HashMapResponse, HashMapResponse> fetchRequest = buildFetchRequest();
        fetchRequest.serverEvaluator(new RestaurantInfoHandler());
        return fetchRequest;
    }

    /**
     * Builds the restaurant info request wrapped into a {@link FetchRequest}.
     *
     * @return Fetch request
     */
    public final FetchRequest<HashMapResponse, HashMapResponse> buildFetchRequest() {
        StorageManager manager = OrderingManager.getInstance().getStorageManager();
        Request request = new OrderViewRequest<>(requestPath);
        // RestaurantInfo is filled with the store number alone. No other fields are set on the
        // body.
        RestaurantInfo restaurantInfo = new RestaurantInfo();
        restaurantInfo.setPosStoreNumber(storeNumber);
        request.setBody(restaurantInfo);
        return new FetchRequest<>(manager, request, operationName);
    }

    /**
     * Passes the response through unchanged.
     */
    private static final class RestaurantInfoHandler implements ServerEvaluator<HashMapResponse> {

        @NonNull
        @Override
        public HashMapResponse evaluate(@NonNull HashMapResponse payload) {
            return payload;
        }
    }
}
