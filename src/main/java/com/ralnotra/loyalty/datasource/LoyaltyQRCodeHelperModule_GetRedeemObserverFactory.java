/*
 * Dagger factory for the McDObserver of OfferRedemption. It combines the
 * McdObserverOfferRedemption from observerProvider with the CompositeDisposable from
 * disposableProvider through the module's provideRedeemObserver. The module and both providers
 * must be set before get(), and a null result is rejected with a NullPointerException.
 */
package com.ralnotra.loyalty.datasource;

import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;
import com.ralnotra.loyalty.observers.McdObserverOfferRedemption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoyaltyQRCodeHelperModule_GetRedeemObserverFactory
    implements Factory<McDObserver<OfferRedemption>> {
  public LoyaltyQRCodeHelperModule module;

  public Provider<McdObserverOfferRedemption> observerProvider;

  public Provider<CompositeDisposable> disposableProvider;

  @Override
  public McDObserver<OfferRedemption> get() {
    // The observer is resolved before the disposable, and both are pulled again on every get().
    return proxyGetRedeemObserver(module, observerProvider.get(), disposableProvider.get());
  }

  public static McDObserver<OfferRedemption> proxyGetRedeemObserver(
      LoyaltyQRCodeHelperModule module,
      McdObserverOfferRedemption observer,
      CompositeDisposable disposable) {
    return Preconditions.checkNotNull(
        module.provideRedeemObserver(observer, disposable),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
