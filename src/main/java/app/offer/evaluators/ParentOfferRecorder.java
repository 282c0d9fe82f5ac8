/*
 * Evaluates a ParentOffer by passing it, with the ParentOfferRecordFetcher captured at
 * construction, to the static ParentOfferRecordFetcher.applyParentOffer, then returns that call's
 * result as the step's output. configure, isSkipped and init delegate to EvaluatorDefaults with
 * this instance.
 */
package app.offer.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.offer.hydra.ParentOfferRecordFetcher;
import com.ralnotra.androidsdk.offer.network.model.ParentOffer;

import app.network.defaults.EvaluatorDefaults;

public final class ParentOfferRecorder implements ServerEvaluator {
    /**
     * Set once in the constructor; each evaluate call passes it as the first argument.
     */
    private final ParentOfferRecordFetcher offerHydra;

    public ParentOfferRecorder(ParentOfferRecordFetcher offerHydra) {
        this.offerHydra = offerHydra;
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public final Object evaluate(Object input) {
        // An input that is not a ParentOffer throws ClassCastException before applyParentOffer is
        // reached.
        return ParentOfferRecordFetcher.applyParentOffer(this.offerHydra, (ParentOffer) input);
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
