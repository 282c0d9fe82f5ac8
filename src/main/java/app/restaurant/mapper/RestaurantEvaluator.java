/*
 * Server evaluator for a single restaurant's detail response: evaluate casts the raw response to
 * Restaurant and returns the wrapped service's processDetailResponse result. The remaining
 * evaluator hooks are delegated to the shared evaluator defaults.
 */
package app.restaurant.mapper;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.restaurant.hydra.RestaurantDetailFetch;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;

import app.network.defaults.EvaluatorDefaults;

public final class RestaurantEvaluator implements ServerEvaluator {

    private final RestaurantDetailFetch service;

    public RestaurantEvaluator(RestaurantDetailFetch service) {
        this.service = service;
    }

    @Override
    public final Object evaluate(Object response) {
        // A response of any other type throws ClassCastException here; null passes the cast and
        // reaches processDetailResponse.
        return this.service.processDetailResponse((Restaurant) response);
    }

    @Override
    public void configure(@NonNull RequestMapper requestMapper) {
        EvaluatorDefaults.configure(this, requestMapper);
    }

    @Override
    public boolean isSkipped() {
        return EvaluatorDefaults.isSkipped(this);
    }

    @Override
    public void init() {
        EvaluatorDefaults.init(this);
    }
}
