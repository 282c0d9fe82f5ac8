/*
 * Evaluates a ParentOffer by passing it, with the ParentOfferCollectFetcher supplied at
 * construction, to the static ParentOfferCollectFetcher.fixOfferIdsFor, and returns that call's
 * result as the step's output. configure, isSkipped and init defer to EvaluatorDefaults with this
 * instance.
 */
package app.offer.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.offer.hydra.ParentOfferCollectFetcher;
import com.ralnotra.androidsdk.offer.network.model.ParentOffer;

import app.network.defaults.EvaluatorDefaults;

public final class ParentOfferCollector implements ServerEvaluator {
    /**
     * Held for the lifetime of the collector and passed as the first argument of fixOfferIdsFor.
     */
    private final ParentOfferCollectFetcher offerHydra;

    public ParentOfferCollector(ParentOfferCollectFetcher offerHydra) {
        this.offerHydra = offerHydra;
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public final Object evaluate(Object input) {
        // An input that is not a ParentOffer throws ClassCastException before fixOfferIdsFor runs.
        return ParentOfferCollectFetcher.fixOfferIdsFor(this.offerHydra, (ParentOffer) input);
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
