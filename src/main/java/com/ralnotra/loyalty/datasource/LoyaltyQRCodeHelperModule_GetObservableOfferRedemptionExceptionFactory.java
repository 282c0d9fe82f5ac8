/*
 * Dagger factory for the module's MutableLiveData of McDException. Unlike the field-assigned
 * factories beside it, it receives its module through the constructor or create(). get() hands off
 * to the static method, which throws a NullPointerException if the module returns null.
 */
package com.ralnotra.loyalty.datasource;

import androidx.lifecycle.MutableLiveData;

import com.ralnotra.androidsdk.core.McDException;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionExceptionFactory
    implements Factory<MutableLiveData<McDException>> {
  public final LoyaltyQRCodeHelperModule module;

  public LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionExceptionFactory(
      LoyaltyQRCodeHelperModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<McDException> get() {
    return proxyGetObservableOfferRedemptionException(module);
  }

  /**
   * Static alternative to the constructor; each call makes a new factory around the given module.
   */
  public static LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionExceptionFactory create(
      LoyaltyQRCodeHelperModule module) {
    return new LoyaltyQRCodeHelperModule_GetObservableOfferRedemptionExceptionFactory(module);
  }

  /**
   * Calls provideErrorLiveData on every invocation, so whether callers share one LiveData is
   * decided by the module, not here.
   */
  public static MutableLiveData<McDException> proxyGetObservableOfferRedemptionException(
      LoyaltyQRCodeHelperModule module) {
    return Preconditions.checkNotNull(
        module.provideErrorLiveData(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
