/*
 * Adapts the module's requestIdentificationCode to a Factory<Integer>, forwarding through a static
 * method that the component can also call directly.
 */
package com.ralnotra.loyalty.datasource;

import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoyaltyIdentificationDataSourceModule_RequestIdentificationCodeFactory implements Factory<Integer> {
    public LoyaltyIdentificationDataSourceModule module;

    public Provider<DealModuleInteractor> interactorProvider;

    public Provider<McDObserver<OfferRedemption>> observerProvider;

    public Provider<Scheduler> schedulerProvider;

    /**
     * Supplies the main scheduler argument, while schedulerProvider supplies the io one; the two
     * must not be swapped.
     */
    public Provider<Scheduler> scheduler1Provider;

    /**
     * Each get() resolves the providers again and starts a new request, so the value is not
     * cached.
     */
    @Override
    public Integer get() {
        return LoyaltyIdentificationDataSourceModule_RequestIdentificationCodeFactory.requestIdentificationCode(this.module, this.interactorProvider.get(), this.observerProvider.get(), this.schedulerProvider.get(), this.scheduler1Provider.get());
    }

    public static int requestIdentificationCode(LoyaltyIdentificationDataSourceModule module
            , DealModuleInteractor dealsDataSource
            , McDObserver<OfferRedemption> redeemObserver
            , Scheduler ioScheduler, Scheduler mainScheduler) {
        return module.requestIdentificationCode(dealsDataSource, redeemObserver, ioScheduler, mainScheduler);
    }
}
