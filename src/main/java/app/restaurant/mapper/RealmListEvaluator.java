/*
 * Server evaluator for restaurant search responses: evaluate casts the raw response to a Realm
 * list and returns whatever the wrapped service's processSearchResults produces. Configuration,
 * skip check and initialisation come from the shared evaluator defaults.
 */
package app.restaurant.mapper;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.restaurant.hydra.RestaurantSearchFetch;

import app.network.defaults.EvaluatorDefaults;

import io.realm.RealmList;

public final class RealmListEvaluator implements ServerEvaluator {

    private final RestaurantSearchFetch service;

    public RealmListEvaluator(RestaurantSearchFetch service) {
        this.service = service;
    }

    @Override
    public final Object evaluate(Object response) {
        // A non-RealmList response fails the cast with ClassCastException before
        // processSearchResults runs.
        return this.service.processSearchResults((RealmList) response);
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
