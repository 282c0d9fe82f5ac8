/*
 * Evaluates an OfferRedemption by passing it, with the OfferRedemptionFetcher given at
 * construction, to the static OfferRedemptionFetcher.applyRedemptionId and returning that result
 * as the step's output. configure, isSkipped and init forward this instance to EvaluatorDefaults.
 */
package app.offer.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.offer.hydra.OfferRedemptionFetcher;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;

import app.network.defaults.EvaluatorDefaults;

public final class OfferRedemptionHandler implements ServerEvaluator {
    /**
     * Never reassigned; used only as an argument to the static applyRedemptionId.
     */
    private final OfferRedemptionFetcher offerHydra;

    public OfferRedemptionHandler(OfferRedemptionFetcher offerHydra) {
        this.offerHydra = offerHydra;
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public final Object evaluate(Object input) {
        // The held fetcher goes in as an argument, not as the receiver; an input that is not an
        // OfferRedemption throws ClassCastException.
        return OfferRedemptionFetcher.applyRedemptionId(this.offerHydra, (OfferRedemption) input);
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
