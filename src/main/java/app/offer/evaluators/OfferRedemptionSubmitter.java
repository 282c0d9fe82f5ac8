/*
 * Evaluates an OfferRedemption by handing it, with the OfferRedemptionSubmitFetcher from
 * construction, to the static OfferRedemptionSubmitFetcher.applyRedemptionId, and returns that
 * call's result as the step's output. The remaining ServerEvaluator methods forward this instance
 * to EvaluatorDefaults.
 */
package app.offer.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.offer.hydra.OfferRedemptionSubmitFetcher;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;

import app.network.defaults.EvaluatorDefaults;

public final class OfferRedemptionSubmitter implements ServerEvaluator {
    /**
     * Final and set only in the constructor; it is the first argument to applyRedemptionId.
     */
    private final OfferRedemptionSubmitFetcher offerHydra;

    public OfferRedemptionSubmitter(OfferRedemptionSubmitFetcher offerHydra) {
        this.offerHydra = offerHydra;
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public final Object evaluate(Object input) {
        // The next stage receives applyRedemptionId's return value, not necessarily the input
        // object; an input that is not an OfferRedemption throws ClassCastException.
        return OfferRedemptionSubmitFetcher.applyRedemptionId(this.offerHydra, (OfferRedemption) input);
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
