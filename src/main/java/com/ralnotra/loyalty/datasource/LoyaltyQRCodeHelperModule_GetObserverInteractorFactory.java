/*
 * Dagger factory that assembles the ObserverInteractor for OfferRedemption from three
 * dependencies: the exception LiveData, the redemption LiveData and an OfferRedemptionMapper.
 * get() pulls one value from each provider and passes them to the module's
 * provideObserverInteractor. The interactor it returns is the type
 * GetMcdObserverOfferRedemptionFactory takes through its interactorProvider. A null result becomes
 * a NullPointerException.
 */
package com.ralnotra.loyalty.datasource;

import androidx.lifecycle.MutableLiveData;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;
import com.ralnotra.loyalty.contracts.LoyaltyObserversContracts;
import com.ralnotra.loyalty.mappers.OfferRedemptionMapper;
import com.ralnotra.loyalty.model.LoyaltyOfferRedemption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyQRCodeHelperModule_GetObserverInteractorFactory
    implements Factory<LoyaltyObserversContracts.ObserverInteractor<OfferRedemption>> {
  public LoyaltyQRCodeHelperModule module;

  /**
   * This and the two provider fields below must all be assigned before get() is called, since
   * get() dereferences each one.
   */
  public Provider<MutableLiveData<McDException>> exceptionDataProvider;

  public Provider<MutableLiveData<LoyaltyOfferRedemption>> redemptionDataProvider;

  public Provider<OfferRedemptionMapper> mapperProvider;

  @Override
  public LoyaltyObserversContracts.ObserverInteractor<OfferRedemption> get() {
    // The providers are read in argument order: exception data, then redemption data, then the
    // mapper. Each get() pulls fresh values from all three.
    return proxyGetObserverInteractor(
        module, exceptionDataProvider.get(), redemptionDataProvider.get(), mapperProvider.get());
  }

  public static LoyaltyObserversContracts.ObserverInteractor<OfferRedemption> proxyGetObserverInteractor(
      LoyaltyQRCodeHelperModule module,
      MutableLiveData<McDException> exceptionData,
      MutableLiveData<LoyaltyOfferRedemption> redemptionData,
      OfferRedemptionMapper mapper) {
    return Preconditions.checkNotNull(
        module.provideObserverInteractor(exceptionData, redemptionData, mapper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
