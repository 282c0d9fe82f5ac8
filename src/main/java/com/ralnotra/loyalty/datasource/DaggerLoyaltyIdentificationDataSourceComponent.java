/*
 * Wires the loyalty identification flow from two modules. The identification module supplies the
 * deal and starts the network calls, while the QR helper module supplies the LiveData, mapper,
 * observer, data source and schedulers. The two LiveData providers are wrapped once in initialize
 * and then cached, so every observer chain and every caller of getErrorLiveData or
 * getRedemptionLiveData shares the same two objects for this component. requestIdentificationCode
 * and redeemOffer each build a new observer chain through createRedeemObserver, and that chain
 * feeds mapped redemptions or errors into those LiveData for callers to observe.
 */
package com.ralnotra.loyalty.datasource;

import androidx.lifecycle.MutableLiveData;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;
import com.ralnotra.loyalty.contracts.LoyaltyObserversContracts;
import com.ralnotra.loyalty.model.LoyaltyOfferRedemption;
import com.ralnotra.loyalty.observers.McdObserverOfferRedemption;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoyaltyIdentificationDataSourceComponent implements LoyaltyIdentificationDataSourceComponent {
    /**
     * Wrapped by DoubleCheck, so the first get() creates the error LiveData and later calls return
     * that same instance.
     */
    public Provider<MutableLiveData<McDException>> errorLiveDataProvider;

    public Provider<MutableLiveData<LoyaltyOfferRedemption>> redemptionLiveDataProvider;

    public final LoyaltyQRCodeHelperModule loyaltyQRCodeHelperModule;

    public final LoyaltyIdentificationDataSourceModule loyaltyIdentificationDataSourceModule;

    private DaggerLoyaltyIdentificationDataSourceComponent(LoyaltyIdentificationDataSourceModule loyaltyIdentificationDataSourceModuleParam,
                                                           LoyaltyQRCodeHelperModule loyaltyQRCodeHelperModuleParam) {
        this.loyaltyQRCodeHelperModule = loyaltyQRCodeHelperModuleParam;
        this.loyaltyIdentificationDataSourceModule = loyaltyIdentificationDataSourceModuleParam;
        // Must run before any create or get method, since those methods read the two provider
        // fields it assigns.
        initialize(loyaltyIdentificationDataSourceModuleParam, loyaltyQRCodeHelperModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final McdObserverOfferRedemption createMcdObserverOfferRedemption() {
        return LoyaltyQRCodeHelperModule_GetMcdObserverOfferRedemptionFactory.proxyGetMcdObserverOfferRedemption(this.loyaltyQRCodeHelperModule, createObserverInteractor());
    }

    /**
     * Combines the cached error and redemption LiveData with a mapper from the QR helper module.
     * Nothing here is cached, so each call asks the factories again.
     */
    public final LoyaltyObserversContracts.ObserverInteractor<OfferRedemption> createObserverInteractor() {
        return LoyaltyQRCodeHelperModule_GetObserverInteractorFactory.proxyGetObserverInteractor(this.loyaltyQRCodeHelperModule
                , this.errorLiveDataProvider.get()
                , this.redemptionLiveDataProvider.get()
                , LoyaltyQRCodeHelperModule_GetOfferRedemptionMapperFactory.proxyGetOfferRedemptionMapper(this.loyaltyQRCodeHelperModule));
    }

    public final void initialize(final LoyaltyIdentificationDataSourceModule loyaltyIdentificationDataSourceModuleParam
            , final LoyaltyQRCodeHelperModule loyaltyQRCodeHelperModuleParam) {
        this.errorLiveDataProvider = DoubleCheck.provider(LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionExceptionFactory.create(loyaltyQRCodeHelperModuleParam));
        this.redemptionLiveDataProvider = DoubleCheck.provider(LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionFactory.create(loyaltyQRCodeHelperModuleParam));
    }

    @Override
    public MutableLiveData<McDException> getErrorLiveData() {
        return errorLiveDataProvider.get();
    }

    @Override
    public MutableLiveData<LoyaltyOfferRedemption> getRedemptionLiveData() {
        return redemptionLiveDataProvider.get();
    }

    @Override
    public int requestIdentificationCode() {
        // Returns whatever the identification module returns; the actual outcome arrives later
        // through the observer into the LiveData.
        return loyaltyIdentificationDataSourceModule.requestIdentificationCode(
                LoyaltyQRCodeHelperModule_GetDealsDataSourceFactory.getDealsDataSource(loyaltyQRCodeHelperModule),
                createRedeemObserver(),
                LoyaltyQRCodeHelperModule_GetSubscribeOnThreadFactory.proxyGetSubscribeOnThread(loyaltyQRCodeHelperModule),
                LoyaltyQRCodeHelperModule_GetMainThreadFactory.proxyGetMainThread(loyaltyQRCodeHelperModule));
    }

    @Override
    public int redeemOffer() {
        return loyaltyIdentificationDataSourceModule.redeemOffer(
                LoyaltyIdentificationDataSourceModule_GetLoyaltyDealFactory.provideLoyaltyDeal(loyaltyIdentificationDataSourceModule),
                createRedeemObserver(),
                LoyaltyQRCodeHelperModule_GetDealsDataSourceFactory.getDealsDataSource(loyaltyQRCodeHelperModule),
                LoyaltyQRCodeHelperModule_GetSubscribeOnThreadFactory.proxyGetSubscribeOnThread(loyaltyQRCodeHelperModule),
                LoyaltyQRCodeHelperModule_GetMainThreadFactory.proxyGetMainThread(loyaltyQRCodeHelperModule));
    }

    /**
     * Builds the chain bottom up: the interactor, then McdObserverOfferRedemption wrapping it,
     * then the redeem observer together with a disposable from the module.
     */
    public final McDObserver<OfferRedemption> createRedeemObserver() {
        return LoyaltyQRCodeHelperModule_GetRedeemObserverFactory.proxyGetRedeemObserver(this.loyaltyQRCodeHelperModule, createMcdObserverOfferRedemption(), LoyaltyQRCodeHelperModule_GetDisposableFactory.proxyGetDisposable(this.loyaltyQRCodeHelperModule));
    }

    public static final class Builder {
        public LoyaltyIdentificationDataSourceModule loyaltyIdentificationDataSourceModule;

        public LoyaltyQRCodeHelperModule loyaltyQRCodeHelperModule;

        /**
         * Rejects null with NullPointerException at once rather than at build time.
         */
        public Builder loyaltyIdentificationDataSourceModule(final LoyaltyIdentificationDataSourceModule module) {
            Preconditions.checkNotNull(module);
            this.loyaltyIdentificationDataSourceModule = module;
            return this;
        }

        /**
         * Throws IllegalStateException when the identification module was never set. The QR helper
         * module is created with its default constructor when absent, so only the identification
         * module is required.
         */
        public LoyaltyIdentificationDataSourceComponent build() {
            Preconditions.checkBuilderRequirement(loyaltyIdentificationDataSourceModule, LoyaltyIdentificationDataSourceModule.class);
            if (loyaltyQRCodeHelperModule == null) {
                this.loyaltyQRCodeHelperModule = new LoyaltyQRCodeHelperModule();
            }
            return new DaggerLoyaltyIdentificationDataSourceComponent(loyaltyIdentificationDataSourceModule, loyaltyQRCodeHelperModule);
        }

        private Builder() {
        }
    }
}
