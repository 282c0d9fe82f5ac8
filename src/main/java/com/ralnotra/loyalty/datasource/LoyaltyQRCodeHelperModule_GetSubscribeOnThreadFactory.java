/*
 * Dagger factory that returns the Scheduler from the module's provideIoScheduler; a null result is
 * rejected with a NullPointerException.
 */
package com.ralnotra.loyalty.datasource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class LoyaltyQRCodeHelperModule_GetSubscribeOnThreadFactory implements Factory<Scheduler> {
  public LoyaltyQRCodeHelperModule module;

  @Override
  public Scheduler get() {
    return proxyGetSubscribeOnThread(module);
  }

  /**
   * No caching: every call asks the module again.
   */
  public static Scheduler proxyGetSubscribeOnThread(LoyaltyQRCodeHelperModule module) {
    return Preconditions.checkNotNull(
        module.provideIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
