/*
 * Evaluates an OfferArchive by passing it to assignId on the OfferArchiveFetcher given at
 * construction and returning that call's result as the step's output. The other ServerEvaluator
 * methods defer to EvaluatorDefaults.
 */
package app.offer.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.offer.hydra.OfferArchiveFetcher;
import com.ralnotra.androidsdk.offer.network.model.OfferArchive;

import app.network.defaults.EvaluatorDefaults;

public final class OfferArchiveHandler implements ServerEvaluator {
    /**
     * The constructor parameter is named offerArchiveFetcher but is stored under this field name;
     * both refer to the same object.
     */
    private final OfferArchiveFetcher offerHydra;

    public OfferArchiveHandler(OfferArchiveFetcher offerArchiveFetcher) {
        this.offerHydra = offerArchiveFetcher;
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public final Object evaluate(Object input) {
        // The input must be an OfferArchive; otherwise the cast throws ClassCastException.
        return this.offerHydra.assignId((OfferArchive) input);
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
