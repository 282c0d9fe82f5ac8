/*
 * Server evaluator for geo-fetch responses: evaluate casts the raw response to a Realm list and
 * hands it, with the wrapped service, to a static RestaurantGeoFetch routine. Configuration, the
 * skip check and initialisation are delegated to the shared evaluator defaults.
 */
package app.restaurant.mapper;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.restaurant.hydra.RestaurantGeoFetch;

import app.network.defaults.EvaluatorDefaults;

import io.realm.RealmList;

public final class HydraRealmEvaluator implements ServerEvaluator {

    private final RestaurantGeoFetch service;

    public HydraRealmEvaluator(RestaurantGeoFetch service) {
        this.service = service;
    }

    @Override
    public final Object evaluate(Object response) {
        // A response that is not a RealmList throws ClassCastException before the service is
        // reached.
        return RestaurantGeoFetch.processResults(this.service, (RealmList) response);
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
