/*
 * Evaluates an OfferRedemption by handing it, together with the OfferRedemptionCancelFetcher
 * supplied at construction, to that class's static applyRedemptionId, and returns the result as
 * the step's output. configure, isSkipped and init carry no local logic and delegate to
 * EvaluatorDefaults.
 */
package app.offer.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.offer.hydra.OfferRedemptionCancelFetcher;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;

import app.network.defaults.EvaluatorDefaults;

public final class OfferRedemptionCanceler implements ServerEvaluator {
    /**
     * Held only to be passed as the first argument of the static applyRedemptionId call.
     */
    private final OfferRedemptionCancelFetcher offerHydra;

    public OfferRedemptionCanceler(OfferRedemptionCancelFetcher offerHydra) {
        this.offerHydra = offerHydra;
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public final Object evaluate(Object input) {
        // An input that is not an OfferRedemption throws ClassCastException here, and the result
        // passed on is applyRedemptionId's return value.
        return OfferRedemptionCancelFetcher.applyRedemptionId(this.offerHydra, (OfferRedemption) input);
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
