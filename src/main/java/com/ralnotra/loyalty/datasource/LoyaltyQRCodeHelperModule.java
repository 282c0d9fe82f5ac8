/*
 * Dagger module for the QR redemption flow. The two LiveData are singleton-scoped, while the
 * mapper, disposable, observer and interactor are created anew on each call. The chain starts at
 * provideObserverInteractor, which writes mapped responses or errors into the LiveData.
 * provideMcdObserverOfferRedemption wraps that interactor, and provideRedeemObserver registers the
 * wrapped observer in a CompositeDisposable before handing it out. The two schedulers are told
 * apart by the names io and mainThread.
 */
package com.ralnotra.loyalty.datasource;

import androidx.lifecycle.MutableLiveData;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;
import com.ralnotra.loyalty.contracts.LoyaltyObserversContracts;
import com.ralnotra.loyalty.mappers.OfferRedemptionMapper;
import com.ralnotra.loyalty.model.LoyaltyOfferRedemption;
import com.ralnotra.loyalty.observers.McdObserverOfferRedemption;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor;

import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class LoyaltyQRCodeHelperModule {

    @Provides
    public McDObserver<OfferRedemption> provideRedeemObserver(final McdObserverOfferRedemption offerRedemption,
                                                               final CompositeDisposable disposable) {
        // Disposing this CompositeDisposable disposes the observer along with anything else added
        // to it.
        disposable.add(offerRedemption);
        return offerRedemption;
    }

    @Provides
    public OfferRedemptionMapper provideOfferRedemptionMapper() {
        return new OfferRedemptionMapper();
    }

    @Provides
    @Singleton
    public MutableLiveData<McDException> provideErrorLiveData() {
        return new MutableLiveData<>();
    }

    @Provides
    @Singleton
    public MutableLiveData<LoyaltyOfferRedemption> provideRedemptionLiveData() {
        return new MutableLiveData<>();
    }

    @Provides
    public CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    public DealModuleInteractor provideDealModuleInteractor() {
        // Returns the interactor that DataSourceHelper holds at call time; the component's factory
        // rejects a null here.
        return DataSourceHelper.getDealModuleInteractor();
    }

    @Provides
    @Named("mainThread")
    public Scheduler provideMainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Provides
    @Named("io")
    public Scheduler provideIoScheduler() {
        return Schedulers.io();
    }

    @Provides
    public McdObserverOfferRedemption provideMcdObserverOfferRedemption(final LoyaltyObserversContracts.ObserverInteractor<OfferRedemption> observerInteractor) {
        return new McdObserverOfferRedemption(observerInteractor);
    }

    @Provides
    public LoyaltyObserversContracts.ObserverInteractor<OfferRedemption> provideObserverInteractor(final MutableLiveData<McDException> errorLiveData,
                                                                   final MutableLiveData<LoyaltyOfferRedemption> redemptionLiveData,
                                                                   final OfferRedemptionMapper offerRedemptionMapper) {
        return new LoyaltyObserversContracts.ObserverInteractor<OfferRedemption>() {

            @Override
            public void onResponse(final OfferRedemption response) {
                // LiveData.setValue throws when called off the main thread, so responses and
                // errors must be delivered on the main scheduler.
                redemptionLiveData.setValue(offerRedemptionMapper.mapRedemption(response));
            }

            @Override
            public void onError(final McDException exception) {
                errorLiveData.setValue(exception);
            }
        };
    }
}
