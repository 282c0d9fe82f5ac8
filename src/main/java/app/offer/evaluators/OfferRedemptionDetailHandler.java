/*
 * Evaluates an OfferRedemptionDetail by calling assignId on the OfferRedemptionDetailFetcher held
 * since construction and passing that call's return value on as the step's output. Configuration,
 * skip checks and initialisation are forwarded unchanged to EvaluatorDefaults with this instance.
 */
package app.offer.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.offer.hydra.OfferRedemptionDetailFetcher;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemptionDetail;

import app.network.defaults.EvaluatorDefaults;

public final class OfferRedemptionDetailHandler implements ServerEvaluator {
    /**
     * Fixed per instance; using a different fetcher requires a new handler.
     */
    private final OfferRedemptionDetailFetcher offerHydra;

    public OfferRedemptionDetailHandler(OfferRedemptionDetailFetcher offerHydra) {
        this.offerHydra = offerHydra;
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public final Object evaluate(Object input) {
        // Calls assignId on the held instance rather than through a static method; a wrong input
        // type throws ClassCastException.
        return this.offerHydra.assignId((OfferRedemptionDetail) input);
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public void configure(@NonNull RequestMapper requestMapper) {
        EvaluatorDefaults.configure(this, requestMapper);
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public boolean isSkipped() {
        return EvaluatorDefaults.isSkipped(this);
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public void init() {
        EvaluatorDefaults.init(this);
    }
}
