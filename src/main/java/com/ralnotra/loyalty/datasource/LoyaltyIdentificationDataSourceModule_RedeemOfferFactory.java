/*
 * Adapts the module's redeemOffer to a Factory<Integer>. get() resolves every provider on each
 * call and forwards to the static method, which the component also calls directly; the int result
 * is boxed.
 */
package com.ralnotra.loyalty.datasource;

import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;
import com.ralnotra.loyalty.model.LoyaltyDeal;
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoyaltyIdentificationDataSourceModule_RedeemOfferFactory implements Factory<Integer> {
    public LoyaltyIdentificationDataSourceModule module;

    public Provider<LoyaltyDeal> dealProvider;

    public Provider<McDObserver<OfferRedemption>> observerProvider;

    public Provider<DealModuleInteractor> interactorProvider;

    public Provider<Scheduler> schedulerProvider;

    /**
     * Order matters: schedulerProvider feeds the io scheduler argument and scheduler1Provider
     * feeds the main scheduler argument, so swapping them would subscribe and deliver on the wrong
     * schedulers.
     */
    public Provider<Scheduler> scheduler1Provider;

    @Override
    public Integer get() {
        return LoyaltyIdentificationDataSourceModule_RedeemOfferFactory.redeemOffer(this.module, this.dealProvider.get(), this.observerProvider.get(), this.interactorProvider.get(), this.schedulerProvider.get(), this.scheduler1Provider.get());
    }

    /**
     * Each call runs redeemOffer again, so calling get() twice starts two redemptions.
     */
    public static int redeemOffer(LoyaltyIdentificationDataSourceModule module,
                                  LoyaltyDeal deal,
                                  McDObserver<OfferRedemption> redeemObserver,
                                  DealModuleInteractor dealsDataSource,
                                  Scheduler ioScheduler,
                                  Scheduler mainScheduler) {
        return module.redeemOffer(deal, redeemObserver, dealsDataSource, ioScheduler, mainScheduler);
    }
}
