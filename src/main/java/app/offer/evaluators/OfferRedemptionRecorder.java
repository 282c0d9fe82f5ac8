/*
 * Evaluates an OfferRedemption by passing it, together with the OfferRedemptionRecordFetcher
 * captured at construction, to the static OfferRedemptionRecordFetcher.applyRedemptionId, and
 * returns whatever that call produces as the step's output. configure, isSkipped and init delegate
 * to EvaluatorDefaults.
 */
package app.offer.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.offer.hydra.OfferRedemptionRecordFetcher;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;

import app.network.defaults.EvaluatorDefaults;

public final class OfferRedemptionRecorder implements ServerEvaluator {
    /**
     * Set once by the constructor and passed into every evaluate call on this instance.
     */
    private final OfferRedemptionRecordFetcher offerHydra;

    public OfferRedemptionRecorder(OfferRedemptionRecordFetcher offerHydra) {
        this.offerHydra = offerHydra;
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public final Object evaluate(Object input) {
        // Whatever applyRedemptionId returns replaces the input in the chain; a wrong input type
        // throws ClassCastException before that call.
        return OfferRedemptionRecordFetcher.applyRedemptionId(this.offerHydra, (OfferRedemption) input);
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
