/*
 * Holds one LoyaltyDeal and starts the two network calls of the identification flow. Each method
 * asks the deals data source for a redemption request, runs it on ioScheduler and delivers on
 * mainScheduler. It hands the outcome to redeemObserver and then returns at once.
 */
package com.ralnotra.loyalty.datasource;

import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;
import com.ralnotra.loyalty.model.LoyaltyDeal;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor;

import dagger.Provides;

import io.reactivex.Scheduler;

public class LoyaltyIdentificationDataSourceModule {

    public LoyaltyDeal deal;

    public LoyaltyIdentificationDataSourceModule(final LoyaltyDeal deal) {
        this.deal = deal;
    }

    @Provides
    public LoyaltyDeal provideLoyaltyDeal() {
        return deal;
    }

    @Provides
    public int requestIdentificationCode(final DealModuleInteractor dealsDataSource,
                                          final McDObserver<OfferRedemption> redeemObserver,
                                          final Scheduler ioScheduler,
                                          final Scheduler mainScheduler) {

        // The restaurant id is read from the order interactor when the request starts, not stored
        // in this module.
        dealsDataSource.requestIdentificationCode(DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(redeemObserver);
        // Returns 1 in every case; success or failure reaches only the observer.
        return 1;
    }

    @Provides
    public int redeemOffer(final LoyaltyDeal deal,
                            final McDObserver<OfferRedemption> redeemObserver,
                            final DealModuleInteractor dealsDataSource,
                            final Scheduler ioScheduler,
                            final Scheduler mainScheduler) {
        // offer ids of zero or less are sent as no offer id
        Long offerId = deal.getOfferId() > 0 ? Long.valueOf(deal.getOfferId()) : null;
        // Example: an offer id of 42 is sent as 42 along with the deal's proposition id, while 0
        // or -5 is sent as null.
        dealsDataSource.selectToRedeem(deal.getPropositionId(), offerId, DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId())
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(redeemObserver);
        return 1;
    }
}
