/*
 * Adapts offer-redemption callbacks from the SDK observer to a loyalty interactor. Each successful
 * OfferRedemption and each McDException is forwarded unchanged, and the class keeps no state of
 * its own.
 */
package com.ralnotra.loyalty.observers;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;
import com.ralnotra.loyalty.contracts.LoyaltyObserversContracts;

public class McdObserverOfferRedemption extends McDObserver<OfferRedemption> {

    /**
     * Public and reassignable; it must be non-null whenever a callback arrives, because both
     * handlers call it directly.
     */
    public LoyaltyObserversContracts.ObserverInteractor<OfferRedemption> interactor;

    public McdObserverOfferRedemption(final LoyaltyObserversContracts.ObserverInteractor<OfferRedemption> interactor) {
        this.interactor = interactor;
    }

    @Override
    public void onResponse(@NonNull final OfferRedemption offerRedemption) {
        this.interactor.onResponse(offerRedemption);
    }

    @Override
    public void onError(@NonNull final McDException ex) {
        this.interactor.onError(ex);
    }
}
