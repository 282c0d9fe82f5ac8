/*
 * Fetches the market configuration for one market id. createRequest wraps a
 * MarketConfigurationRequest in a FetchRequest on the ordering storage manager, under the request
 * tag. getFetchRequest attaches a MarketConfigEvaluator that holds this request. Received data
 * goes through transformConfiguration, which validates it and then stamps it with the requested
 * market id.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.network.model.catalog.FeedbackType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MarketConfiguration;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType;
import com.ralnotra.androidsdk.ordering.network.model.catalog.PaymentMethod;
import com.ralnotra.androidsdk.ordering.network.model.catalog.TenderType;

import ordering.hydra.evaluators.MarketConfigEvaluator;

import java.util.List;

@RestrictTo(LIBRARY_GROUP)
public final class MarketConfigurationFetchRequest extends
        DataRequest<MarketConfiguration, MarketConfiguration> {
    /**
     * Used both in the request URL and as the id written onto the received configuration.
     */
    public final String marketId;
    public String requestTag;

    public MarketConfigurationFetchRequest(@NonNull final String marketId,
            @Nullable final String requestTag) {
        this.marketId = marketId;
        this.requestTag = requestTag;
    }

    @NonNull
    @Override
    public FetchRequest<MarketConfiguration, MarketConfiguration> getFetchRequest() {
        final FetchRequest<MarketConfiguration, MarketConfiguration> request = createRequest();
        request.serverEvaluator(new MarketConfigEvaluator(this));
        return request;
    }

    @NonNull
    public final FetchRequest<MarketConfiguration, MarketConfiguration> createRequest() {
        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        final MarketConfigurationRequest configRequest
                = new MarketConfigurationRequest<>(marketId);
        return new FetchRequest<>(storageManager, configRequest, requestTag);
    }

    private Object applyMarketId(MarketConfiguration data) {
        // Validation runs first, so a rejected configuration is never tagged with the market id.
        validateConfiguration(data);
        data.setMarketId(marketId);
        return data;
    }

    /**
     * Rejects a configuration only when all four lists are empty; one non-empty list, such as a
     * single tender type, is enough to pass. A rejection throws code -19006.
     */
    public static void validateConfiguration(@NonNull MarketConfiguration config) {
        final List<FeedbackType> feedback = config.getFeedbackTypes();
        final List<MenuType> list = config.getMenuTypes();
        final List<PaymentMethod> payments = config.getPaymentMethods();
        final List<TenderType> tender = config.getTenderTypes();
        if (EmptyChecker.isEmpty(feedback)
                && EmptyChecker.isEmpty(list)
                && EmptyChecker.isEmpty(payments)
                && EmptyChecker.isEmpty(tender)) {
            throw new McDException(-19006);
        }
    }

    // Entry point used by the data handler to validate and tag the configuration.
    public static Object transformConfiguration(MarketConfigurationFetchRequest request, MarketConfiguration configuration) {
        // Validates and tags the configuration in place, then returns that same instance.
        request.applyMarketId(configuration);
        return configuration;
    }
}
