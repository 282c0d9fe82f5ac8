/*
 * Dagger factory for the module's MutableLiveData of LoyaltyOfferRedemption. The module comes in
 * through the constructor or create(), and get() hands off to the static method. That method
 * throws a NullPointerException when the module returns null.
 */
package com.ralnotra.loyalty.datasource;

import androidx.lifecycle.MutableLiveData;

import com.ralnotra.loyalty.model.LoyaltyOfferRedemption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionFactory
    implements Factory<MutableLiveData<LoyaltyOfferRedemption>> {
  public final LoyaltyQRCodeHelperModule module;

  public LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionFactory(
      LoyaltyQRCodeHelperModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<LoyaltyOfferRedemption> get() {
    return proxyGetObservableOfferRedemption(module);
  }

  /**
   * Static alternative to the constructor; each call yields a new factory bound to the given
   * module.
   */
  public static LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionFactory create(
      LoyaltyQRCodeHelperModule module) {
    return new LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionFactory(module);
  }

  /**
   * Asks provideRedemptionLiveData on every call, so whether one LiveData instance is shared is up
   * to the module.
   */
  public static MutableLiveData<LoyaltyOfferRedemption> proxyGetObservableOfferRedemption(
      LoyaltyQRCodeHelperModule module) {
    return Preconditions.checkNotNull(
        module.provideRedemptionLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
