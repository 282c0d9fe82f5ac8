/*
 * Configures the grouped transaction history call as an OfferSummaryRequest: the inherited
 * parameters are reused minus one key, the reply is parsed into GroupedTransactionHistory, and a
 * different request-mapper class is named.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Grouped (expiring and expired points) transaction history request, sent without "filter"
 * and cached in GroupedTransactionHistoryCache.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class TransactionHistoryRequest<T> extends OfferSummaryRequest<T> {

    @NonNull
    @Override
    public Type getResponseType() {
        return GroupedTransactionHistory.class;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        // Map.remove does nothing when the key is absent, so no containsKey check is needed before
        // it.
        params.remove("filter");
        return params;
    }

    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return GroupedTransactionHistoryCache.class;
    }

    @Override
    public String getEndpointName() {
        return "groupedTransactionHistory";
    }
}
