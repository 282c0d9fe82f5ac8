/*
 * Dagger factory that builds a McdObserverOfferRedemption from the module, giving it an
 * ObserverInteractor taken from interactorProvider. get() resolves the interactor first and then
 * passes it to the static method, which rejects a null observer with a NullPointerException.
 */
package com.ralnotra.loyalty.datasource;

import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;
import com.ralnotra.loyalty.contracts.LoyaltyObserversContracts;
import com.ralnotra.loyalty.observers.McdObserverOfferRedemption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyQRCodeHelperModule_GetMcdObserverOfferRedemptionFactory
    implements Factory<McdObserverOfferRedemption> {
  public LoyaltyQRCodeHelperModule module;

  /**
   * Queried once per get() call, so whether the interactor is shared depends on how this provider
   * is scoped.
   */
  public Provider<LoyaltyObserversContracts.ObserverInteractor<OfferRedemption>> interactorProvider;

  @Override
  public McdObserverOfferRedemption get() {
    return proxyGetMcdObserverOfferRedemption(module, interactorProvider.get());
  }

  /**
   * Can also be called directly with an interactor already in hand, skipping the provider.
   */
  public static McdObserverOfferRedemption proxyGetMcdObserverOfferRedemption(
      LoyaltyQRCodeHelperModule module,
      LoyaltyObserversContracts.ObserverInteractor<OfferRedemption> interactor) {
    return Preconditions.checkNotNull(
        module.provideMcdObserverOfferRedemption(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
