/*
 * Evaluates a BonusCampaignOpted result by calling applyOptIn on the BonusCampaignOptInFetcher
 * supplied at construction; whatever that call returns becomes the step's output. configure,
 * isSkipped and init forward this instance to EvaluatorDefaults.
 */
package app.offer.evaluators;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.offer.hydra.BonusCampaignOptInFetcher;
import com.ralnotra.androidsdk.offer.network.model.BonusCampaignOpted;

import app.network.defaults.EvaluatorDefaults;

public final class BonusCampaignHandler implements ServerEvaluator {
    /**
     * Set once in the constructor; every evaluate call on this instance uses it.
     */
    private final BonusCampaignOptInFetcher offerHydra;

    public BonusCampaignHandler(BonusCampaignOptInFetcher offerHydra) {
        this.offerHydra = offerHydra;
    }

    @Override // com.ralnotra.androidsdk.core.network.factory.ServerEvaluator
    public final Object evaluate(Object input) {
        // An input that is not a BonusCampaignOpted throws ClassCastException before applyOptIn is
        // reached.
        return this.offerHydra.applyOptIn((BonusCampaignOpted) input);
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
