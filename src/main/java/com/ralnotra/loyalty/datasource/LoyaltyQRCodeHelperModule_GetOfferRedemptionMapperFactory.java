/*
 * Dagger factory that supplies the module's OfferRedemptionMapper, the type
 * GetObserverInteractorFactory reads through its mapperProvider. If the module returns null, it
 * throws a NullPointerException.
 */
package com.ralnotra.loyalty.datasource;

import com.ralnotra.loyalty.mappers.OfferRedemptionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyQRCodeHelperModule_GetOfferRedemptionMapperFactory
    implements Factory<OfferRedemptionMapper> {
  public LoyaltyQRCodeHelperModule module;

  @Override
  public OfferRedemptionMapper get() {
    return proxyGetOfferRedemptionMapper(module);
  }

  /**
   * Asks the module for a mapper on each call and keeps no copy.
   */
  public static OfferRedemptionMapper proxyGetOfferRedemptionMapper(LoyaltyQRCodeHelperModule module) {
    return Preconditions.checkNotNull(
        module.provideOfferRedemptionMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
