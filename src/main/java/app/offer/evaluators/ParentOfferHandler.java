/*
 * Evaluates a ParentOffer by passing it, with the ParentOfferFetcher given at construction, to the
 * static ParentOfferFetcher.handleResponse and returning that result as the step's output.
 * configure, isSkipped and init forward this instance to EvaluatorDefaults.
 */
package app.offer.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.offer.hydra.ParentOfferFetcher;
import com.ralnotra.androidsdk.offer.network.model.ParentOffer;

import app.network.defaults.EvaluatorDefaults;

public final class ParentOfferHandler implements ServerEvaluator {
    /**
     * Assigned once; used only as an argument to handleResponse.
     */
    private final ParentOfferFetcher offerHydra;

    public ParentOfferHandler(ParentOfferFetcher offerHydra) {
        this.offerHydra = offerHydra;
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public final Object evaluate(Object input) {
        // The chain continues with the return value of handleResponse, not the input; wrong input
        // types throw ClassCastException.
        return ParentOfferFetcher.handleResponse(this.offerHydra, (ParentOffer) input);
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
